package com.tuya.smart.ipc.panelmore.view;

import com.tuya.smart.camera.base.view.IBaseListView;

/**
 * Chime and doorbell settings page with the chime run-time dialog.
 */
public interface ICameraSettingBellChimeView extends IBaseListView {
    void showChimeRuntimDialog();

    void hideChimeRuntimeDialog();
}

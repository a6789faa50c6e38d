package com.tuya.smart.ipc.panelmore.view;

import com.tuya.smart.camera.base.view.IBaseListView;

/**
 * Battery page with its low-power level dialog.
 */
public interface ICameraElectricView extends IBaseListView {
    void hideLowPowerDialog();
}

package com.tuya.smart.ipc.panelmore.view;

import android.content.Intent;

import com.tuya.smart.camera.base.view.IBaseListView;

/**
 * The settings page as CameraSettingPresenter drives it.
 */
public interface ICameraSettingView extends IBaseListView {
    void gotoActivity(Intent intent, int requestCode);

    void exit(int resultCode);

    void showToast(int resId);
}

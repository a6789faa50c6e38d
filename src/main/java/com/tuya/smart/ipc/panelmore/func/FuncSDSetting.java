/*
 * Entry for SD-card settings whose only logic of its own is the visibility check. The label and
 * click code come from getNameResId and the constructor argument handed to AbstractCameraFunc.
 */
package com.tuya.smart.ipc.panelmore.func;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.ipc.panelmore.R;

import unnamed.AbstractCameraFunc;

/**
 * 功能点：设置
 */

public class FuncSDSetting extends AbstractCameraFunc {
    /**
     * Queried on each isSupport call, so it must be non-null.
     */
    private ITuyaMqttCameraDeviceManager mTuyaCamera;

    public FuncSDSetting(int msgClick, ITuyaMqttCameraDeviceManager camera) {
        super(msgClick);
        mTuyaCamera = camera;

    }

    @Override
    public int getNameResId() {
        return R.string.ipc_sdcard_settings;
    }

    @Override
    public boolean isSupport() {
        if (mTuyaCamera.isSDCardSettingSupported()) {
            // A null or non-Integer status fails the instanceof test and hides the entry.
            Object sdcardStatus = mTuyaCamera.getSDCardStatus();
            // shown only for an integer status other than 5
            if (sdcardStatus instanceof Integer) {
                if ((int) sdcardStatus != 5) {
                    return true;
                }
            }
        }
        return false;
    }

}

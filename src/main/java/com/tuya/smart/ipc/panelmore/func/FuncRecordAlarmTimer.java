/*
 * Declares the recording/alarm timer setting's name, id and support check, with the click message
 * code passed up to AbstractCameraFunc. Its support check relies on the device manager held in its
 * own field.
 */
package com.tuya.smart.ipc.panelmore.func;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.ipc.panelmore.R;

import unnamed.AbstractCameraFunc;

public class FuncRecordAlarmTimer extends AbstractCameraFunc {
    private ITuyaMqttCameraDeviceManager mITuyaSmartCamera;

    public FuncRecordAlarmTimer(int msgClick, ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(msgClick);
        this.mITuyaSmartCamera = cameraDeviceManager;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_sdcard_timer_settings;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportRecordAlarmTimer();
    }

    @Override
    public String getId() {
        return "FuncRecordAlarmTimer";
    }
}

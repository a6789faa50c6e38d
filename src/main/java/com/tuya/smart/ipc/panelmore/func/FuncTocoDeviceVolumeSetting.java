/*
 * A device-volume entry whose label is a fixed string resource and whose visibility depends on the
 * camera manager.
 */
package com.tuya.smart.ipc.panelmore.func;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.ipc.panelmore.R;

import unnamed.AbstractCameraFunc;

/**
 * Volume settings entry. The message code passed in is forwarded unchanged to the superclass.
 */
public class FuncTocoDeviceVolumeSetting extends AbstractCameraFunc {

    private ITuyaMqttCameraDeviceManager mTuyaSmartCamera;

    public FuncTocoDeviceVolumeSetting(int msgClick, ITuyaMqttCameraDeviceManager camera) {
        super(msgClick);
        mTuyaSmartCamera = camera;
    }

    /**
     * The camera manager is asked on every call, so the entry follows its current capability
     * report. A null manager would throw here.
     */
    @Override
    public boolean isSupport() {
        return mTuyaSmartCamera.isSupportVolumeSetting();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_settings_volume;
    }
}

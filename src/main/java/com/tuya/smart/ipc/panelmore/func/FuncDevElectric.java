/*
 * Power-supply menu entry that takes its click message from the constructor and is shown only
 * while the camera manager's an() is true. Row building and click handling are inherited from
 * AbstractCameraFunc.
 */
package com.tuya.smart.ipc.panelmore.func;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.ipc.panelmore.R;

import unnamed.AbstractCameraFunc;

/**
 * 供电方式
 */
public class FuncDevElectric extends AbstractCameraFunc {
    /**
     * Held only so that isSupport can query the manager.
     */
    private ITuyaMqttCameraDeviceManager mTuyaCamera;
    public FuncDevElectric(ITuyaMqttCameraDeviceManager cameraMqttManager, int msgClick) {
        super(msgClick);
        mTuyaCamera = cameraMqttManager;
    }

    @Override
    public boolean isSupport() {
        return mTuyaCamera.an();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_electric_title;
    }
}

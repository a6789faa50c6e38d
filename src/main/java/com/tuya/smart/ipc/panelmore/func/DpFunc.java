package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;

/**
 * A settings function backed by one of the camera's data points, read and changed through the
 * camera's device manager.
 */
public abstract class DpFunc implements ICameraFunc {

    protected ITuyaMqttCameraDeviceManager mITuyaSmartCamera;

    public DpFunc(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        mITuyaSmartCamera = cameraDeviceManager;
    }

    /**
     * The text that describes the function or its current value.
     */
    abstract String getDescribe(Context context);

    /**
     * The data point's current value as the camera reports it.
     */
    abstract Object getCurrentValue();
}

package com.tuya.smart.camera.camerasdk;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Stand-in for the camera SDK's entry point: what it is told about a device's remote link.
 */
public class TuyaCameraSDK {

    /** The device is reachable over the cloud again. */
    public static void setRemoteOnline(String devId) {
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (bean != null) {
            bean.setIsOnline(true);
        }
    }
}

package com.tuya.smart.camera.devicecontrol.ota;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;

/**
 * Stand-in for the camera SDK's firmware update manager of one device.
 */
public interface IIPCOTAManager {

    /** The device's firmware and the newest one offered for it. */
    UpgradeInfoBean getUpgradeInfo();

    void destroy();
}

package unnamed;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.camera.devicecontrol.ota.IIPCOTAManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Map;

/**
 * Stand-in for the camera's firmware update service: answers from the device's "firmware" data
 * point in the home file ("value" the running version, "latest" the newest).
 */
public class OtaManagerFactory {

    public static IIPCOTAManager create(final String devId) {
        if (TuyaHomeSdk.getDataInstance().getDeviceBean(devId) == null) {
            throw new IllegalArgumentException("no device " + devId);
        }
        return new IIPCOTAManager() {
            private boolean destroyed;

            @Override
            public UpgradeInfoBean getUpgradeInfo() {
                DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                Map<String, Object> firmware = bean == null || destroyed ? null : bean.getDps().get("firmware");
                if (firmware == null) {
                    return null;
                }
                return new UpgradeInfoBean((String) firmware.get("value"), (String) firmware.get("latest"));
            }

            @Override
            public void destroy() {
                destroyed = true;
            }
        };
    }
}

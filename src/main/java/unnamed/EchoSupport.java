package unnamed;

import android.content.Context;

import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Whether a device can be shown on an Echo (voice assistant screen): its skills say so.
 */
public final class EchoSupport {

    private EchoSupport() {
    }

    public static boolean isEchoSupported(Context context, DeviceBean deviceBean) {
        return deviceBean != null && deviceBean.getSkills() != null
                && Boolean.TRUE.equals(deviceBean.getSkills().get("echo"));
    }
}

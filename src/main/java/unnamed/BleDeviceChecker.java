package unnamed;

import com.tuya.smart.homepage.view.bean.HomeItemUIBean;

public final class BleDeviceChecker {
    private BleDeviceChecker() {
    }

    /**
     * A card's device is a Bluetooth one when it reports a Bluetooth link state.
     */
    public static boolean isBleDevice(HomeItemUIBean itemUIBean) {
        return itemUIBean.getBleOnlineStatus() != null;
    }
}

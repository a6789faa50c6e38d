package unnamed;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

/**
 * Stand-in for the app's current-home service: the home of the home file.
 */
public class HomeManager {

    private static final HomeManager INSTANCE = new HomeManager();

    public static HomeManager getInstance() {
        return INSTANCE;
    }

    public long getHomeId() {
        return TuyaHomeSdk.getDataInstance().getHomeId();
    }
}

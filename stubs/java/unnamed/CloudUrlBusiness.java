package unnamed;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.camera.base.bean.CloudUrlBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the cloud request that lists the camera services' addresses: answers from the
 * "cloudUrls" of the home file, and fails when the file lists none.
 */
public class CloudUrlBusiness extends Business {

    public void request(ResultListener<ArrayList<CloudUrlBean>> listener) {
        if (destroyed) {
            return;
        }
        List<CloudUrlBean> urls = TuyaHomeSdk.getDataInstance().getCloudUrls();
        if (urls.isEmpty()) {
            listener.onFailure(new BusinessResponse(), null, "no cloud service");
        } else {
            listener.onSuccess(new BusinessResponse(), new ArrayList<>(urls), null);
        }
    }
}

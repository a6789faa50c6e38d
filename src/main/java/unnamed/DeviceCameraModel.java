/*
 * Base device model for a camera panel. It loads the device bean by id, picks a numeric SDK
 * provider, opens MQTT device managers, and listens on the SDK event bus for removal, update,
 * network and status events, which it forwards to the handler as message codes. If the bean is not
 * found, the device is reported invalid and provider selection and event registration are skipped,
 * so getters return null or false. onDestroy unregisters from the bus, shuts down the managers and
 * drops the bean.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.model.IPanelModel;
import com.tuya.smart.camera.camerasdk.TuyaCameraSDK;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.camera.ipccamerasdk.utils.CameraConstant;
import com.tuya.smart.camera.utils.event.CameraNotifyEvent;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public abstract class DeviceCameraModel extends BaseModel implements IPanelModel, CameraNotifyEvent {

    /**
     * Null when the device was not found at construction and after onDestroy; every getter checks
     * it before use.
     */
    public DeviceBean mDeviceBean;

    protected ITuyaMqttCameraDeviceManager mMQTTCamera;

    /**
     * Created only for mesh devices, keyed by the mesh id.
     */
    protected ITuyaMqttCameraDeviceManager mMQTTGWCamera;

    protected String mNodeId;

    /**
     * Set only for mesh devices, to the mesh id.
     */
    protected String parentId;

    /**
     * Stays 0 when the bean is missing. It is 3 for mesh devices; otherwise it comes from the
     * device skills, with 2 raised to 4 for the half-fisheye UI.
     */
    protected int sdkProvider = 0;

    protected boolean isForeground;

    /**
     * When true, a DEVICE_REMOVE event only reports the device invalid instead of opening the
     * removal dialog route.
     */
    protected boolean selfRemove;

    public DeviceCameraModel(Context context, String devId, SafeHandler handler) {
        super(context, handler);
        // The device's own MQTT manager is created before the bean lookup, so it exists even when
        // the device turns out to be invalid.
        mMQTTCamera = new MqttCameraDeviceManager(devId, this);
        mMQTTCamera.a();
        mDeviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);

        if (mDeviceBean == null) {
            // Returning here skips provider selection and event bus registration.
            Preconditions.onDeviceInvalid();
            return;
        } else {
            // A non-null mesh id selects provider 3 and opens a second MQTT manager keyed by the
            // mesh id as the parent.
            if (mDeviceBean.getMeshId() != null) {
                sdkProvider = 3;
                parentId = mDeviceBean.getMeshId();
                mNodeId = mDeviceBean.getNodeId();

                mMQTTGWCamera = new MqttCameraDeviceManager(parentId, this, 1);
                mMQTTGWCamera.a();

            } else {
                sdkProvider = CameraConstant.getsdkProvider(mDeviceBean.getSkills());
                // Example: skills giving provider 2 plus the UI name singleHalfFisheyeCamera end
                // as 4; any other UI name keeps 2.
                if (sdkProvider == 2 && !TextUtils.isEmpty(mDeviceBean.getUiName())) {
                    if ("singleHalfFisheyeCamera".equals(mDeviceBean.getUiName())) {
                        sdkProvider = 4;
                    }
                }
            }

        }
        TuyaSmartSdk.getEventBus().register(this);
    }

    private void reset(String devId) {
        // Reloads only for this device's own id; once onDestroy has cleared the bean, it is never
        // reloaded.
        if (mDeviceBean == null || !mDeviceBean.getDevId().equals(devId) || TextUtils.isEmpty(devId)) {
            return;
        }
        // The fresh lookup may return null, which the DEVICE_STATUS branch treats as an invalid
        // device.
        mDeviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    @Override
    public String getDeviceName() {
        if (mDeviceBean != null)
            return mDeviceBean.getName();
        return null;
    }

    @Override
    public boolean inOnline() {
        if (mDeviceBean != null)
            return mDeviceBean.getIsOnline();
        return false;
    }

    public String getProductId() {
        if (mDeviceBean != null) {
            return mDeviceBean.getProductId();
        }
        return null;
    }

    @Override
    public int getSdkProvider() {
        return sdkProvider;
    }


    @Override
    public boolean isShare() {
        if (mDeviceBean != null)
            return mDeviceBean.getIsShare();
        return false;
    }

    @Override
    public void onPause() {
        // isForeground is true only between onResume and onPause.
        isForeground = false;
    }

    @Override
    public void onResume() {
        isForeground = true;
    }

    @Override
    public String getDevId() {
        if (mDeviceBean != null)
            return mDeviceBean.getDevId();
        return null;
    }

    @Override
    public String getUUID() {
        if (mDeviceBean != null)
            return mDeviceBean.getUuid();
        return null;
    }


    @Override
    public void onEventMainThread(CameraDpCode event) {
        if (CameraDpCode.DpCode.DEVICE_REMOVE == event.getDpCode()) {
            // When selfRemove is false, the home route opens with extras asking it to show the
            // devRemove dialog with the unbound text; otherwise the device is only reported
            // invalid.
            if (!selfRemove) {
                L.d("Camera", "device remove Dialog ");
                RouteBuilder routeBuilder = new RouteBuilder(AppContextHolder.getContext(), "home");
                routeBuilder.putExtra("event_type", "show_dialog");
                routeBuilder.putExtra("dialog_id", "devRemove");
                routeBuilder.putExtra("dialog_txt", AppContextHolder.getContext().getString(R.string.device_has_unbinded));
                Router.open(routeBuilder);
            } else {
                Preconditions.onDeviceInvalid();
            }
        } else if (CameraDpCode.DpCode.DEVICE_UPDATE == event.getDpCode()) {
            // The bean is refreshed before message 2070 is posted, so the message's receivers see
            // the updated data.
            reset(event.getDevId());
            TuyaCameraSDK.setRemoteOnline(event.getDevId());
            mHandler.sendEmptyMessage(2070);
        } else if (CameraDpCode.DpCode.NETWORK_STATUS == event.getDpCode()) {
            mHandler.sendMessage(MessageFactory.create(2095, event.getStatus()));
        } else if (CameraDpCode.DpCode.DEVICE_STATUS == event.getDpCode()) {
            // The status is posted before the bean is reloaded; if the reload finds no device, it
            // is then reported invalid.
            mHandler.sendMessage(MessageFactory.create(2097, event.getStatus()));
            reset(event.getDevId());
            if (mDeviceBean == null)
                Preconditions.onDeviceInvalid();

        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps further events from arriving while the managers are shut down
        // and the bean is cleared.
        TuyaSmartSdk.getEventBus().unregister(this);

        if (mMQTTCamera != null) {
            mMQTTCamera.b();
            mMQTTCamera.bh();
        }

        if (mMQTTGWCamera != null) {
            mMQTTGWCamera.b();
            mMQTTGWCamera.bh();
        }

        // From here on, every getter returns null or false.
        mDeviceBean = null;

    }
}

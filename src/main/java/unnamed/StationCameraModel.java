/*
 * Base model for gateway station panels. It loads the device bean, opens one MQTT manager for the
 * device, and turns event bus notifications for removal, update, network and status into handler
 * messages. A missing bean returns before both event registration and MQTT setup, so mqttCamera
 * stays null and getters return null or false. The SDK provider is always 0. onDestroy
 * unregisters, shuts down the manager if present and clears the bean.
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
import com.tuya.smart.camera.utils.event.CameraNotifyEvent;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * <p>
 * 网关设备面板需要实现的方法
 */
public abstract class StationCameraModel extends BaseModel implements IPanelModel, CameraNotifyEvent {

    /**
     * Null if the device was missing at construction, after a status reload finds nothing, or
     * after onDestroy.
     */
    protected DeviceBean deviceBean;

    protected ITuyaMqttCameraDeviceManager mqttCamera;

    protected boolean isForeground;

    public StationCameraModel(Context context, String devId, SafeHandler handler) {
        super(context, handler);
        deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null) {
            Preconditions.onDeviceInvalid();
            return;
        }
        // Only a device that was found registers for events and gets an MQTT manager.
        TuyaSmartSdk.getEventBus().register(this);
        mqttCamera = new MqttCameraDeviceManager(devId, this, 1);
        mqttCamera.a();

    }

    private void reloadDevice(String devId) {
        // Ignores events for other devices, and never reloads once the bean has been cleared.
        if (deviceBean == null || !deviceBean.getDevId().equals(devId) || TextUtils.isEmpty(devId)) {
            return;
        }
        deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    @Override
    public String getDeviceName() {
        if (deviceBean != null)
            return deviceBean.getName();
        return null;
    }

    @Override
    public boolean inOnline() {
        if (deviceBean != null)
            return deviceBean.getIsOnline();
        return false;

    }

    @Override
    public boolean isShare() {
        if (deviceBean != null)
            return deviceBean.getIsShare();
        return false;
    }

    @Override
    public void onPause() {
        isForeground = false;
    }

    @Override
    public void onResume() {
        isForeground = true;
    }

    @Override
    public int getSdkProvider() {
        return 0;
    }

    @Override
    public String getDevId() {
        if (deviceBean != null)
            return deviceBean.getDevId();
        return null;
    }

    @Override
    public String getUUID() {
        if (deviceBean != null)
            return deviceBean.getUuid();
        return null;
    }

    @Override
    public void onEventMainThread(CameraDpCode event) {
        if (CameraDpCode.DpCode.DEVICE_REMOVE == event.getDpCode()) {
            // Every removal reports the device invalid; unlike the camera device model, there is
            // no dialog route and no selfRemove check.
            Preconditions.onDeviceInvalid();
        } else if (CameraDpCode.DpCode.DEVICE_UPDATE == event.getDpCode()) {
            reloadDevice(event.getDevId());
            TuyaCameraSDK.setRemoteOnline(event.getDevId());
            // Posted after the reload, so receivers of 2070 see the refreshed bean.
            mHandler.sendEmptyMessage(2070);
        } else if (CameraDpCode.DpCode.NETWORK_STATUS == event.getDpCode()) {
            mHandler.sendMessage(MessageFactory.create(2095, event.getStatus()));
        } else if (CameraDpCode.DpCode.DEVICE_STATUS == event.getDpCode()) {
            L.e("Station ", "DEVICE_STATUS " + event.getDevId());
            // The bean is reloaded and checked before the status is posted, the reverse of the
            // camera device model's order.
            reloadDevice(event.getDevId());
            if (deviceBean == null) {
                Preconditions.onDeviceInvalid();
            }
            mHandler.sendMessage(MessageFactory.create(2097, event.getStatus()));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps events from arriving while the manager is shut down and the
        // bean is cleared.
        TuyaSmartSdk.getEventBus().unregister(this);
        if (mqttCamera != null) {
            mqttCamera.b();
            mqttCamera.bh();
        }
        deviceBean = null;
    }

}

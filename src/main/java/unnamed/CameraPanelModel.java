/*
 * Camera panel model that adds a peer-to-peer camera object and an OTA manager to the device model
 * and turns camera callbacks into handler messages. Both objects are created in the constructor
 * only when the superclass found a device bean, so methods here null-check p2pCamera and
 * otaManager. onDestroy handles the OTA manager and the camera before the superclass unregisters
 * from events and clears the bean. Frame callbacks post the frame timestamp; session changes post
 * the error type and record a session start time piece.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.model.IPanelModel;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OnP2PCameraListener;
import com.tuya.smart.camera.devicecontrol.ota.IIPCOTAManager;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.utils.event.CameraNotifyEvent;

import java.nio.ByteBuffer;

/**
 * <p>
 * 摄像机面板的抽象类。一个摄像机面板判断需要一下接口。
 */
public abstract class CameraPanelModel extends DeviceCameraModel implements IPanelModel, OnP2PCameraListener, CameraNotifyEvent {

    /**
     * Null when the device bean was missing at construction; isInitCamera reports exactly this.
     */
    protected ITuyaSmartCameraP2P p2pCamera;

    protected IIPCOTAManager otaManager;


    public CameraPanelModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
        if (mDeviceBean != null) {
            p2pCamera = new CameraP2PImpl(sdkProvider);
            try {
                // A failing factory call is only printed and leaves otaManager null, which
                // onDestroy tolerates; construction continues with the camera either way.
                otaManager = OtaManagerFactory.create(devId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            p2pCamera.a(this);
        }
    }

    @Override
    public boolean isInitCamera() {
        return p2pCamera != null;
    }

    @Override
    public int getSdkProvider() {
        return sdkProvider;
    }

    @Override
    public boolean isConnect() {
        if (p2pCamera != null)
            return p2pCamera.d();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // These calls run before super.onDestroy, which unregisters from the event bus and sets
        // mDeviceBean to null.
        if (otaManager != null) {
            otaManager.destroy();
        }
        if (p2pCamera != null)
            p2pCamera.h();

        if (p2pCamera != null)
            p2pCamera.a();
        super.onDestroy();
    }

    // ======== OnP2PCameraListener===========

    @Override
    public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int frameRate, int isKeyFrame, long ts, long progress, long duration, Object camera) {
        // Each YUV frame posts message 2080 carrying 0 and the frame timestamp; the frame buffers
        // themselves are not read here.
        mHandler.sendMessage(MessageFactory.create(2080, 0, ts));
    }

    @Override
    public void onReceiveAudioBufferData(int sessionId, int sampleRate, int sampleBit, long ts, long progress, long duration) {

    }

    @Override
    public void receiveFrameDataForMediaCodec(int sessionId, byte[] frame, int offset, int length, byte[] bytes1, boolean isKeyFrame, int frameInfo) {

    }

    @Override
    public void onSessionStatusChanged(Object camera, int sessionId, int errType) {
        // Every status change, success or error, posts errType and records a session start piece
        // tagged with this instance's identity hash.
        mHandler.sendMessage(MessageFactory.create(2033, 1, errType));
        TimePieceRecorder.record(getDevId(), CameraDpCode.DpCode.SESSION, CameraDpCode.TimePieceType.START, System.identityHashCode(this));
    }
}

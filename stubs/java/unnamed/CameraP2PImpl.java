// Stand-in for the camera's video stream: a session that, while open, sends a grey YUV 4:2:0
// frame 15 times a second on the main thread, every 15th a key frame.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tuya.smart.camera.camerasdk.typlayer.callback.OnP2PCameraListener;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CameraP2PImpl implements ITuyaSmartCameraP2P {
    private static final int WIDTH = 64;
    private static final int HEIGHT = 36;
    private static final int FRAME_RATE = 15;
    private static int sessions;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int sdkProvider;
    private OnP2PCameraListener listener;
    private int sessionId = -1;
    private long startTime;
    private int frames;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            byte[] grey = new byte[WIDTH * HEIGHT];
            Arrays.fill(grey, (byte) 128);
            long ts = SystemClock.uptimeMillis() - startTime;
            // The U and V planes both wrap the first quarter of the Y array (576 of 2304 bytes).
            // The key-frame flag is 1 for frames 0, 15, 30 and so on.
            listener.onReceiveFrameYUVData(sessionId, ByteBuffer.wrap(grey), ByteBuffer.wrap(grey, 0, grey.length / 4),
                    ByteBuffer.wrap(grey, 0, grey.length / 4), WIDTH, HEIGHT, FRAME_RATE, frames++ % FRAME_RATE == 0 ? 1 : 0, ts, 0, 0, CameraP2PImpl.this);
            handler.postDelayed(this, 1000 / FRAME_RATE);
        }
    };

    public CameraP2PImpl(int sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    @Override
    public void a(OnP2PCameraListener listener) {
        this.listener = listener;
    }

    @Override
    public void connect() {
        if (d()) {
            return;
        }
        sessionId = ++sessions;
        startTime = SystemClock.uptimeMillis();
        frames = 0;
        listener.onSessionStatusChanged(this, sessionId, 0);
        handler.post(frame);
    }

    @Override
    public boolean d() {
        return sessionId != -1;
    }

    @Override
    public void h() {
        handler.removeCallbacks(frame);
        sessionId = -1;
    }

    @Override
    public void a() {
        h();
        listener = null;
    }

    @Override
    public String toString() {
        return "CameraP2PImpl{provider " + sdkProvider + ", session " + sessionId + "}";
    }
}

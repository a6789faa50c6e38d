// Stand-in for the camera SDK's video stream of one camera.
package com.tuya.smart.camera.middleware.p2p;

import com.tuya.smart.camera.camerasdk.typlayer.callback.OnP2PCameraListener;

public interface ITuyaSmartCameraP2P {
    /** Registers the listener that hears the stream. */
    void a(OnP2PCameraListener listener);

    /** Opens the session and starts the stream. */
    void connect();

    /** Whether the session is open. */
    boolean d();

    /** Closes the session. */
    void h();

    /** Drops the listener; the stream is done with. */
    void a();
}

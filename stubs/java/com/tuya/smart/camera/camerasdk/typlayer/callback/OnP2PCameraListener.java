// Stand-in for the camera SDK's video stream listener: frames, audio and session changes.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

import java.nio.ByteBuffer;

public interface OnP2PCameraListener {
    void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int frameRate, int isKeyFrame, long ts, long progress, long duration, Object camera);

    void onReceiveAudioBufferData(int sessionId, int sampleRate, int sampleBit, long ts, long progress, long duration);

    void receiveFrameDataForMediaCodec(int sessionId, byte[] frame, int offset, int length, byte[] bytes1, boolean isKeyFrame, int frameInfo);

    void onSessionStatusChanged(Object camera, int sessionId, int errType);
}

package com.tuya.smart.camera.base.model;

/**
 * Stand-in for the camera SDK's panel model: the device a camera page is opened for.
 */
public interface IPanelModel {

    String getDevId();

    String getDeviceName();

    String getUUID();

    boolean inOnline();

    boolean isShare();

    int getSdkProvider();

    boolean isInitCamera();

    boolean isConnect();

    void onPause();

    void onResume();
}

package com.tuya.smart.camera.devicecontrol.bean;

/**
 * Stand-in for the camera SDK's memory-card figures, in the camera's text form.
 */
public class CameraSDInfoBean {

    private final String totalSpace;

    public CameraSDInfoBean(String totalSpace) {
        this.totalSpace = totalSpace;
    }

    public String getTotalSpace() {
        return totalSpace;
    }
}

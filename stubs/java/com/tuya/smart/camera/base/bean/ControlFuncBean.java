// Stand-in for the camera SDK's bean of one button on the camera panel's control bar.
package com.tuya.smart.camera.base.bean;

public class ControlFuncBean {
    public enum STATUS {
        SELECT, UN_SELECT
    }

    private final int iconRes;
    private final int nameRes;
    private String contentDescription;
    private STATUS status;

    public ControlFuncBean(int iconRes, int nameRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public STATUS getStatus() {
        return status;
    }

    public void setStatus(STATUS status) {
        this.status = status;
    }
}

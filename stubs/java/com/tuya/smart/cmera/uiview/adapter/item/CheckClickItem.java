package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's row with a title and a value text that may open a page.
 */
public class CheckClickItem extends NormaItem {

    public enum CHECK_STATUS {
        NONE
    }

    private String subTitle;
    private CHECK_STATUS checkStatus;
    private boolean clickable;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setCheckStatus(CHECK_STATUS checkStatus) {
        this.checkStatus = checkStatus;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}

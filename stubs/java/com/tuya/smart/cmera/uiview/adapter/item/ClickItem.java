package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's row that opens a page, with a tip line under its title.
 */
public class ClickItem extends NormaItem {

    private String subTitle;
    private boolean clickable;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}

package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's choice row, checked when it is the current choice.
 */
public class CheckItem extends NormaItem {

    private String content;
    private boolean checked;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

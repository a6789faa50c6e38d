package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's titled row that has a place in its group of rows.
 */
public abstract class NormaItem implements IDisplayableItem {

    public enum LOCATE {
        START, MIDDLE, END, SINGLE
    }

    private String id;
    private String title;
    private LOCATE locate;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LOCATE getLocate() {
        return locate;
    }

    public void setLocate(LOCATE locate) {
        this.locate = locate;
    }

    @Override
    public boolean updateValues(Object[] values) {
        return false;
    }
}

package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's section title above a group of rows.
 */
public class TitleItem implements IDisplayableItem {

    private final String id;
    private final String title;

    public TitleItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean updateValues(Object[] values) {
        return false;
    }
}

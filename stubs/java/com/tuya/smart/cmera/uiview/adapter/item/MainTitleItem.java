package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's page heading at the top of a list.
 */
public class MainTitleItem implements IDisplayableItem {

    private final String id;
    private final String title;

    public MainTitleItem(String id, String title) {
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

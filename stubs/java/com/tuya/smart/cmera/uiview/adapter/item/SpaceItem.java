package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's blank gap between groups of rows.
 */
public class SpaceItem implements IDisplayableItem {

    @Override
    public String getId() {
        return "";
    }

    @Override
    public boolean updateValues(Object[] values) {
        return false;
    }
}

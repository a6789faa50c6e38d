package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's settings list row.
 */
public interface IDisplayableItem {

    String getId();

    /**
     * Takes new values from the device; true when the row changed.
     */
    boolean updateValues(Object[] values);
}

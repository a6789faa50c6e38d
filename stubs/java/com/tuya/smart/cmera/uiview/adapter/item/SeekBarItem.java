package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's row with a slider.
 */
public class SeekBarItem implements IDisplayableItem {

    private final String id;
    private final int progress;

    public SeekBarItem(String id, int progress) {
        this.id = id;
        this.progress = progress;
    }

    @Override
    public String getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public boolean updateValues(Object[] values) {
        return false;
    }
}

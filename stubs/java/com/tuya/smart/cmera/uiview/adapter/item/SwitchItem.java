package com.tuya.smart.cmera.uiview.adapter.item;

/**
 * Stand-in for the camera UI kit's row with an on/off switch.
 */
public class SwitchItem extends NormaItem {

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public boolean updateValues(Object[] values) {
        if (values == null || values.length == 0 || !(values[0] instanceof Boolean) || open == (Boolean) values[0]) {
            return false;
        }
        open = (Boolean) values[0];
        return true;
    }
}

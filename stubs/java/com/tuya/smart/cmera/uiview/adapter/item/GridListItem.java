package com.tuya.smart.cmera.uiview.adapter.item;

import com.tuya.smart.cmera.uiview.bean.ThirdControlBean;

import java.util.List;

/**
 * Stand-in for the camera UI kit's row that lays out third-party control entries in a grid.
 */
public class GridListItem implements IDisplayableItem {

    private final String id;
    private final List<ThirdControlBean> list;

    public GridListItem(String id, List<ThirdControlBean> list) {
        this.id = id;
        this.list = list;
    }

    @Override
    public String getId() {
        return id;
    }

    public List<ThirdControlBean> getList() {
        return list;
    }

    @Override
    public boolean updateValues(Object[] values) {
        return false;
    }
}

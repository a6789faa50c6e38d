/*
 * Builds the settings rows for the action labelled by the cancel_connect string. It returns a
 * spacer, then one button whose id is getId(). msgClick is passed to AbstractCameraFunc unchanged,
 * and this class keeps no state of its own.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

/**
 * 功能点：设置
 */

public class FuncRemoveDev extends AbstractCameraFunc {
    public FuncRemoveDev(int msgClick) {
        super(msgClick);
    }

    @Override
    public int getNameResId() {
        return R.string.cancel_connect;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(new SpaceItem());
        // The label is resolved through the given context from getNameResId each time the list is
        // built.
        list.add(CheckItemFactory.generateButtonItem(getId(), context.getString(getNameResId())));
        return list;
    }

}

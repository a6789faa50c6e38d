/*
 * Provides the rename-device row, which shows the held device name as its detail text. The click
 * message id goes to AbstractCameraFunc. setDeviceName replaces the name, and the new value
 * appears the next time the list is built.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

public class FuncModifyDevName extends AbstractCameraFunc {
    /**
     * The name shown on the row. If null was passed in, the factory receives null as the detail.
     */
    private String mDevName;

    /**
     * 重命名点击事件
     *
     * @param msgWhat the message id
     */
    public FuncModifyDevName(String name, int msgWhat) {
        super(msgWhat);
        mDevName = name;
    }

    /**
     * Only updates the field; the visible text changes after getDisplayableItemClassType runs
     * again.
     */
    public void setDeviceName(String mDevName) {
        this.mDevName = mDevName;
    }

    @Override
    public int getNameResId() {
        return R.string.rename_device;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.createCheckItem(getId(), context.getString(getNameResId()), mDevName, NormaItem.LOCATE.START, CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }
}

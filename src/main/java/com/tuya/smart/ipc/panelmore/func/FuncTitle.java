/*
 * A settings-list function that shows as one title row. Its label resource and its support flag
 * are set from outside rather than read from a camera.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

public class FuncTitle extends AbstractCameraFunc {

    private int nameResId;
    private boolean isSupport = true;

    public FuncTitle(int msgClick) {
        super(msgClick);
    }

    @Override
    public int getNameResId() {
        return nameResId;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    @Override
    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    /**
     * Reads the label through the context, so setNameResId must be called first. The field starts
     * at 0, and Android's getString(0) throws Resources.NotFoundException. The row id comes from
     * the superclass getId().
     */
    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList();
        list.add(CheckItemFactory.generateTitleItem(getId(), context.getString(getNameResId())));
        return list;
    }
}

/*
 * Supplies one clickable row for the feature list, with a fixed tips subtitle. The message code
 * goes to the AbstractCameraFunc constructor, and the row id comes from the inherited getId.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.AppContextHolder;
import unnamed.CheckItemFactory;

public class FuncBaseSetting extends AbstractCameraFunc {

    public FuncBaseSetting(int msgWhat) {
        super(msgWhat);
    }


    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> itemTypes = new ArrayList<>();
        // The title and subtitle are read through AppContextHolder's context, not the context
        // argument, so the row text does not depend on which context the caller passes in.
        itemTypes.add(CheckItemFactory.generateClickItem(
                getId(),
                AppContextHolder.getContext().getString(getNameResId()),
                AppContextHolder.getContext().getString(R.string.ipc_basic_feature_list_tips),
                NormaItem.LOCATE.MIDDLE, true));
        return itemTypes;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_feature_list;
    }
}

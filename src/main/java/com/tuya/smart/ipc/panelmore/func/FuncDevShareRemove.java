/*
 * Renders a spacer followed by a single remove-share button whose id comes from getId(). Support
 * checks and click handling are inherited from AbstractCameraFunc, using the message code given to
 * the constructor.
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

public class FuncDevShareRemove extends AbstractCameraFunc {

    public FuncDevShareRemove(int msgClick) {
        super(msgClick);
    }

    @Override
    public int getNameResId() {
        return R.string.ty_share_delete;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();
        // The SpaceItem goes first, so the returned list always holds exactly two items with the
        // button second.
        list.add(new SpaceItem());
        list.add(CheckItemFactory.generateButtonItem(getId(), mContext.getString(getNameResId())));
        return list;
    }
}

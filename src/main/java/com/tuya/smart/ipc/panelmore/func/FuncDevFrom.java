/*
 * Shows one read-only row with the shared-by label and the text set through setShareFrom, which
 * starts out empty. The entry is always supported and ignores operations. Its id is the label's
 * resource id turned into a string.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;

public class FuncDevFrom implements ICameraFunc {
    /**
     * Reused across calls: each build clears and refills it, so a list returned earlier changes on
     * the next call.
     */
    private List<IDisplayableItem> dataList;
    private String mShareFrom;

    /**
     * The value is read only when the items are built, so it must be set before
     * getDisplayableItemClassType runs to appear in the row.
     */
    public void setShareFrom(String mShareFrom) {
        this.mShareFrom = mShareFrom;
    }

    public FuncDevFrom() {
        dataList = new ArrayList<>();
        mShareFrom = "";
    }

    @Override
    public int getNameResId() {
        return R.string.ty_share_beshared;
    }

    @Override
    public String getId() {
        return String.valueOf(getNameResId());
    }

    @Override
    public boolean isSupport() {
        return true;
    }

    /**
     * The body is empty, so operations on this row have no effect.
     */
    @Override
    public void onOperate(String type, ICameraFunc.OperateType operation, boolean enable, Handler handler) {

    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        dataList.clear();
        CheckClickItem checkClickItem = CheckItemFactory.createCheckItem(getId(), mContext.getString(getNameResId()), mShareFrom, NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, false);
        dataList.add(checkClickItem);
        return dataList;
    }
}

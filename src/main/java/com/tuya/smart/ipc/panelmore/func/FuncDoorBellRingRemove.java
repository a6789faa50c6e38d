/*
 * Shows a spacer and a button for removing the current ring tone. The entry is visible only when
 * the manager's ay() is true and the isRing flag from the constructor is set. Clicks follow the
 * inherited AbstractCameraFunc handling with the constructor's message code.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

/**
 * 删除当前铃声
 */

public class FuncDoorBellRingRemove extends AbstractCameraFunc {

    private ITuyaMqttCameraDeviceManager mTuyaCamera;
    /**
     * Fixed at construction. When it is false, the button is hidden regardless of ay().
     */
    private boolean mIsRing;

    public FuncDoorBellRingRemove(ITuyaMqttCameraDeviceManager cameraMqttManager, int msgClick, boolean isRing) {
        super(msgClick);
        mIsRing = isRing;
        mTuyaCamera = cameraMqttManager;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_setting_ring_remove;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(new SpaceItem());
        list.add(CheckItemFactory.generateButtonItem(getId(), mContext.getString(getNameResId())));
        return list;
    }

    @Override
    public boolean isSupport() {
        return mTuyaCamera.ay() && mIsRing;
    }
}

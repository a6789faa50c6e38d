/*
 * Shows a spacer and a clickable ring row with an empty value text. It appears only when ay() is
 * true, the isRing flag is false, and the manager's aK() equals the DIGITAL ring type's dp value.
 * This is the reverse of the isRing test used by the remove entry.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;
import unnamed.RingType;

/**
 * 设备门铃铃声
 */

public class FuncDoorBellRingSetting extends AbstractCameraFunc {

    private ITuyaMqttCameraDeviceManager mTuyaCamera;
    private boolean mIsRing;

    public FuncDoorBellRingSetting(ITuyaMqttCameraDeviceManager cameraMqttManager, int msgClick, boolean isRing) {
        super(msgClick);
        mTuyaCamera = cameraMqttManager;
        mIsRing = isRing;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_settings_ring;
    }

    @Override
    public boolean isSupport() {
        // equals is called on the DIGITAL dp value, so a null aK() simply fails the check.
        return mTuyaCamera.ay() && !mIsRing && RingType.DIGITAL.getDpValue().equals(mTuyaCamera.aK());
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();

        list.add(new SpaceItem());

        CheckClickItem checkClickItem = CheckItemFactory.createCheckItem(getId(), mContext.getString(getNameResId()),
                "", NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true);
        list.add(checkClickItem);
        return list;
    }
}

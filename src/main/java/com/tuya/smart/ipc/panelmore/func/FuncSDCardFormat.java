/*
 * Offers the SD-card format entry as one row between two spacers, visible only when the camera
 * manager reports format support. Selecting it does no formatting here: onOperate only posts empty
 * message 2064 to the caller's handler, and whoever handles that message carries the flow on. The
 * row id is the fixed value exposed as the public ID constant.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;

/**
 * 功能点：设置
 */

public class FuncSDCardFormat extends DpFunc {
    public static final String ID = "FuncSDCardFormat";
    public FuncSDCardFormat(ITuyaMqttCameraDeviceManager mCameraManager) {
        super(mCameraManager);

    }


    @Override
    public int getNameResId() {
        // Zero here, because the row label comes from ipc_sdcard_format in
        // getDisplayableItemClassType instead.
        return 0;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSDCardFormatSupported();
    }


    @Override
    public String getDescribe(Context context) {
        return "";
    }

    @Override
    Object getCurrentValue() {
        // Not read by the rows below, which carry an empty content string.
        return "";
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(new SpaceItem());
        list.add(CheckItemFactory.createCheckItem(getId(), context.getString(R.string.ipc_sdcard_format), "",
                NormaItem.LOCATE.SINGLE, CheckClickItem.CHECK_STATUS.NONE, true));
        list.add(new SpaceItem());
        return list;
    }

    @Override
    public void onOperate(String pos, ICameraFunc.OperateType item, boolean isOn, Handler handler) {

        // pos, item and isOn are ignored, and handler must be non-null.
        handler.sendEmptyMessage(2064);
    }



}

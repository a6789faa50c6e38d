/*
 * Presents one switch for sound detection, shown when the camera reports support. The switch state
 * comes from getCurrentValue, which reads isSoundDetectOpen each time the list is built. A toggle
 * calls enableSoundDetect with the new value. The row label is the name string returned through
 * getDescribe.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;

/**
 * 功能点：设置
 */

public class FuncSoundCheckSwitch extends DpFunc {
    public FuncSoundCheckSwitch(ITuyaMqttCameraDeviceManager mCameraManager) {
        super(mCameraManager);

    }

    @Override
    public int getNameResId() {
        return R.string.ipc_sound_detect_switch;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportSoundDetect();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<IDisplayableItem>();

        // The cast requires isSoundDetectOpen to yield a Boolean; any other type throws
        // ClassCastException here.
        list.add(CheckItemFactory.generateSwitchItem(getId(), getDescribe(context),
                NormaItem.LOCATE.SINGLE, (Boolean) getCurrentValue()));


        return list;
    }




    @Override
    public void onOperate(String pos, ICameraFunc.OperateType item, boolean isOn, Handler handler) {
        // pos, item and handler are unused, and the switch id is not checked.
        mITuyaSmartCamera.enableSoundDetect(isOn);
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(getNameResId());

    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.isSoundDetectOpen();

    }


    @Override
    public String getId() {
        // Also serves as the switch row id.
        return "FuncSoundCheckSwitch";
    }
}

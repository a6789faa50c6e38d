/*
 * Shows a title and a seek bar positioned at the volume read from the manager's aD(). The entry is
 * visible only when aC() is true and isRing was set. Every operation just sends message 10006 to
 * the handler; the volume is not written here.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;

/**
 * Doorbell volume
 */

public class FuncDoorBellRingVolume extends DpFunc {

    private boolean mIsRing;

    public FuncDoorBellRingVolume(ITuyaMqttCameraDeviceManager tuyaSmartCamera, boolean isRing) {
        super(tuyaSmartCamera);
        mIsRing = isRing;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_settings_volume;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.aC() && mIsRing;
    }

    @Override
    String getDescribe(Context context) {
        return context.getString(getNameResId());
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();
        // Cast to int before it is handed to the seek bar item as its position.
        int value = (int) mITuyaSmartCamera.aD();
        list.add(CheckItemFactory.generateTitleItem("", getDescribe(mContext)));
        list.add(CheckItemFactory.generateSeekBarItem(getId(), value));
        return list;
    }

    @Override
    public void onOperate(String type, ICameraFunc.OperateType operation, boolean enable, Handler handler) {
        // The message carries no data, so the new seek bar position is not part of it.
        handler.sendEmptyMessage(10006);
    }

    @Override
    Object getCurrentValue() {
        return null;
    }

    @Override
    public String getId() {
        return "FuncDoorBellRingVolume";
    }
}

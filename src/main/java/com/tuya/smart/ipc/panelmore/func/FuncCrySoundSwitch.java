/*
 * Shows one switch row whose state comes from the manager's bg(), and writes each toggle back
 * through r(enable). The row appears only when both bf() and ai() return true. getCurrentValue
 * reads the same bg() state that the switch shows.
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
 * 哭声检测
 */

public class FuncCrySoundSwitch extends DpFunc {
    public FuncCrySoundSwitch(ITuyaMqttCameraDeviceManager mITuyaSmartCamera) {
        super(mITuyaSmartCamera);
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_cry_sound_detected_switch_settings;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.bf() && mITuyaSmartCamera.ai();
    }

    @Override
    String getDescribe(Context context) {
        // Returns no description; the switch label comes from getNameResId instead.
        return null;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        boolean status = mITuyaSmartCamera.bg();
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateSwitchItem(getId(), mContext.getString(getNameResId()), NormaItem.LOCATE.MIDDLE, status));
        return list;
    }

    @Override
    public void onOperate(String type, ICameraFunc.OperateType operation, boolean enable, Handler handler) {
        // Only the enable flag is used. Type and operation are ignored, so any operation on this
        // row sets the state to enable.
        mITuyaSmartCamera.r(enable);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.bg();
    }

    @Override
    public String getId() {
        return "FuncCrySoundSwitch";
    }
}

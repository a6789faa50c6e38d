/*
 * Renders the motion-detection on/off control as a title row followed by a single switch row that
 * mirrors isMotionSwitchOpen. Toggling the switch passes the new state straight to
 * setMotionSwitch; the item id and operation type are not consulted.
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
 * 动作检测开关
 */
public class FuncMotionMonitorSwitch extends DpFunc {

    public FuncMotionMonitorSwitch(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }

    @Override
    public int getNameResId() {
        return 0;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportMotionSwitch();
    }

    @Override
    public String getId() {
        return "FuncMotionMonitorSwitch";
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();

        list.add(0, CheckItemFactory.generateTitleItem("", context.getString(R.string.ipc_motion_detected_switch_settings)));
        list.add(CheckItemFactory.generateSwitchItem(getId(), getDescribe(context), NormaItem.LOCATE.SINGLE, mITuyaSmartCamera.isMotionSwitchOpen()));

        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean staus, Handler handler) {
        mITuyaSmartCamera.setMotionSwitch(staus);
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_motion_switch);
    }

    /**
     * Returns an empty string instead of reading the device; this class's own rows do not use it.
     */
    @Override
    Object getCurrentValue() {
        return "";
    }
}

/*
 * Lists each motion alarm interval the camera offers as a check row below a spacer, ticks the one
 * equal to the current interval, and sends a chosen interval back. Each row id is getId() plus the
 * interval value. onOperate recovers the value by cutting off that prefix and passes it on as a
 * string, with no enum mapping.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;

public class FuncChangeMotionAlarmInterval extends DpFunc {


    public FuncChangeMotionAlarmInterval(ITuyaMqttCameraDeviceManager deviceManager) {
        super(deviceManager);
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportMotionAlarmInterval();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> items = new ArrayList<>();
        // The spacer is always the first item, ahead of every interval row.
        items.add(new SpaceItem());


        String minStr = context.getString(R.string.ipc_motion_time_unit);
        String minsStr = context.getString(R.string.ipc_motion_time_unit_mins);

        for (Object obj : mITuyaSmartCamera.getMotionAlarmIntervals()) {
            String describe = String.valueOf(obj);
            // The singular unit is used only for exactly "1"; every other value, including "0",
            // gets the plural unit.
            if (!"1".equals(describe)) {
                describe += minsStr;
            } else {
                describe += minStr;
            }
            // The tick uses String.equals, so it only holds when getCurrentValue is itself a
            // String with the same text: option 5 is ticked if the current value is "5", but not
            // if it is the Integer 5.
            items.add(CheckItemFactory.generateCheckItem(getId() + obj, describe, NormaItem.LOCATE.MIDDLE, String.valueOf(obj).equals(getCurrentValue())));
        }
        return items;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        // Example: the id "FuncChangeMotionAlarmInterval10" leaves "10".
        String name = id.substring(getId().length(), id.length());
        // Skips the write when no device manager is held.
        if (mITuyaSmartCamera != null) {
            mITuyaSmartCamera.setMotionAlarmInterval(name);
        }
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_motion_sensitivity_settings_tips);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getMotionAlarmInterval();
    }

    @Override
    public String getId() {
        return "FuncChangeMotionAlarmInterval";
    }

    @Override
    public int getNameResId() {
        return 0;
    }
}

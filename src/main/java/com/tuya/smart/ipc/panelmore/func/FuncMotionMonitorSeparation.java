/*
 * Lists the selectable motion-alarm intervals as check rows, under a title row, with the device's
 * current interval ticked. Each row's id is this func's id followed by the raw interval value.
 * onOperate strips that prefix to recover the value and writes it straight to the device through
 * setMotionInterval.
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

@Deprecated
public class FuncMotionMonitorSeparation extends DpFunc {


    public FuncMotionMonitorSeparation(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }

    @Override
    public int getNameResId() {
        return 0;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportMotionInterval() ;
    }

    @Override
    public String getId() {
        return "FuncMotionMonitorSeparation";
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateTitleItem("", getDescribe(context)));
        String timeUnit = context.getString(R.string.ipc_motion_time_unit);
        String minUnit = context.getString(R.string.ipc_motion_time_unit_mins);
        for (Object item : mITuyaSmartCamera.getMotionIntervalRange()) {
            String value = String.valueOf(item);
            String tempUnit = "1".equals(value) ? timeUnit : minUnit;
            // The tick is set only when getMotionInterval returns a String equal to the value; a
            // non-String current value leaves every row unticked.
            list.add(CheckItemFactory.generateCheckItem(getId() + value, value + tempUnit, NormaItem.LOCATE.MIDDLE, value.equals(getCurrentValue())));
        }
        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean staus, Handler handler) {
        // getId() is 27 characters long, so "FuncMotionMonitorSeparation5".substring(27) yields
        // "5". Any id not starting with this prefix would yield a wrong value.
        String dpValue = id.substring(getId().length(), id.length());
        mITuyaSmartCamera.setMotionInterval(dpValue);
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_motion_time_interval);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getMotionInterval();
    }
}

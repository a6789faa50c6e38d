/*
 * Presents motion-detection recording as a switch row followed by an explanatory title item. The
 * switch reflects isMotionMonitorRecordOpen, and every operation passes its new state to
 * enableMotionMonitorRecord.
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

import unnamed.CameraDpCode;
import unnamed.CheckItemFactory;

/**
 * 移动侦测的录制开关
 */
public class FuncMotionMonitorRecord extends DpFunc {

    /**
     * Computed once from the MOTION_MONITOR enum name, so the row id equals that data-point code.
     */
    private final static String ID = CameraDpCode.DpCode.MOTION_MONITOR.name();

    public FuncMotionMonitorRecord(ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportMotionMonitorRecord();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // The label comes from getDescribe because getNameResId returns 0 here. The
        // ipc_sdcard_motion_record_text title is appended after the switch.
        list.add(CheckItemFactory.generateSwitchItem(getId(), getDescribe(context), NormaItem.LOCATE.MIDDLE, mITuyaSmartCamera.isMotionMonitorRecordOpen()));
        list.add(CheckItemFactory.generateTitleItem("", context.getString(R.string.ipc_sdcard_motion_record_text)));
        return list;
    }

    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {
        // Ignores the operate type and dpId, so any operation writes isSwitchOpen to the device.
        mITuyaSmartCamera.enableMotionMonitorRecord(isSwitchOpen);
    }


    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.isMotionMonitorRecordOpen();
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_sdcard_motion_record);
    }


    @Override
    public int getNameResId() {
        // Zero means there is no name resource. Passing it to Context.getString would throw
        // Resources.NotFoundException, so the label must keep coming from getDescribe.
        return 0;
    }
}

/*
 * Exposes motion tracking as one switch row, labelled by getNameResId, whose state is read from
 * isMotionTrackingOpen each time the list is built. A toggle forwards the new boolean to
 * setMotionTracking. getDescribe and getCurrentValue both return null, since the row takes its
 * label from the name resource instead.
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
 * 移动追踪
 */
public class FuncMotionTracking extends DpFunc {

    public FuncMotionTracking(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_motion_tracking_settings;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportMotionTracking();
    }

    @Override
    public String getId() {
        return "FuncMotionTracking";
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        boolean isOpenTrack = mITuyaSmartCamera.isMotionTrackingOpen();
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()), NormaItem.LOCATE.MIDDLE, isOpenTrack));
        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean status, Handler handler) {
        mITuyaSmartCamera.setMotionTracking(status);
    }

    @Override
    String getDescribe(Context context) {
        return null;
    }

    @Override
    Object getCurrentValue() {
        return null;
    }
}

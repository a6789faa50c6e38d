/*
 * Deprecated entry row for the older motion-monitoring settings screen. It shows one check row
 * titled by the name resource, with empty right-hand text. It is visible only when the device
 * reports old motion-monitor support. The click message code goes to the AbstractCameraFunc
 * constructor, and this class keeps its own device-manager reference because it does not extend
 * DpFunc.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

/**
 * 旧版移动监测菜单
 */
@Deprecated
public class FuncOldBaseMotionMonitor extends AbstractCameraFunc {




    /**
     * Needed because this class does not inherit the device-manager field that DpFunc subclasses
     * use.
     */
    private ITuyaMqttCameraDeviceManager mTuyaCamera;

    public FuncOldBaseMotionMonitor(int msgClick, ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(msgClick);
        this.mTuyaCamera = cameraDeviceManager;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.createCheckItem(getId(), context.getString(getNameResId()),
                "", NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }

    @Override
    public boolean isSupport() {
        return mTuyaCamera.isSupportOldMotionMonitor();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_motion_settings;
    }

    @Override
    public String getId() {
       return "FuncOldBaseMotionMonitor";
    }

}

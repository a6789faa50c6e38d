/*
 * Supplies a single text row for the restart-device setting, shown only when the camera manager
 * reports restart support. The manager is kept from construction and queried on every isSupport
 * call, so it must not be null.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

/**
 * 功能点：设置
 */

public class FuncRestartDev extends AbstractCameraFunc {
    private ITuyaMqttCameraDeviceManager mTuyaCamera;

    public FuncRestartDev(int msgClick, ITuyaMqttCameraDeviceManager camera) {
        super(msgClick);
        mTuyaCamera = camera;

    }

    @Override
    public int getNameResId() {
        return R.string.ipc_restart_device;
    }

    @Override
    public boolean isSupport() {
        return mTuyaCamera.isRestartDeviceSupported();

    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // One row only. Its label is resolved from getNameResId through the given context each
        // time the list is built.
        list.add(CheckItemFactory.generateTextItem(getId(), context.getString(getNameResId())));
        return list;
    }

}

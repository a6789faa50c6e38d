/*
 * Hibernate switch row: shown when the manager's X() is true, with its state read from q() and
 * each toggle written back through e(enable). The click message passed to the constructor goes to
 * AbstractCameraFunc; the onOperate here does not send it.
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

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

public class FuncDeviceSleepSwitch extends AbstractCameraFunc {
    private ITuyaMqttCameraDeviceManager mTuyaCamera;

    public FuncDeviceSleepSwitch(ITuyaMqttCameraDeviceManager cameraMqttManager, int msgClick) {
        super(msgClick);
        this.mTuyaCamera = cameraMqttManager;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_hibernate;
    }

    @Override
    public boolean isSupport() {
        return mTuyaCamera.X();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateSwitchItem(getId(), mContext.getString(getNameResId()), NormaItem.LOCATE.MIDDLE, mTuyaCamera.q()));
        return list;
    }

    @Override
    public void onOperate(String type, ICameraFunc.OperateType operation, boolean enable, Handler handler) {
        // Sets the state from enable alone and ignores type and operation.
        mTuyaCamera.e(enable);
    }
}

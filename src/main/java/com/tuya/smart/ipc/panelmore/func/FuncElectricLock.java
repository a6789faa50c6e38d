/*
 * Wraps the camera's battery-lock setting as a single switch row. The switch takes its state from
 * isElectricLockOpen, and each toggle passes the new state to enableElectricLock on the device
 * manager held by DpFunc.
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

public class FuncElectricLock extends DpFunc {

    /**
     * Computed once from the ELECTRIC_LOCK enum constant's name, so the row id equals that
     * data-point code.
     */
    private final static String ID = CameraDpCode.DpCode.ELECTRIC_LOCK.name();

    public FuncElectricLock(ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_batterylock;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportElectricLock();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // The label comes from getNameResId, not getDescribe. The lock state is read again each
        // time the list is rebuilt.
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()), NormaItem.LOCATE.MIDDLE, mITuyaSmartCamera.isElectricLockOpen()));
        return list;
    }

    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {
        // Ignores dpId and the operate type, so any operation on this row sets the lock to
        // isSwitchOpen.
        mITuyaSmartCamera.enableElectricLock(isSwitchOpen);
    }


    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.isElectricLockOpen();
    }

    /**
     * Empty because the switch item takes its label from getNameResId instead.
     */
    @Override
    public String getDescribe(Context context) {
        return "";
    }

}

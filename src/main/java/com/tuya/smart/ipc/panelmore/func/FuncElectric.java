/*
 * Builds the one read-only row that shows the camera's battery level, taking the value from the
 * device manager held by the DpFunc parent. A reading of zero shows the
 * ipc_electric_power_charging text, and any other reading is shown as a percentage. Operating the
 * row changes nothing.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.CheckItemFactory;
import unnamed.TemperatureUtils;

public class FuncElectric extends DpFunc {

    public FuncElectric(ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.ELECTRIC.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_electric_percentage;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportElectricValue();
    }


    @Override
    String getDescribe(Context context) {
        return context.getString(getNameResId());
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // The cast expects the manager to return an Integer. Another type throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        int ele = (Integer) mITuyaSmartCamera.getElectricValue();
        CheckClickItem item;
        // Exactly zero is shown as the ipc_electric_power_charging string rather than as "0%".
        if (ele == 0) {
            item = CheckItemFactory.createCheckItem(getId(), getDescribe(context), context.getString(R.string.ipc_electric_power_charging), NormaItem.LOCATE.START, CheckClickItem.CHECK_STATUS.NONE, false);
        } else {
            // A non-zero reading goes through TemperatureUtils.roundToTen first, and "%" is then
            // appended to whatever that returns.
            ele = TemperatureUtils.roundToTen(ele);
            item = CheckItemFactory.createCheckItem(getId(), getDescribe(context), ele + "%", NormaItem.LOCATE.START, CheckClickItem.CHECK_STATUS.NONE, false);
        }
        list.add(item);
        return list;
    }

    /**
     * Empty, so any click on this row sends nothing to the device.
     */
    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {

    }


    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getElectricValue();
    }
}

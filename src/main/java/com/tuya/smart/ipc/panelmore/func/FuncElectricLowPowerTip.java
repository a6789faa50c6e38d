/*
 * Shows the camera's low-battery tip threshold as a tappable row, with the manager's
 * getElectricLowPowerTip value plus "%" as its detail. It is offered under the same support check
 * as FuncElectricMode. It sends no device command when operated.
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

public class FuncElectricLowPowerTip extends DpFunc {


    public FuncElectricLowPowerTip(ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.ELECTRIC_LOW_POWER_TIP.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_electric_lowpower_level;
    }

    @Override
    public boolean isSupport() {
        // Uses the same isSupportElectricMode check as FuncElectricMode, so the two rows appear or
        // hide together.
        return mITuyaSmartCamera.isSupportElectricMode();
    }

    @Override
    String getDescribe(Context context) {
        return context.getString(getNameResId());
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // Concatenation turns a value of 20 into "20%", and a null value would show as "null%".
        // Unlike the read-only battery rows, this row sits at the END position and passes true as
        // the last flag.
        list.add(CheckItemFactory.createCheckItem(getId(), getDescribe(context), mITuyaSmartCamera.getElectricLowPowerTip() + "%", NormaItem.LOCATE.END, CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }

    /**
     * Empty, so this class sends no device command for this row.
     */
    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {

    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getElectricLowPowerTip();
    }


}

/*
 * Shows the camera's power source as a read-only row followed by a spacer. The manager's
 * getElectricMode value is converted to text, parsed as an integer, and mapped to the
 * ipc_electric_power_source_batt string for 0 or the ipc_electric_power_source_wire string for 1.
 * Nothing is sent to the device.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.CheckItemFactory;

public class FuncElectricMode extends DpFunc {


    public FuncElectricMode(ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.ELECTRIC_MODE.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_electric_power_source;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportElectricMode();
    }

    @Override
    String getDescribe(Context context) {
        return context.getString(getNameResId());
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        String eleMode = null;
        // Going through String.valueOf accepts either a number or a numeric string. A non-numeric
        // value, including null (which becomes "null"), throws NumberFormatException.
        int i = Integer.parseInt(String.valueOf(mITuyaSmartCamera.getElectricMode()));
        // Only codes 0 and 1 are mapped. Any other code, such as 2, leaves eleMode null, and the
        // row is built with a null detail.
        if (i == 0) {
            eleMode = context.getString(R.string.ipc_electric_power_source_batt);
        } else if (i == 1) {
            eleMode = context.getString(R.string.ipc_electric_power_source_wire);
        }
        list.add(CheckItemFactory.createCheckItem(getId(), getDescribe(context), eleMode, NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, false));
        // A SpaceItem always follows the row, so this function returns two list entries instead of
        // one.
        list.add(new SpaceItem());
        return list;
    }

    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {

    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getElectricMode();
    }
}

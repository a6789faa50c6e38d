/*
 * Exposes the LLL_FULL_COLOR data point as one switch row. The switch is set from isFullColorOpen,
 * and each toggle is forwarded to enableFullColor on the device manager held by DpFunc.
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

public class FuncFullColor extends DpFunc {

    public FuncFullColor(ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.LLL_FULL_COLOR.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_shimmer_settings;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportFullColor();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // The label comes from ipc_basic_shimmer_settings through getNameResId. The current state
        // is re-read every time the list is built.
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()), NormaItem.LOCATE.MIDDLE, mITuyaSmartCamera.isFullColorOpen()));
        return list;
    }

    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {
        // The operate type is not checked, so any operation that reaches this row writes
        // isSwitchOpen to the device.
        mITuyaSmartCamera.enableFullColor(isSwitchOpen);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.isFullColorOpen();
    }

    /**
     * Empty because this row's switch item takes its label from getNameResId, not from the
     * description.
     */
    @Override
    public String getDescribe(Context context) {
        return "";
    }
}

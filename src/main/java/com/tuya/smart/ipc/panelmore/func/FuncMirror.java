/*
 * Maps the FRAME_DIRECTION data point to a picture-flip switch row. The switch shows
 * isFrameFlipOpen, and a SWITCH operation forwards the new state to enableFrameFlip on the device
 * manager.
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

public class FuncMirror extends DpFunc {


    public FuncMirror(ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.FRAME_DIRECTION.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_picture_flip;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportFrameFlip();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()), NormaItem.LOCATE.MIDDLE, mITuyaSmartCamera.isFrameFlipOpen()));
        return list;
    }

    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isOpen, Handler handler) {
        // Only SWITCH changes the flip, and CLICK, CHECK and other types are ignored.
        // FuncFullColor and FuncElectricLock, by contrast, act on any type.
        if (opterateType == ICameraFunc.OperateType.SWITCH) {
            mITuyaSmartCamera.enableFrameFlip(isOpen);
        }
    }

    /**
     * Empty because the switch label comes from getNameResId.
     */
    @Override
    public String getDescribe(Context context) {
        return "";
    }

    @Override
    Object getCurrentValue() {
        // Uses the same getter as the switch state, so the reported value always matches what the
        // row shows.
        return mITuyaSmartCamera.isFrameFlipOpen();
    }
}

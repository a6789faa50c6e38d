/*
 * Exposes the status indicator light as one switch row, shown when the camera reports support. Its
 * id is the name of the DpCode.INDICATOR_LIGHT constant rather than a literal. The switch state is
 * read from isStatusLightOn when the list is built, and a toggle calls enableStatusLight with the
 * new value.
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

import unnamed.CameraDpCode.DpCode;
import unnamed.CheckItemFactory;

public class FuncStatusLight extends DpFunc {
    public FuncStatusLight(ITuyaMqttCameraDeviceManager mCameraManager) {
        super(mCameraManager);

    }

    @Override
    public String getId() {
        return DpCode.INDICATOR_LIGHT.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_status_indicator;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isStatusLightSupported();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // The label comes from getNameResId, not getDescribe, which returns an empty string.
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()),
                NormaItem.LOCATE.MIDDLE, mITuyaSmartCamera.isStatusLightOn()));
        return list;
    }

    @Override
    public void onOperate(String pos, ICameraFunc.OperateType item, boolean isOn, Handler handler) {
        // Only isOn is used; pos, item and handler are ignored.
        mITuyaSmartCamera.enableStatusLight(isOn);
    }

    @Override
    Object getCurrentValue() {
        // Reads the same source as the switch state in getDisplayableItemClassType.
        return mITuyaSmartCamera.isStatusLightOn();
    }

    @Override
    public String getDescribe(Context context) {
        return "";
    }

}

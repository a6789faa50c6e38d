/*
 * Presents the humanoid filter as a switch row backed by isHumanFilterOpen and enableHumanFilter
 * on the device manager. Unlike the data-point rows, its id is a fixed literal, and it reports
 * neither a current value nor a description.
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

import unnamed.CheckItemFactory;

public class FuncHumanFliter extends DpFunc {
    public FuncHumanFliter(ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        // The state is read once per rebuild, so the switch reflects the device at the moment the
        // list is built.
        boolean isOpen = mITuyaSmartCamera.isHumanFilterOpen();
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()),
                NormaItem.LOCATE.MIDDLE, isOpen));
        return list;
    }


    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {
        mITuyaSmartCamera.enableHumanFilter(isSwitchOpen);
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportHumanFilter();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_humanoid_filter_settings;
    }

    @Override
    Object getCurrentValue() {
        // Null, so callers of getCurrentValue get no state for this row, even though the switch
        // itself shows one.
        return null;
    }

    @Override
    String getDescribe(Context context) {
        // Returns null rather than an empty string. Callers that use the description must handle
        // null; the switch label uses getNameResId.
        return null;
    }

    @Override
    public String getId() {
        // A fixed literal, not a CameraDpCode name as FuncFullColor or FuncMirror use.
        return "FuncHumanFliter";
    }
}

/*
 * Shows one calibration row with a blank subtitle and, on click, posts a fixed message code to the
 * caller's Handler. The row id is the name resource id written as a string, so onOperate does not
 * need to parse the id. getDescribe and getCurrentValue both return empty strings because no
 * camera value backs this row.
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

import unnamed.CheckItemFactory;

/**
 * Settings entry that starts the camera calibration
 */
public class FuncCalibrate extends DpFunc {


    public FuncCalibrate(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }

    @Override
    public String getId() {
        // Decimal text of the resource integer; it is only as unique as that resource id.
        return String.valueOf(getNameResId());
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_calibration;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportCalibrate();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> items = new ArrayList<>();
        items.add(CheckItemFactory.createCheckItem(
                getId(),
                context.getString(getNameResId()),
                ""
                , NormaItem.LOCATE.MIDDLE,
                CheckClickItem.CHECK_STATUS.NONE, true));

        return items;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        if (op == ICameraFunc.OperateType.CLICK) {
            // Fixed code 2093 rather than one supplied through a constructor, so the receiving
            // Handler must handle this exact value.
            handler.sendEmptyMessage(2093);
        }
    }

    @Override
    public String getDescribe(Context context) {
        return "";
    }

    @Override
    Object getCurrentValue() {
        return "";
    }
}

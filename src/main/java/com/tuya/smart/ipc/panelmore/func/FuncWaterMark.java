/*
 * An on/off switch for the on-screen watermark, backed by the camera manager held in DpFunc. The
 * row shows the camera's current watermark state, and toggling it passes the new state straight to
 * the camera. Its id is the WATERMARK dp code name, which the models use to route row actions
 * here.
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

public class FuncWaterMark extends DpFunc {

    public FuncWaterMark(ITuyaMqttCameraDeviceManager mITuyaSmartCamera) {
        super(mITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.WATERMARK.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_osd_watermark;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportWatermark();
    }

    /**
     * The initial switch position comes from isWatermarkOpen at build time, so rebuilding the list
     * after a failed change shows the manager's value again.
     */
    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()),
                NormaItem.LOCATE.MIDDLE, mITuyaSmartCamera.isWatermarkOpen()));
        return list;
    }

    /**
     * Forwards only nextCheckStatus. The item id, operation type and handler are unused, and no
     * message is sent.
     */
    @Override
    public void onOperate(String itemId, ICameraFunc.OperateType checkType, boolean nextCheckStatus, Handler mHandler) {
        mITuyaSmartCamera.enableWatermark(nextCheckStatus);
    }

    /**
     * The same reading as the switch row, boxed for DpFunc.
     */
    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.isWatermarkOpen();
    }

    @Override
    public String getDescribe(Context context) {
        return "";
    }
}

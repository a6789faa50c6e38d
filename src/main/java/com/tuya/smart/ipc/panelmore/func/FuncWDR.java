/*
 * An on/off switch for wide dynamic range, backed by the camera manager held in DpFunc. The row is
 * built from the camera's current WDR state, and toggling it sends the requested state straight to
 * the camera. Its id is the WDR dp code name, which the models match against incoming item ids.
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

public class FuncWDR extends DpFunc {

    public FuncWDR(ITuyaMqttCameraDeviceManager mITuyaSmartCamera) {
        super(mITuyaSmartCamera);
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.WDR.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_wdr;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportWDR();
    }

    /**
     * The switch state is read when the row is built, so each list rebuild picks up the latest WDR
     * value the camera manager reports.
     */
    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()),
                NormaItem.LOCATE.MIDDLE, mITuyaSmartCamera.isWDROpen()));
        return list;
    }

    /**
     * Only nextCheckStatus is used. The item id, operation type and handler are ignored, and no
     * result is posted from here.
     */
    @Override
    public void onOperate(String itemId, ICameraFunc.OperateType checkType, boolean nextCheckStatus, Handler mHandler) {
        mITuyaSmartCamera.enableWDR(nextCheckStatus);
    }

    /**
     * Gives DpFunc the same reading as the switch row, as a boxed Boolean.
     */
    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.isWDROpen();
    }

    @Override
    public String getDescribe(Context context) {
        return "";
    }
}

/*
 * Shows one clickable chime run-time row whose value text is filled from the manager's aL(), and
 * passes every operation to the handler as message 10007 instead of changing anything itself. The
 * row is shown only when aH() is true and the isRing flag given to the constructor is set.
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
 * Digital chime run time
 */

public class FuncChimeTime extends DpFunc {

    /**
     * Fixed at construction. When it is false, isSupport stays false whatever the device reports.
     */
    private boolean mIsRing;

    public FuncChimeTime(ITuyaMqttCameraDeviceManager cameraMqttManager, boolean isRing) {
        super(cameraMqttManager);
        this.mIsRing = isRing;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_digital_chime_time;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.aH() && mIsRing;
    }

    @Override
    String getDescribe(Context context) {
        return context.getString(getNameResId());
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();
        // The value is cast to int and then passed as a string argument to String.format with the
        // ipc_chime_run_time pattern. For example, 30 is inserted as "30".
        int timer = (int) mITuyaSmartCamera.aL();
        list.add(CheckItemFactory.createCheckItem(getId(), mContext.getString(getNameResId()),
                String.format(mContext.getResources().getString(R.string.ipc_chime_run_time), String.valueOf(timer)),
                NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }

    @Override
    public void onOperate(String type, ICameraFunc.OperateType operation, boolean enable, Handler handler) {
        // The type, the operation and the enable flag are all ignored, so every operation on this
        // row leads to the same message.
        handler.sendEmptyMessage(10007);
    }

    @Override
    Object getCurrentValue() {
        // No value is tracked here; the row reads aL() directly each time it is built.
        return null;
    }

    @Override
    public String getId() {
        return "FuncChimeTime";
    }
}

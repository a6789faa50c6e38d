/*
 * The model for the doorbell ring page, which talks to the camera manager directly. It reads
 * whether a ring exists, asks the camera to perform ring operations, and tells the handler with
 * message 10001 when the ring-exist status dp arrives. Its rows are rebuilt on each request from
 * whichever functions in mAllFuncList report support.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.RingOperateType;

public class CameraDoorBellRingModel extends BasePanelMoreModel implements ICameraDoorBellRingModel {

    private List<IDisplayableItem> mShowData = new ArrayList<>();
    private List<ICameraFunc> mAllFuncList = new ArrayList<>();

    public CameraDoorBellRingModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
    }

    /**
     * Expects the camera value to be a String holding a decimal integer. Anything else throws
     * ClassCastException or NumberFormatException instead of returning a default.
     */
    @Override
    public int getRingExistStatus() {
        return Integer.parseInt((String) mMQTTCamera.getDoorBellRingExistStatus());
    }

    private void showData() {
        mShowData.clear();
        for (ICameraFunc func : mAllFuncList) {
            if (func.isSupport()) {
                mShowData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        showData();
        return mShowData;
    }


    @Override
    public void addRing(RingOperateType ringOperateType) {
        mMQTTCamera.operateDoorBellRing(ringOperateType);
    }

    /**
     * The loop does not break, so every function whose id equals or prefixes itemId gets a CHECK
     * operation. The next status is always false, and isChecked is not passed on.
     */
    @Override
    public void onOperateCheck(String itemId, boolean isChecked) {
        for (ICameraFunc func : mAllFuncList) {
            if (func.getId().equals(itemId) || itemId.startsWith(func.getId())) {
                func.onOperate(itemId, ICameraFunc.OperateType.CHECK, false, mHandler);
            }
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode event) {
        super.onEventMainThread(event);

        // Checked by identity against the enum constant. Any other dp code gets only the
        // superclass handling.
        if (CameraDpCode.DpCode.DOOE_BELL_RING_EXIST_STATUS == event.getDpCode()) {
            mHandler.sendEmptyMessage(10001);
        }
    }
}

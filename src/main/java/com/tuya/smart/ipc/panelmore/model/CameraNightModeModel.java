/*
 * Drives the night-mode choice screen. The rows come from a single night-mode function and start
 * with a spacer, and a chosen mode is written to the camera. An IR_NIGHT_VISION_MODE event reports
 * success through resultSuccess with code 1001 and the event's message.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.func.FuncNightModeChoose;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.NightModeType;

public class CameraNightModeModel extends BasePanelMoreModel implements ICameraNightModeModel {

    private List<ICameraFunc> mFuncList = new ArrayList<>();

    private List<IDisplayableItem> mData = new ArrayList<>();

    public CameraNightModeModel(Context context, SafeHandler handler, String deviceId) {
        super(context, deviceId, handler);
        initAllFuncList();
    }

    private void initAllFuncList() {
        mFuncList.add(new FuncNightModeChoose(mMQTTCamera));
    }

    private void initList() {
        mData.clear();
        // The spacer is added before any support check, so the list holds at least one item even
        // when no function is supported.
        mData.add(new SpaceItem());
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    @Override
    public void chooseNightMode(NightModeType mode) {
        // With no camera object, the chosen mode is not sent.
        if (mMQTTCamera != null) {
            mMQTTCamera.setNightModeType(mode);
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode dp) {
        super.onEventMainThread(dp);

        switch (dp.getDpCode()) {
            // Other dp codes get only the base class handling.
            case IR_NIGHT_VISION_MODE:
                resultSuccess(1001, dp.getMessage());
                break;
        }
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initList();
        return mData;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType optType, boolean switchStatus) {
        for (ICameraFunc func : mFuncList) {
            // Exact or prefix id match; the loop stops at the first function that matches.
            if (func.getId().equals(id) || id.startsWith(func.getId())) {
                func.onOperate(id, optType, switchStatus, mHandler);
                break;
            }
        }
    }
}

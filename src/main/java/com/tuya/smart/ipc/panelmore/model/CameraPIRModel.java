/*
 * Backs the PIR sensitivity screen. The list is a spacer plus the rows of one PIR function, and
 * choosePIRMode writes the selected PirLevel to the camera. A PIR dp event is passed on as success
 * code 1001, carrying the event message.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.func.FuncPIRChoose;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.PirLevel;

public class CameraPIRModel extends BasePanelMoreModel implements ICameraPIRModel {

    private List<ICameraFunc> mFuncList = new ArrayList<>();

    private List<IDisplayableItem> mData = new ArrayList<>();

    public CameraPIRModel(Context context, SafeHandler handler, String deviceId) {
        super(context, deviceId, handler);
        initAllFuncList();
    }

    private void initAllFuncList() {
        mFuncList.add(new FuncPIRChoose(mMQTTCamera));
    }

    private void initList() {
        mData.clear();
        // Added unconditionally, so an unsupported PIR function still leaves one spacer row.
        mData.add(new SpaceItem());
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    @Override
    public void choosePIRMode(PirLevel level) {
        // With no camera object, the level is not sent.
        if (mMQTTCamera != null) {
            mMQTTCamera.setPirLevel(level);
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode dp) {
        super.onEventMainThread(dp);

        switch (dp.getDpCode()) {
            // Every PIR event is reported as success; the event's status is not inspected here.
            case PIR:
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
            // Exact or prefix id match; only the first matching function receives the operation
            // and mHandler.
            if (func.getId().equals(id) || id.startsWith(func.getId())) {
                func.onOperate(id, optType, switchStatus, mHandler);
                break;
            }
        }
    }
}

/*
 * Supplies the motion-sensitivity screen with its rows, built from one sensitivity function that
 * wraps the shared camera object. User actions on those rows are routed back to that function. The
 * list is cleared and refilled on each request, and MOTION_MONITOR events post message 1203
 * through mHandler.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncChangeMotionMonitorSensitivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;

public class CameraMotionSensitivityModel extends BasePanelMoreModel implements ICameraMotionSensitivityModel {
    private List<IDisplayableItem> mData = new ArrayList<>();

    private List<ICameraFunc> mFuncList = new ArrayList<>();

    public CameraMotionSensitivityModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);

        // The function list must be filled before getListShowData runs, because initList reads its
        // first entry.
        initAllFuncList();
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initList();
        return mData;
    }

    private void initList() {
        mData.clear();
        // When the first function reports no support, the screen shows no rows at all.
        if (!mFuncList.get(0).isSupport()){
            return;
        }
        for (ICameraFunc func : mFuncList) {
            if(func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    private void initAllFuncList(){
        mFuncList.add(new FuncChangeMotionMonitorSensitivity(mMQTTCamera));
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode){
        super.onEventMainThread(cameraDpCode);
        switch (cameraDpCode.getDpCode()) {
            case MOTION_MONITOR:
                mHandler.sendEmptyMessage(1203);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType optType, boolean switchStatus) {
        for (ICameraFunc func : mFuncList) {
            // Prefix matching lets one function own several row ids. The loop stops at the first
            // match.
            if (func.getId().equals(id) || id.startsWith(func.getId())) {
                func.onOperate(id, optType, switchStatus, mHandler);
                break;
            }
        }
    }
}

/*
 * Builds the list rows for the motion-alarm interval screen from a single function object and
 * forwards row taps to that object. The rows are cleared and rebuilt on every getListShowData
 * call. A MOTION_MONITOR event from any source posts message 1203 to the handler.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncChangeMotionAlarmInterval;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;

public class CameraMotionAlarmInterValModel extends BasePanelMoreModel implements ICameraMotionAlarmInterValModel {

    private List<IDisplayableItem> mData = new ArrayList<>();

    private List<ICameraFunc> mFuncList = new ArrayList<>();

    public CameraMotionAlarmInterValModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
        initAllFuncList();
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initList();
        return mData;
    }

    private void initList() {
        mData.clear();
        // The first entry gates the whole list. If it is unsupported, the list stays empty even
        // when later entries are supported.
        if (!mFuncList.get(0).isSupport()){
            return;
        }
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    private void initAllFuncList(){
        mFuncList.add(new FuncChangeMotionAlarmInterval(mMQTTCamera));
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
            // Picks the first function whose id equals the row id or is a prefix of it; for
            // example, row id "x_2" matches function id "x". Only that one function handles the
            // operation.
            if (func.getId().equals(id) || id.startsWith(func.getId())) {
                func.onOperate(id, optType, switchStatus, mHandler);
                break;
            }
        }
    }
}

/*
 * Builds the recording-mode screen: a title row from a FuncTitle, followed by the record-mode
 * choice rows. Row operations go to the first function whose id matches. A RECORD_MODEL event
 * posts message 1203 through the handler.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.func.FuncChangeRecordModel;
import com.tuya.smart.ipc.panelmore.func.FuncTitle;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;

public class CameraRecordModeModel extends BasePanelMoreModel implements ICameraRecordModeModel {

    /**
     * Passed to the FuncTitle constructor for the header row.
     */
    public static final int MSG_TITLE = -1;

    private List<IDisplayableItem> mData = new ArrayList<>();

    private List<ICameraFunc> mFuncList = new ArrayList<>();

    public CameraRecordModeModel(Context context, String devId, SafeHandler handler) {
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
        // The title sits at index 0, so this check depends on the title function's support rather
        // than on the record-mode function's. If the title is unsupported, no rows appear.
        if (!mFuncList.get(0).isSupport()) {
            return;
        }
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    private void initAllFuncList() {
        // Order matters here. The title must be added first so it appears above the mode rows and
        // is the entry tested in initList.
        FuncTitle titleFunc = new FuncTitle(MSG_TITLE);
        titleFunc.setNameResId(R.string.ipc_sdcard_record_mode_tips);
        mFuncList.add(titleFunc);
        mFuncList.add(new FuncChangeRecordModel(mMQTTCamera));
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        switch (cameraDpCode.getDpCode()) {
            case RECORD_MODEL:
                mHandler.sendEmptyMessage(1203);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType optType, boolean switchStatus) {
        for (ICameraFunc func : mFuncList) {
            // Exact or prefix id match; only the first match handles the operation.
            if (func.getId().equals(id) || id.startsWith(func.getId())) {
                func.onOperate(id, optType, switchStatus, mHandler);
                break;
            }
        }
    }
}

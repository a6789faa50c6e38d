/*
 * The model for the chime settings page. It holds one chime-change function built from the
 * inherited camera manager. The rows are rebuilt from supported functions on every request, row
 * actions go to the function whose id the item id matches, and CHIME_SIGNAL dp events are
 * announced to the handler.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncChangeChime;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;

public class CameraChimeModel extends BasePanelMoreModel implements ICameraChimeModel {
    private static final String TAG = "CameraChimeModel";
    public static final int MSG_UPDATE_TIME = 0x65;
    public static final int MSG_UPDATE_BUTTON = 0x66;
    public static final int MSG_FINISH = 0x67;
    private List<IDisplayableItem> mData = new ArrayList<>();
    private List<ICameraFunc> mFuncList = new ArrayList<>();

    public CameraChimeModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        initAllFuncList();
    }

    /**
     * No spacer row is added here. The list is cleared and refilled in place, so references
     * returned earlier show the new rows.
     */
    private void initList() {
        mData.clear();
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    private void initAllFuncList() {
        mFuncList.add(new FuncChangeChime(mMQTTCamera));
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initList();
        return mData;
    }

    @Override
    public void onEventMainThread(final CameraDpCode event) {
        super.onEventMainThread(event);
        switch (event.getDpCode()) {
            case CHIME_SIGNAL:
                // Only the message code 1203 is sent, not the event, so the receiver has to read
                // any state it needs again.
                mHandler.sendEmptyMessage(1203);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOperate(String itemId, ICameraFunc.OperateType checkType, boolean nextCheckStatus) {
        // Prefix matching lets one function own several row ids that begin with its id. The break
        // stops at the first match in list order.
        for (ICameraFunc func : mFuncList) {
            if (func.getId().equals(itemId) || itemId.startsWith(func.getId())) {
                func.onOperate(itemId, checkType, nextCheckStatus, mHandler);
                break;
            }
        }
    }
}

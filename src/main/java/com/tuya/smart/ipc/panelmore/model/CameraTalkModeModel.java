/*
 * Lists the rows of the talk mode func when it is supported, and sends each row action to that
 * func by exact id or id prefix. The chosen mode is saved as an int under "callmode" in a
 * DeviceSettingStore for this device. The model extends BaseModel directly rather than the camera
 * base, so it has no camera data point events and holds no camera of its own. The func itself gets
 * the update message id, the context and the device id.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncTalkModeChoose;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceSettingStore;

/**
 * Talk mode page. The mode is the app's own setting for the device ("callmode"), not a data point.
 */
public class CameraTalkModeModel extends BaseModel implements ICameraTalkModeModel {
    private final List<ICameraFunc> mFuncList = new ArrayList<>();
    private final List<IDisplayableItem> mData = new ArrayList<>();
    /**
     * Created once in the constructor for devId. updateDuplex is the only writer here.
     */
    private final DeviceSettingStore mStore;

    public CameraTalkModeModel(Context context, SafeHandler handler, String devId) {
        super(context, handler);
        mStore = new DeviceSettingStore(context, devId);
        mFuncList.add(new FuncTalkModeChoose(FuncTalkModeChoose.MSG_FUN_TALK_UPDATE, context, devId));
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        mData.clear();
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                // There is no break, so every supported func adds its rows. With this single func,
                // the list is either its rows or empty.
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
        return mData;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked) {
        for (ICameraFunc func : mFuncList) {
            if (func.getId().equals(id) || id.startsWith(func.getId())) {
                func.onOperate(id, type, isChecked, mHandler);
                break;
            }
        }
    }

    @Override
    public void updateDuplex(int talkMode) {
        // Stores the value exactly as passed, with no mapping or check. For example,
        // updateDuplex(1) saves 1 under "callmode".
        mStore.putInt("callmode", talkMode);
    }

    @Override
    public void onDestroy() {
    }
}

/*
 * The model for the anti-flicker settings page. The constructor registers one function built from
 * the inherited camera manager. getListShowData rebuilds the rows from it, row actions are routed
 * to it by item id, the chosen mode goes straight to the camera manager, and ANTI_FLICKER dp
 * events are passed to the handler.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.func.FuncAntiFlickerChoose;

import java.util.ArrayList;
import java.util.List;

import unnamed.AntiFlickerMode;
import unnamed.CameraDpCode;

public class CameraAntiFlickerModel extends BasePanelMoreModel implements ICameraAntiFlickerModel {
    private List<ICameraFunc> mFuncList = new ArrayList<>();
    private List<IDisplayableItem> mData = new ArrayList<>();

    public CameraAntiFlickerModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        initAllFuncList();
    }

    private void initAllFuncList() {
        mFuncList.add(new FuncAntiFlickerChoose(mMQTTCamera));
    }

    /**
     * Clears and refills the same list instance, so a caller holding the reference from
     * getListShowData sees it change on the next call. A spacer row always comes first, even when
     * no function is supported.
     */
    private void initList() {
        mData.clear();
        mData.add(new SpaceItem());
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    @Override
    public void chooseAntiFlickerMode(AntiFlickerMode mode) {

        // Without a camera manager the chosen mode is dropped without any message.
        if (null != mMQTTCamera) {
            mMQTTCamera.setAntiFlickerMode(mode);
        }

    }

    @Override
    public void onEventMainThread(CameraDpCode event) {
        super.onEventMainThread(event);

        switch (event.getDpCode()) {
            case ANTI_FLICKER: {
                // Reported as a success with code 1001 and the event message, whatever the event
                // status.
                resultSuccess(1001, event.getMessage());
            }
            break;
            default:
                break;
        }
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initList();
        return mData;
    }

    @Override
    public void onOperate(String itemId, ICameraFunc.OperateType checkType, boolean nextCheckStatus) {
        for (ICameraFunc func : mFuncList) {
            // An item id matches when it equals or starts with a function's id. For example, a
            // function with id "X" receives both "X" and "X_1". The first match in list order
            // wins.
            if (func.getId().equals(itemId) || itemId.startsWith(func.getId())) {
                func.onOperate(itemId, checkType, nextCheckStatus, mHandler);
                break;
            }
        }
    }

}

/*
 * Builds the sound sensitivity list from two funcs that share the device's camera, in the order
 * they were added. A row action goes to the first func whose id equals the row id or is a prefix
 * of it. Each SOUND_DETECT data point event posts 1203 on the handler, whoever made the change and
 * whatever its status.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncChangeSoundSensitivity;
import com.tuya.smart.ipc.panelmore.func.FuncSoundSensitivityMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;

/**
 * Sound sensitivity page. Both funcs list the same levels, so only the first supported one is
 * shown: the device's own list when it has one, else the plain high/low choice.
 */
public class CameraSoundSensitivityModel extends BasePanelMoreModel implements ICameraSoundSensitivityModel {
    /**
     * The order of the adds is the order of preference. When both funcs are supported, only
     * FuncChangeSoundSensitivity's rows are listed.
     */
    private final List<ICameraFunc> mFuncList = new ArrayList<>();
    private final List<IDisplayableItem> mData = new ArrayList<>();

    public CameraSoundSensitivityModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
        mFuncList.add(new FuncChangeSoundSensitivity(mMQTTCamera));
        mFuncList.add(new FuncSoundSensitivityMode(mMQTTCamera));
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        // The same list object is cleared and refilled on each call, so a list returned by an
        // earlier call changes with it.
        mData.clear();
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
                break;
            }
        }
        return mData;
    }

    @Override
    public void onEventMainThread(CameraDpCode event) {
        super.onEventMainThread(event);
        // Neither the owner nor the status of the event is checked, so the camera's answer to this
        // page's own change and changes made elsewhere both post 1203.
        if (event.getDpCode() == CameraDpCode.DpCode.SOUND_DETECT) {
            mHandler.sendEmptyMessage(1203);
        }
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked) {
        for (ICameraFunc func : mFuncList) {
            // The prefix test lets a row id made of the func id plus a value reach its func. The
            // loop stops at the first match.
            if (func.getId().equals(id) || id.startsWith(func.getId())) {
                func.onOperate(id, type, isChecked, mHandler);
                break;
            }
        }
    }
}

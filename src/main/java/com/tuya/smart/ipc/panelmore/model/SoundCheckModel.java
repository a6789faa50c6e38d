/*
 * Lists the supported rows of the sound detection switch, the cry switch and the sensitivity
 * funcs, in that order, and sends a row action to the first func whose id prefixes the row id.
 * Every SOUND_DETECT data point event ends with the list refresh 1678. Only events owned by this
 * model get the done or failed message before it. Events for other data points are ignored after
 * the base class has handled them.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncChangeSoundSensitivity;
import com.tuya.smart.ipc.panelmore.func.FuncCrySoundSwitch;
import com.tuya.smart.ipc.panelmore.func.FuncSoundCheckSwitch;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;

/**
 * Sound detection page. The camera's answer to this model's own change posts 1679 (done) or
 * 1680 (failed) before the list refresh 1678.
 */
public class SoundCheckModel extends BasePanelMoreModel implements ISoundCheckModel {
    private List<IDisplayableItem> mData = new ArrayList<>();

    /**
     * The order of the adds is the row order and the order in which onOperate matches.
     */
    private List<ICameraFunc> mFuncList = new ArrayList<>();

    public SoundCheckModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        mFuncList.add(new FuncSoundCheckSwitch(mMQTTCamera));
        mFuncList.add(new FuncCrySoundSwitch(mMQTTCamera));
        mFuncList.add(new FuncChangeSoundSensitivity(mMQTTCamera));
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        mData.clear();
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
        return mData;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType optType, boolean switchStatus) {
        for (ICameraFunc func : mFuncList) {
            // A string starts with itself, so this covers exact ids too. If one func's id were a
            // prefix of a later func's id, the earlier func would take that row's actions.
            if (id.startsWith(func.getId())) {
                func.onOperate(id, optType, switchStatus, mHandler);
                break;
            }
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        if (cameraDpCode.getDpCode() != CameraDpCode.DpCode.SOUND_DETECT) {
            return;
        }
        // The owner is matched by this model's identity hash, so the done or failed message
        // appears only for changes this model sent.
        if (cameraDpCode.getOwnerHashCode() == System.identityHashCode(this)) {
            mHandler.sendEmptyMessage(cameraDpCode.getStatus() == 1 ? 1679 : 1680);
        }
        // Posted for every SOUND_DETECT event, own or not, and after the result message when there
        // is one.
        mHandler.sendEmptyMessage(1678);
    }
}

/*
 * Backs the doorbell ring settings list. The constructor builds three function objects (ring
 * sounds, volume, remove), and each list request rebuilds the displayable items from the ones that
 * report support. Seek, check and click events are routed by item key to the matching function's
 * onOperate, along with the shared handler. Adding or removing a ring, and changing tone or
 * volume, go straight to the camera. Data-point events for ring existence, tone selection and
 * volume are passed to the handler as messages 10001, 10002 and 10003.
 */
package com.tuya.smart.ipc.old.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncDoorBellRingRemove;
import com.tuya.smart.ipc.panelmore.func.FuncDoorBellRingSounds;
import com.tuya.smart.ipc.panelmore.func.FuncDoorBellRingVolume;
import com.tuya.smart.camera.base.func.ICameraFunc;

import java.util.ArrayList;
import java.util.List;

import unnamed.RingOperateType;
import unnamed.DoorbellRingTone;
import unnamed.CameraDpCode;
import unnamed.CameraDpCode.DpCode;

public class CameraDoorBellRingModel extends BasePanelMoreModel implements ICameraDoorBellRingModel {

    private List<IDisplayableItem> mShowData = new ArrayList<>();
    private List<ICameraFunc> mAllFuncList = new ArrayList<>();
    /**
     * Holds the last value given to onOpreateProgressChanged for a matching key; it is 0 until
     * then.
     */
    private int mProgress;

    public CameraDoorBellRingModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
        initAllFuncList();
    }

    private void initAllFuncList() {
        mAllFuncList.add(new FuncDoorBellRingSounds(mMQTTCamera, 1222, true));
        mAllFuncList.add(new FuncDoorBellRingVolume(mMQTTCamera, true));
        mAllFuncList.add(new FuncDoorBellRingRemove(mMQTTCamera, 10004, true));
    }

    @Override
    public int getRingExistStatus() {
        // The exist status is expected as a numeric String; any other value makes the cast or the
        // parse throw rather than return a default.
        return Integer.parseInt((String) mMQTTCamera.getDoorBellRingExistStatus());
    }

    private void showData() {
        // The same list instance is cleared and refilled on every call, so callers holding it see
        // the support state of the latest build.
        mShowData.clear();
        for (ICameraFunc func : mAllFuncList) {
            if (func.isSupport()) mShowData.addAll(func.getDisplayableItemClassType(mContext));
        }
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        showData();
        return mShowData;
    }

    @Override
    public void addRing(RingOperateType type) {
        if (null != mMQTTCamera) {
            mMQTTCamera.operateDoorBellRing(type);
        }
    }

    @Override
    public void removeRing(RingOperateType type) {
        if (null != mMQTTCamera) {
            mMQTTCamera.operateDoorBellRing(type);
        }
    }

    @Override
    public void choiceRingSongs(DoorbellRingTone type) {
        if (null != mMQTTCamera) {
            mMQTTCamera.setRingTone(type);
        }
    }

    @Override
    public void controlRingVolume(int value) {
        if (null != mMQTTCamera) {
            mMQTTCamera.setRingVolume(value);
        }
    }

    @Override
    public int getVolumeProgress() {
        return mProgress;
    }

    @Override
    public void onOpreateProgressChanged(String key, int value) {
        // Only exact id matches receive the SEEK, and mProgress is updated before that function's
        // onOperate runs.
        for (ICameraFunc func : mAllFuncList) {
            if (func.getId().equals(key)) {
                mProgress = value;
                func.onOperate(key, ICameraFunc.OperateType.SEEK, false, mHandler);
            }
        }
    }

    @Override
    public void onOperateCheck(String key, boolean value) {
        for (ICameraFunc func : mAllFuncList) {
            // A key that begins with a function's id also matches, so an id followed by extra
            // characters still reaches that function; where ids overlap as prefixes, more than one
            // function can receive the event.
            if (func.getId().equals(key) || key.startsWith(func.getId())) {
                func.onOperate(key, ICameraFunc.OperateType.CHECK, false, mHandler);
            }
        }

    }

    @Override
    public void onOperateClick(String key) {
        for (ICameraFunc func : mAllFuncList) {
            if (func.getId().equals(key)) {
                func.onOperate(key, ICameraFunc.OperateType.CLICK, false, mHandler);
            }
        }
    }


    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        // Each of these data points maps to its own message code with no payload; other codes get
        // only the parent handling.
        if (DpCode.DOOE_BELL_RING_EXIST_STATUS == cameraDpCode.getDpCode()) {
            mHandler.sendEmptyMessage(10001);
        } else if (DpCode.DOOR_BELL_RING_SOUNDS_SELECT == cameraDpCode.getDpCode()) {
            mHandler.sendEmptyMessage(10002);
        } else if (DpCode.DOOR_BELL_RING_VOLUME == cameraDpCode.getDpCode()) {
            mHandler.sendEmptyMessage(10003);
        }
    }

}

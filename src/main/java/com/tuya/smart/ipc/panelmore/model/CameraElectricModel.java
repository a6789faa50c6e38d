/*
 * The model for the battery settings page. Three battery-related functions are registered in a
 * fixed order and turned into rows on each request. The low-power threshold is read from the
 * camera manager, staged locally, and then written back in a separate call. Every
 * ELECTRIC_LOW_POWER_TIP dp event is signalled to the handler as message 1.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.func.FuncElectric;
import com.tuya.smart.ipc.panelmore.func.FuncElectricLowPowerTip;
import com.tuya.smart.ipc.panelmore.func.FuncElectricMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;

public class CameraElectricModel extends BasePanelMoreModel implements ICameraElectricModel {
    private List<ICameraFunc> mAllFuncList = new ArrayList<>();
    private List<IDisplayableItem> mShowData = new ArrayList<>();
    /**
     * The staged threshold. It stays 0 until setLowPowerLevelValue runs and reaches the camera
     * only through putElectricLowPowerLevelValue.
     */
    private int mLowPowerValue = 0;

    public CameraElectricModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        initData();
    }

    /**
     * Registration order is row order: battery, then mode, then low-power tip, each shown only if
     * supported.
     */
    private void initData() {
        mAllFuncList.add(new FuncElectric(mMQTTCamera));
        mAllFuncList.add(new FuncElectricMode(mMQTTCamera));
        mAllFuncList.add(new FuncElectricLowPowerTip(mMQTTCamera));
    }

    private void initShowData() {
        mShowData.clear();
        mShowData.add(new SpaceItem());

        for (ICameraFunc func : mAllFuncList) {
            if (func.isSupport()) {
                mShowData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }

    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initShowData();
        return mShowData;
    }

    /**
     * These bounds come straight from the camera manager, with no null check, unlike
     * getLowPowerLevelValue.
     */
    @Override
    public int getMinElectricTip() {
        return mMQTTCamera.getMinElectricTip();
    }

    @Override
    public int getMaxElectricTip() {
        return mMQTTCamera.getMaxElectricTip();
    }

    /**
     * Casts the camera value to Integer and unboxes it, so a null or non-Integer value throws.
     * Returns 0 only when there is no camera manager.
     */
    @Override
    public int getLowPowerLevelValue() {
        if (null != mMQTTCamera) {
            return (Integer) mMQTTCamera.getElectricLowPowerLevel();
        }
        return 0;
    }

    /**
     * Does not touch the camera. For example, calling set(20) and then put sends 20, while calling
     * put on its own sends 0.
     */
    @Override
    public void setLowPowerLevelValue(int value) {
        mLowPowerValue = value;
    }

    @Override
    public void putElectricLowPowerLevelValue() {
        if (null != mMQTTCamera) {
            mMQTTCamera.setElectricLowPowerLevel(mLowPowerValue);
        }
    }

    /**
     * The event content is not read. The handler only learns that the tip changed and must fetch
     * the value itself.
     */
    private void operateLowPowerTip(CameraDpCode event) {
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onEventMainThread(CameraDpCode event) {
        super.onEventMainThread(event);
        if (event.getDpCode() == CameraDpCode.DpCode.ELECTRIC_LOW_POWER_TIP) {
            operateLowPowerTip(event);
        }
    }
}

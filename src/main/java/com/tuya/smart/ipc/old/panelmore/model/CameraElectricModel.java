/*
 * Supplies the electric settings list from three electric functions, each shown only when the
 * device supports it, after a leading spacer. Tip limits and the current low-power level are read
 * from the camera on each call. A new level is staged by setLowPowerLevelValue and written only by
 * putElectricLowPowerLevelValue. A low-power-tip data-point event is forwarded to the handler as
 * message 1.
 */
package com.tuya.smart.ipc.old.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.func.FuncElectric;
import com.tuya.smart.ipc.panelmore.func.FuncElectricLowPowerTip;
import com.tuya.smart.ipc.panelmore.func.FuncElectricMode;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.ipc.panelmore.model.ICameraElectricModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.CameraDpCode.DpCode;

public class CameraElectricModel extends BasePanelMoreModel implements ICameraElectricModel {

    private List<ICameraFunc> mAllFuncList = new ArrayList<>();
    private List<IDisplayableItem> mShowData = new ArrayList<>();
    /**
     * The staged level stays 0 until setLowPowerLevelValue is called, so putting before any set
     * writes 0.
     */
    private int mLowPowerValue = 0;

    public CameraElectricModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        initData();
    }

    private void initData() {
        mAllFuncList.add(new FuncElectric(mMQTTCamera));
        mAllFuncList.add(new FuncElectricMode(mMQTTCamera));
        mAllFuncList.add(new FuncElectricLowPowerTip(mMQTTCamera));
    }

    private void initShowData() {
        mShowData.clear();
        // The list is rebuilt from scratch on each getListShowData call, so support changes since
        // the last call are reflected.
        mShowData.add(new SpaceItem());
        for (ICameraFunc func : mAllFuncList) {
            if (func.isSupport()) mShowData.addAll(func.getDisplayableItemClassType(mContext));
        }
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initShowData();
        return mShowData;
    }

    @Override
    public int getMinElectricTip() {
        return mMQTTCamera.getMinElectricTip();
    }

    @Override
    public int getMaxElectricTip() {
        return mMQTTCamera.getMaxElectricTip();
    }

    @Override
    public int getLowPowerLevelValue() {
        return (int) mMQTTCamera.getElectricLowPowerLevel();
    }

    @Override
    public void setLowPowerLevelValue(int value) {
        mLowPowerValue = value;
    }

    @Override
    public void putElectricLowPowerLevelValue() {
        mMQTTCamera.setElectricLowPowerLevel(mLowPowerValue);
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        if (cameraDpCode.getDpCode() == DpCode.ELECTRIC_LOW_POWER_TIP) {
            operateLowPowerTip(cameraDpCode);
        }
    }

    private void operateLowPowerTip(CameraDpCode cameraDpCode) {
        // The event contents are not inspected; the handler only learns that the tip changed.
        mHandler.sendEmptyMessage(1);
    }
}

package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

import unnamed.RingOperateType;

/**
 * Chime and doorbell settings page: its rows, ring volume, chime run time and ring removal.
 */
public interface ICameraSettingChime extends IPanelMoreModel {

    List<IDisplayableItem> getListShowData();

    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);

    void onOpreateProgressChanged(String id, int progress);

    int getVolumeProgress();

    void controlRingVolume(int value);

    int getRuntimeValue();

    void setRuntimeValue(int value);

    void removeRing(RingOperateType type);
}

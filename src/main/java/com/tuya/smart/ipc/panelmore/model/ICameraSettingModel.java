package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

import unnamed.PirLevel;

/**
 * Camera settings page: its rows, the row actions, and the device actions of the page.
 */
public interface ICameraSettingModel extends IPanelMoreModel {

    List<IDisplayableItem> getListShowData();

    void onOperateClickItem(String id);

    void onOperateSwitchItem(String id, boolean isSwitched);

    void renameTitle(String name);

    void updateDeviceName();

    void removeDevice();

    void removeShareDevice();

    void restartDevice();

    void checkVersion();

    int getPIRValue();

    void setPIRValue(PirLevel level);

    void publishPIR();

    void onDestroy();
}

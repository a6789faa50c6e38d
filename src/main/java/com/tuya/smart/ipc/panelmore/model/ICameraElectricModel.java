package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Battery page: its rows and the low-power alert level.
 */
public interface ICameraElectricModel extends IPanelMoreModel {

    List<IDisplayableItem> getListShowData();

    int getMinElectricTip();

    int getMaxElectricTip();

    int getLowPowerLevelValue();

    void setLowPowerLevelValue(int value);

    void putElectricLowPowerLevelValue();
}

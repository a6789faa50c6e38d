package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

import unnamed.NightModeType;

/**
 * Night mode page: the mode rows and the chosen mode.
 */
public interface ICameraNightModeModel extends IPanelMoreModel {

    List<IDisplayableItem> getListShowData();

    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);

    void chooseNightMode(NightModeType mode);
}

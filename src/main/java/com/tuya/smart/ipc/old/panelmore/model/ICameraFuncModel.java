package com.tuya.smart.ipc.old.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.model.IPanelMoreModel;

import java.util.List;

import unnamed.NightModeType;

/**
 * Older basic functions model: its rows, the function behind each, and the night mode choice.
 */
public interface ICameraFuncModel extends IPanelMoreModel {

    List<IDisplayableItem> getListShowData();

    ICameraFunc getCameraFuncById(String id);

    void chooseNightMode(NightModeType type);
}

package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Basic functions page: its rows and the function behind each.
 */
public interface ICameraFuncModel extends IPanelMoreModel {

    List<IDisplayableItem> getListShowData();

    ICameraFunc getCameraFuncById(String id);

    void startCalibrate();
}

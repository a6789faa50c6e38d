package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Record mode page: one row per memory-card record mode.
 */
public interface ICameraRecordModeModel extends IPanelMoreModel {

    List<IDisplayableItem> getListShowData();

    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);
}

/*
 * The contract of the motion alarm interval page model, on top of the shared panel-more model.
 */
package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Motion alarm interval page: one row per interval.
 */
public interface ICameraMotionAlarmInterValModel extends IPanelMoreModel {

    /**
     * The interval rows for the adapter.
     */
    List<IDisplayableItem> getListShowData();

    /**
     * The row id says which interval was acted on.
     */
    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);
}

/*
 * The contract of the PIR page model, on top of the shared panel-more model.
 */
package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

import unnamed.PirLevel;

/**
 * PIR page: the level rows and the chosen level.
 */
public interface ICameraPIRModel extends IPanelMoreModel {

    /**
     * The level rows for the adapter.
     */
    List<IDisplayableItem> getListShowData();

    /**
     * The row id says which level was acted on.
     */
    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);

    /**
     * Applies the level the user picked.
     */
    void choosePIRMode(PirLevel level);
}

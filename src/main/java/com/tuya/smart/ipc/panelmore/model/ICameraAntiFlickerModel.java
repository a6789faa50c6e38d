/*
 * The contract the anti-flicker page calls, on top of the shared panel-more model.
 */
package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

import unnamed.AntiFlickerMode;

/**
 * Anti-flicker page: the mode rows and the chosen mode.
 */
public interface ICameraAntiFlickerModel extends IPanelMoreModel {

    /**
     * The rows the page adapter shows.
     */
    List<IDisplayableItem> getListShowData();

    /**
     * type tells whether the row was clicked, switched or checked.
     */
    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);

    /**
     * Applies the mode the user picked.
     */
    void chooseAntiFlickerMode(AntiFlickerMode mode);
}

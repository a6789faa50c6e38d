package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Talk mode page: the one-way and two-way rows and the chosen mode, kept on the phone.
 */
public interface ICameraTalkModeModel {

    List<IDisplayableItem> getListShowData();

    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);

    void updateDuplex(int talkMode);
}

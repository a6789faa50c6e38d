package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

import unnamed.RingOperateType;

/**
 * Doorbell ring page: whether a ring is paired, and pairing one.
 */
public interface ICameraDoorBellRingModel extends IPanelMoreModel {

    int getRingExistStatus();

    List<IDisplayableItem> getListShowData();

    void addRing(RingOperateType type);

    void onOperateCheck(String id, boolean isChecked);
}

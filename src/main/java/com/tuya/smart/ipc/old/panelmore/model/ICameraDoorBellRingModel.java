package com.tuya.smart.ipc.old.panelmore.model;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.model.IPanelMoreModel;

import java.util.List;

import unnamed.DoorbellRingTone;
import unnamed.RingOperateType;

/**
 * Older doorbell ring model: the ring's rows, pairing and removing it, its tone and its volume.
 */
public interface ICameraDoorBellRingModel extends IPanelMoreModel {

    int getRingExistStatus();

    List<IDisplayableItem> getListShowData();

    void addRing(RingOperateType type);

    void removeRing(RingOperateType type);

    void choiceRingSongs(DoorbellRingTone type);

    void controlRingVolume(int value);

    int getVolumeProgress();

    void onOpreateProgressChanged(String key, int value);

    void onOperateCheck(String key, boolean value);

    void onOperateClick(String key);
}

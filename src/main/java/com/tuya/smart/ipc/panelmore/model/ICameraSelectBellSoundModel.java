package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

import unnamed.DoorbellRingTone;

/**
 * Doorbell ring tone page: the tone rows and the chosen tone.
 */
public interface ICameraSelectBellSoundModel extends IPanelMoreModel {

    List<IDisplayableItem> getListShowData();

    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);

    void choiceRingSongs(DoorbellRingTone tone);
}

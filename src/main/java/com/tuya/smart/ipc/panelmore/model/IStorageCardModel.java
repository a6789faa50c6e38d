package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Memory card page: the card's status, storage, format with its progress, and its rows.
 */
public interface IStorageCardModel extends IPanelMoreModel {
    List<IDisplayableItem> getListShowData();

    void onOperateClick(String id);

    void onOperateSwitch(String id, boolean isChecked);

    void onOperateCheck(String id, boolean isChecked);

    boolean isSDCardRecordSwitch();

    void isExistSDCard();

    void requestSDStorage();

    void formatSDCard();

    void requestSDFormatPercent();
}

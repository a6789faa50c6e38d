package com.tuya.smart.camera.base.view;

import android.content.Intent;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Stands for the SDK's list page view: what a list presenter asks of its screen.
 */
public interface IBaseListView {
    void updateSettingList(List<IDisplayableItem> list);

    void showLoading();

    void hideLoading();

    void gotoActivity(Intent intent);
}

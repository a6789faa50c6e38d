package com.tuya.smart.ipc.panelmore.view;

import com.tuya.smart.camera.base.view.IBaseListView;

/**
 * Memory card page: the storage list and the card's dialogs.
 */
public interface IStorageCardView extends IBaseListView {
    void showSDCardNoneDialog();

    void dismissSDCardNoneDialog();

    void showSDCardErrorDialog();

    void showSDCardMerroylessDialog();

    void showSDCardFormat();

    void confirmSDCardFormatDialog();

    void showTimeOutDialog();

    void showRecycleView();
}

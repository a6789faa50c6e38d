/*
 * On create, the presenter is asked whether a card is present and how much storage it holds. It
 * calls back through the view methods here: one dialog method for each card state, a confirm step
 * before formatting, and showRecycleView to reveal the list that starts hidden. Row clicks,
 * switches and checks pass to the presenter by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.StoragePresenter;
import com.tuya.smart.ipc.panelmore.view.IStorageCardView;

import unnamed.AppDialog;
import unnamed.DialogHelper;

/**
 * Memory card page. The list shows once the card's storage is known; the card's state and the
 * format are told in dialogs.
 */
public class CameraStorageCardActivity extends PanelMoreListActivity<StoragePresenter> implements IStorageCardView {
    /**
     * Only the last no-card dialog is held, so dismissSDCardNoneDialog can close it; the other
     * message dialogs are not kept.
     */
    private AppDialog mNoneDialog;

    public static Intent getStorageCardActivityIntent(String devId, Context context) {
        return intent(context, CameraStorageCardActivity.class, devId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden here, after the base page has built the list, until the presenter calls
        // showRecycleView.
        findViewById(R.id.rv_panel_more_list).setVisibility(View.GONE);
        mPresenter.requestIsExistSDcard();
        mPresenter.requestSDStorage();
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_sdcard_settings;
    }

    @Override
    protected StoragePresenter createPresenter() {
        return new StoragePresenter(this, this, mDevId);
    }

    @Override
    public void onItemClick(String id) {
        mPresenter.onClick(id);
    }

    @Override
    public void onItemSwitch(String id, boolean on) {
        mPresenter.onSwitch(id, on);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        mPresenter.onChecked(id, checked);
    }

    /**
     * Shows a confirm dialog with the string resource as its message and no button listener, so
     * pressing the button only closes it; returns the dialog for callers that need to dismiss it
     * later.
     */
    private AppDialog showMessage(int resId) {
        AppDialog dialog = DialogHelper.showConfirmDialog(this, getString(resId), null);
        dialog.show();
        return dialog;
    }

    @Override
    public void showSDCardNoneDialog() {
        mNoneDialog = showMessage(R.string.ipc_sdcard_none);
    }

    @Override
    public void dismissSDCardNoneDialog() {
        // Null until a no-card dialog has been shown, and then there is nothing to close.
        if (mNoneDialog != null) {
            mNoneDialog.dismiss();
        }
    }

    @Override
    public void showSDCardErrorDialog() {
        showMessage(R.string.ipc_sdcard_error);
    }

    @Override
    public void showSDCardMerroylessDialog() {
        showMessage(R.string.ipc_sdcard_memory_less);
    }

    @Override
    public void showSDCardFormat() {
        showMessage(R.string.ipc_sdcard_formatting);
    }

    @Override
    public void confirmSDCardFormatDialog() {
        DialogHelper.showConfirmCancelDialog(this, getString(R.string.ipc_sdcard_format_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts the format; cancel just closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mPresenter.formatSDcard();
                }
            }
        }).show();
    }

    @Override
    public void showTimeOutDialog() {
        showMessage(R.string.ipc_sdcard_timeout);
    }

    @Override
    public void showRecycleView() {
        findViewById(R.id.rv_panel_more_list).setVisibility(View.VISIBLE);
    }
}

/*
 * A list page of SD card record modes: CameraRecordModePresenter supplies the rows, and each row
 * check goes back to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraRecordModePresenter;

public class CameraRecordModeActivity extends PanelMoreListActivity<CameraRecordModePresenter> {
    public static Intent gotoCameraRecordModeActivity(String devId, Context context) {
        return intent(context, CameraRecordModeActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_sdcard_record_mode_settings;
    }

    @Override
    protected CameraRecordModePresenter createPresenter() {
        return new CameraRecordModePresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Unchecks are forwarded too; the presenter decides which mode a check selects.
        mPresenter.onChecked(id, checked);
    }
}

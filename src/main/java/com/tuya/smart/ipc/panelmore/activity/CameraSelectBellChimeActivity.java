/*
 * A list page of chime types: SelectChimePresenter supplies the rows, and each row check goes back
 * to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.SelectChimePresenter;

public class CameraSelectBellChimeActivity extends PanelMoreListActivity<SelectChimePresenter> {
    public static Intent gotoSelectBellChimeActivity(String devId, Context context) {
        return intent(context, CameraSelectBellChimeActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_settings_chime_type;
    }

    @Override
    protected SelectChimePresenter createPresenter() {
        return new SelectChimePresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Unchecks are forwarded too; the presenter decides which chime type a check selects.
        mPresenter.onChecked(id, checked);
    }
}

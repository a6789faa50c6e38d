/*
 * A list page of PIR choices: CameraPIRPresenter supplies the rows, and each row check goes back
 * to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraPIRPresenter;

public class CameraPIRActivity extends PanelMoreListActivity<CameraPIRPresenter> {
    public static Intent getGotoPIRActivityIntent(String devId, Context context) {
        return intent(context, CameraPIRActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_pir_switch;
    }

    @Override
    protected CameraPIRPresenter createPresenter() {
        return new CameraPIRPresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Unchecks are forwarded too, with checked false.
        mPresenter.onChecked(id, checked);
    }
}

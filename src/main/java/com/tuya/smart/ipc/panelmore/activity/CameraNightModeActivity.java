/*
 * A list page of night vision modes: CameraNightModePresenter supplies the rows, and each row
 * check goes back to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraNightModePresenter;

public class CameraNightModeActivity extends PanelMoreListActivity<CameraNightModePresenter> {
    public static Intent getGotoNightModeActivityIntent(String devId, Context context) {
        return intent(context, CameraNightModeActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_basic_night_vision;
    }

    @Override
    protected CameraNightModePresenter createPresenter() {
        return new CameraNightModePresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Unchecks are forwarded too, with checked false; the presenter chooses what to send.
        mPresenter.onChecked(id, checked);
    }
}

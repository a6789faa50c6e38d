/*
 * The sound detection settings list: CameraSoundCheckPresenter supplies the rows, and this page
 * forwards row clicks, switches and checks to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraSoundCheckPresenter;

public class CameraSoundCheckActivity extends PanelMoreListActivity<CameraSoundCheckPresenter> {
    public static Intent getGotoSoundCheckActivityIntent(String devId, Context context) {
        return intent(context, CameraSoundCheckActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_sound_detected_switch_settings;
    }

    @Override
    protected CameraSoundCheckPresenter createPresenter() {
        return new CameraSoundCheckPresenter(this, this, mDevId);
    }

    @Override
    public void onItemClick(String id) {
        // Each kind of row event has its own presenter method, and each carries the row id the
        // list gave that row.
        mPresenter.onClick(id);
    }

    @Override
    public void onItemSwitch(String id, boolean on) {
        mPresenter.onSwitched(id, on);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Unchecks are forwarded too, with checked false.
        mPresenter.onChecked(id, checked);
    }
}

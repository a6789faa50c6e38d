/*
 * Talk mode page: a list page that forwards row clicks, switches and checks to its presenter by
 * row id, with the device id read by the base page.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraTalkModePresenter;

public class CameraTalkModeActivity extends PanelMoreListActivity<CameraTalkModePresenter> {
    public static Intent getGotoTalkModeActivityIntent(String devId, Context context) {
        return intent(context, CameraTalkModeActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_basic_talkmode;
    }

    @Override
    protected CameraTalkModePresenter createPresenter() {
        return new CameraTalkModePresenter(this, this, mDevId);
    }

    @Override
    public void onItemClick(String id) {
        mPresenter.onClick(id);
    }

    @Override
    public void onItemSwitch(String id, boolean on) {
        // Switches go to onSwitched, not onSwitch as on the memory card page.
        mPresenter.onSwitched(id, on);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        mPresenter.onChecked(id, checked);
    }
}

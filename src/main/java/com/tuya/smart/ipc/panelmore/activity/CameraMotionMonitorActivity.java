/*
 * The motion settings list: MotionMonitorPresenter supplies the rows, and this page forwards row
 * clicks, switches and checks to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.MotionMonitorPresenter;

public class CameraMotionMonitorActivity extends PanelMoreListActivity<MotionMonitorPresenter> {
    public static Intent getGotoMovementCheckActivityIntent(String devId, Context context) {
        return intent(context, CameraMotionMonitorActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_motion_settings;
    }

    @Override
    protected MotionMonitorPresenter createPresenter() {
        return new MotionMonitorPresenter(this, this, mDevId);
    }

    @Override
    public void onItemClick(String id) {
        // Clicks, switches and checks go to three separate presenter methods, all keyed by the
        // same row id.
        mPresenter.onClick(id);
    }

    @Override
    public void onItemSwitch(String id, boolean on) {
        mPresenter.onSwitched(id, on);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Unchecks are passed on too, with checked false.
        mPresenter.onChecked(id, checked);
    }
}

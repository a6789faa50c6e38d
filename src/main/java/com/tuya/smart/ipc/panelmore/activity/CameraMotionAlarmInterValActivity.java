/*
 * A list page of motion alarm interval choices: CameraMotionAlarmInterValPresenter supplies the
 * rows, and each row check goes back to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraMotionAlarmInterValPresenter;

public class CameraMotionAlarmInterValActivity extends PanelMoreListActivity<CameraMotionAlarmInterValPresenter> {
    public static Intent getCameraMotionAlarmInterValActivityIntent(String devId, Context context) {
        return intent(context, CameraMotionAlarmInterValActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_motion_time_interval;
    }

    @Override
    protected CameraMotionAlarmInterValPresenter createPresenter() {
        return new CameraMotionAlarmInterValPresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Unchecks are forwarded as well as checks, so the presenter decides what each one means.
        mPresenter.onChecked(id, checked);
    }
}

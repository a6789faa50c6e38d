/*
 * A list page of motion sensitivity levels: CameraMotionSensitivityPresenter supplies the rows,
 * and each row check goes back to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraMotionSensitivityPresenter;

public class CameraMotionSensitivityActivity extends PanelMoreListActivity<CameraMotionSensitivityPresenter> {
    public static Intent getCameraMotionSensitivityActivityIntent(String devId, Context context) {
        return intent(context, CameraMotionSensitivityActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_motion_sensitivity_settings;
    }

    @Override
    protected CameraMotionSensitivityPresenter createPresenter() {
        return new CameraMotionSensitivityPresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Both checks and unchecks are forwarded; the presenter decides which level they select.
        mPresenter.onChecked(id, checked);
    }
}

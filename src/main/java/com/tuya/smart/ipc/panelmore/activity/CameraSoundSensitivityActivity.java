/*
 * Sound sensitivity page: a list page titled with the sound sensitivity settings string, whose
 * presenter gets the device id and handles only check events; clicks and switches fall to the
 * listener's empty defaults and do nothing.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraSoundSensitivityPresenter;

public class CameraSoundSensitivityActivity extends PanelMoreListActivity<CameraSoundSensitivityPresenter> {
    public static Intent getCameraSoundSensitivityActivityIntent(String devId, Context context) {
        return intent(context, CameraSoundSensitivityActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_sound_sensitivity_settings;
    }

    @Override
    protected CameraSoundSensitivityPresenter createPresenter() {
        return new CameraSoundSensitivityPresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        mPresenter.onChecked(id, checked);
    }
}

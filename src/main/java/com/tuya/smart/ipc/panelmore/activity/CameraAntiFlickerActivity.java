package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraAntiFlickerPresenter;

public class CameraAntiFlickerActivity extends PanelMoreListActivity<CameraAntiFlickerPresenter> {
    public static Intent getGotoAntiFlickerActivityIntent(String devId, Context context) {
        return intent(context, CameraAntiFlickerActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_anti_flicker;
    }

    @Override
    protected CameraAntiFlickerPresenter createPresenter() {
        return new CameraAntiFlickerPresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        mPresenter.onChecked(id, checked);
    }
}

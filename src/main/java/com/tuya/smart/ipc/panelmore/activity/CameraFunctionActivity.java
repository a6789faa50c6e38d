package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraFunctionPresenter;

public class CameraFunctionActivity extends PanelMoreListActivity<CameraFunctionPresenter> {
    public static Intent getGotoFunctionActivityIntent(String devId, Context context) {
        return intent(context, CameraFunctionActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_basic_feature_list;
    }

    @Override
    protected CameraFunctionPresenter createPresenter() {
        return new CameraFunctionPresenter(this, this, mDevId);
    }

    @Override
    public void onItemClick(String id) {
        mPresenter.onClick(id);
    }

    @Override
    public void onItemSwitch(String id, boolean on) {
        mPresenter.onSwitched(id, on);
    }
}

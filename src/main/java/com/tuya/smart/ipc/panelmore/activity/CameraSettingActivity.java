/*
 * Forwards row clicks, switches and link taps to CameraSettingPresenter, and lets the presenter
 * open pages for a result, close this page with a result code and show toasts.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraSettingPresenter;
import com.tuya.smart.ipc.panelmore.view.ICameraSettingView;

import unnamed.ToastUtils;

/**
 * The camera settings page, the app's first screen. Every other settings page is opened from it.
 */
public class CameraSettingActivity extends PanelMoreListActivity<CameraSettingPresenter> implements ICameraSettingView {
    public static Intent getCameraSettingActivityIntent(String devId, Context context) {
        return intent(context, CameraSettingActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_settings_title;
    }

    @Override
    protected CameraSettingPresenter createPresenter() {
        return new CameraSettingPresenter(this, this, mDevId);
    }

    @Override
    public void onItemClick(String id) {
        mPresenter.onClick(id);
    }

    @Override
    public void onItemSwitch(String id, boolean on) {
        // Switches go to the presenter's onSwitch, unlike the sub-pages, which use onSwitched.
        mPresenter.onSwitch(id, on);
    }

    @Override
    public void onLinkClick(String url) {
        // A tapped link's url is handed to the presenter unchanged.
        mPresenter.onThirdSupportClick(url);
    }

    @Override
    public void gotoActivity(Intent intent, int requestCode) {
        // Opens the page for a result, using the request code the presenter picks.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void exit(int resultCode) {
        // The result code is set before finish so the caller receives it.
        setResult(resultCode);
        finish();
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.show(this, resId);
    }

    @Override
    public void onBackPressed() {
        // exitNormal runs before super, which then closes the page as usual.
        mPresenter.exitNormal(this);
        super.onBackPressed();
    }
}

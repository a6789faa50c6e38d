/*
 * Connects the battery list to CameraElectricPresenter, which holds the staged low-power level and
 * sends it. This page only builds the slider dialog and closes it when the presenter calls
 * hideLowPowerDialog.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.SeekBar;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraElectricPresenter;
import com.tuya.smart.ipc.panelmore.view.ICameraElectricView;

import unnamed.CameraDpCode;

/**
 * Battery page. Its low-power row opens a dialog whose slider stages the level; confirm sends it
 * and the dialog closes on the camera's answer.
 */
public class CameraElectricActivity extends PanelMoreListActivity<CameraElectricPresenter> implements ICameraElectricView {
    /**
     * The open low-power dialog, kept so hideLowPowerDialog can dismiss it; null until the row is
     * first tapped.
     */
    private AlertDialog mLowPowerDialog;

    public static Intent getCameraElectricActivityIntent(String devId, Context context) {
        return intent(context, CameraElectricActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_electric_title;
    }

    @Override
    protected CameraElectricPresenter createPresenter() {
        return new CameraElectricPresenter(this, this, mDevId);
    }

    @Override
    public void onItemClick(String id) {
        // Only the low-power tip row reacts to a click; any other id is ignored.
        if (CameraDpCode.DpCode.ELECTRIC_LOW_POWER_TIP.name().equals(id)) {
            showLowPowerDialog();
        }
    }

    private void showLowPowerDialog() {
        final int min = mPresenter.getMinElectricTip();
        int level = mPresenter.getElectricLowPowerLevelValue();
        // Stages the current level first, so confirming without moving the slider sends the level
        // shown in the title.
        mPresenter.setElectricLowPowerLevelValue(level);
        SeekBar seek = new SeekBar(this);
        // A SeekBar starts at zero, so its range is offset by the minimum: with a minimum of 10, a
        // maximum of 50 and a level of 20, the bar gets max 40 and starts at progress 10.
        seek.setMax(mPresenter.getMaxElectricTip() - min);
        seek.setProgress(level - min);
        mLowPowerDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ipc_electric_lowpower_level) + " " + level + "%")
                .setView(seek)
                .setPositiveButton(R.string.ty_confirm, null)
                .setNegativeButton(R.string.ty_cancel, null)
                .show();
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts the progress back to a level and stages it; nothing is sent until
                // confirm is pressed.
                mPresenter.setElectricLowPowerLevelValue(min + progress);
                mLowPowerDialog.setTitle(getString(R.string.ipc_electric_lowpower_level) + " " + (min + progress) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // This listener is set after show(), so it replaces the button's default one: confirm
        // sends the level without closing the dialog, which stays open until hideLowPowerDialog.
        mLowPowerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> mPresenter.putElectricLowPowerLevelValue());
    }

    @Override
    public void hideLowPowerDialog() {
        if (mLowPowerDialog != null) {
            mLowPowerDialog.dismiss();
        }
    }
}

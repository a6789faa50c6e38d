/*
 * Chime and doorbell settings list: clicks and slider moves go to CameraSettingChimePresenter by
 * row id, and the presenter opens or closes the run time dialog through the view.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraSettingChimePresenter;
import com.tuya.smart.ipc.panelmore.view.ICameraSettingBellChimeView;

/**
 * Chime and doorbell settings. The chime time row opens a dialog for the run time in seconds; it
 * closes on the camera's answer.
 */
public class CameraSettingBellChimeActivity extends PanelMoreListActivity<CameraSettingChimePresenter> implements ICameraSettingBellChimeView {
    /**
     * The open run time dialog, kept for hideChimeRuntimeDialog; null until it is first shown.
     */
    private AlertDialog mRuntimeDialog;

    public static Intent gotoSettingBellChimeActivity(String devId, Context context) {
        return intent(context, CameraSettingBellChimeActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_panel_setting_chime;
    }

    @Override
    protected CameraSettingChimePresenter createPresenter() {
        // This presenter takes the device id second and the view last, unlike most pages.
        return new CameraSettingChimePresenter(this, mDevId, this);
    }

    @Override
    public void onItemClick(String id) {
        mPresenter.onClick(id);
    }

    @Override
    public void onItemProgress(String id, int progress) {
        mPresenter.onProgressChanged(id, progress);
    }

    @Override
    public void showChimeRuntimDialog() {
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Starts from the presenter's current run time; the number input type limits entry to
        // digits.
        input.setText(String.valueOf(mPresenter.getChimeRunTime()));
        mRuntimeDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.ipc_digital_chime_time)
                .setView(input)
                .setPositiveButton(R.string.ty_confirm, null)
                .setNegativeButton(R.string.ty_cancel, null)
                .show();
        // This listener is set after show(), so it replaces the default one: confirm keeps the
        // dialog open until the presenter calls hideChimeRuntimeDialog. Empty input sends nothing.
        mRuntimeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(input.getText())) {
                mPresenter.setRuntimeValue(Integer.parseInt(input.getText().toString()));
            }
        });
    }

    @Override
    public void hideChimeRuntimeDialog() {
        // A call before the dialog was ever shown does nothing.
        if (mRuntimeDialog != null) {
            mRuntimeDialog.dismiss();
        }
    }
}

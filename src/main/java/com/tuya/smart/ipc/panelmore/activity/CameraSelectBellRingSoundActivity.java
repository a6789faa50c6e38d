/*
 * A list page of doorbell ring tunes: CameraSelectBellRingSoundPresenter supplies the rows, and
 * each row check goes back to it by row id.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraSelectBellRingSoundPresenter;

public class CameraSelectBellRingSoundActivity extends PanelMoreListActivity<CameraSelectBellRingSoundPresenter> {
    public static Intent getGotoCameraSelectBellRingSoundActivityIntent(String devId, Context context) {
        return intent(context, CameraSelectBellRingSoundActivity.class, devId);
    }

    @Override
    protected int getTitleId() {
        return R.string.ipc_settings_ring_tune_select;
    }

    @Override
    protected CameraSelectBellRingSoundPresenter createPresenter() {
        return new CameraSelectBellRingSoundPresenter(this, this, mDevId);
    }

    @Override
    public void onItemCheck(String id, boolean checked) {
        // Both checks and unchecks are forwarded; the presenter decides which tune a check
        // selects.
        mPresenter.onChecked(id, checked);
    }
}

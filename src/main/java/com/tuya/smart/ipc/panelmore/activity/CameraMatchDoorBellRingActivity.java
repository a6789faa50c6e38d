/*
 * Pairs a doorbell ring with the camera: the match button asks CameraDoorBellRingPresenter to add
 * a ring, and the presenter drives the page through the loading, no-match and exit callbacks.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraDoorBellRingPresenter;
import com.tuya.smart.ipc.panelmore.view.ICameraDoorBellRingView;

import unnamed.BaseActivity;

/**
 * Doorbell ring match: with no ring paired, offers to pair one; closes when the camera reports it.
 */
public class CameraMatchDoorBellRingActivity extends BaseActivity implements ICameraDoorBellRingView {
    private CameraDoorBellRingPresenter mPresenter;

    public static Intent gotoCameraDoorBellRingActivity(String devId, Context context) {
        Intent intent = new Intent(context, CameraMatchDoorBellRingActivity.class);
        intent.putExtra(PanelMoreListActivity.EXTRA_DEV_ID, devId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_match_door_bell_ring);
        setTitle(R.string.ipc_chime_ring_match);
        setDisplayHomeAsUpEnabled();
        findViewById(R.id.btn_ring_match).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.addRing();
            }
        });
        // Unlike the list pages, this presenter takes the device id second and this page as the
        // view last.
        mPresenter = new CameraDoorBellRingPresenter(this, getIntent().getStringExtra(PanelMoreListActivity.EXTRA_DEV_ID), this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity itself is torn down.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Loading only toggles the progress bar's visibility; the match button stays clickable.
        findViewById(R.id.pb_ring_loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.pb_ring_loading).setVisibility(View.GONE);
    }

    @Override
    public void showNoMatchRingView() {
        // Only made visible here; nothing on this page hides the no-match view again.
        findViewById(R.id.ll_ring_no_match).setVisibility(View.VISIBLE);
    }

    @Override
    public void exit() {
        // Closes the page without setting a result.
        finish();
    }
}

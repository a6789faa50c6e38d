/*
 * Lets the user set the camera's detection area as a frame drawn over the picture that
 * ScreenNapShotPresenter renders. The frame's margins and size within the picture are the area:
 * the presenter sets them through setNapShotView, and save sends them back.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.ScreenNapShotPresenter;
import com.tuya.smart.ipc.panelmore.view.IScreenNapShotView;

import unnamed.BaseActivity;
import unnamed.DensityUtils;

/**
 * Detection area: a frame over the camera's last picture; dragging inside moves it, dragging its
 * lower right quarter resizes it. Save sends it to the camera.
 */
public class CameraScreenNapShotActivity extends BaseActivity implements IScreenNapShotView {
    private ScreenNapShotPresenter mPresenter;
    /**
     * The frame view; its FrameLayout margins are its position inside the picture.
     */
    private View mArea;

    public static Intent getScreenNapShotActivityIntent(String devId, Context context) {
        Intent intent = new Intent(context, CameraScreenNapShotActivity.class);
        intent.putExtra(PanelMoreListActivity.EXTRA_DEV_ID, devId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_screen_nap_shot);
        setTitle(R.string.ipc_monitor_designated_screen_settings);
        setDisplayHomeAsUpEnabled();
        View picture = findViewById(R.id.fl_napshot);
        // The picture is sized DensityUtils.WRATIO by HRATIO, and the touch handler keeps the
        // frame within these same bounds.
        picture.getLayoutParams().width = DensityUtils.WRATIO;
        picture.getLayoutParams().height = DensityUtils.HRATIO;
        mArea = findViewById(R.id.v_napshot_area);
        mArea.setOnTouchListener(new AreaTouch());
        findViewById(R.id.btn_napshot_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelSnapshot runs before the page closes.
                mPresenter.cancelSnapshot();
                finish();
            }
        });
        findViewById(R.id.btn_napshot_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame's current margins and size are staged first and then published, in
                // that order.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mArea.getLayoutParams();
                mPresenter.setScreenSnapShot(lp.leftMargin, lp.topMargin, lp.width, lp.height);
                mPresenter.publishSnapshot();
            }
        });
        mPresenter = new ScreenNapShotPresenter(this, getIntent().getStringExtra(PanelMoreListActivity.EXTRA_DEV_ID), this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void renderBitmap(Bitmap bitmap) {
        ((ImageView) findViewById(R.id.iv_napshot)).setImageBitmap(bitmap);
    }

    @Override
    public void setNapShotView(int x, int y, int xlen, int ylen) {
        // Replaces the frame's layout params outright, which assumes a FrameLayout parent, as the
        // touch handler's cast also does.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(xlen, ylen);
        lp.leftMargin = x;
        lp.topMargin = y;
        mArea.setLayoutParams(lp);
    }

    /** Moves or resizes the frame inside the picture. */
    private class AreaTouch implements View.OnTouchListener {
        private float mLastX;
        private float mLastY;
        private boolean mResize;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The grip is decided once per gesture: a touch in the frame's lower right quarter
                // resizes and any other touch moves. For a 200 by 100 frame, a touch at 150,60
                // resizes.
                mResize = event.getX() > lp.width / 2f && event.getY() > lp.height / 2f;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Uses raw screen deltas since the last event, so moving the frame does not skew
                // them; the first move is measured from the down point.
                int dx = Math.round(event.getRawX() - mLastX);
                int dy = Math.round(event.getRawY() - mLastY);
                int x = mResize ? lp.leftMargin : lp.leftMargin + dx;
                int y = mResize ? lp.topMargin : lp.topMargin + dy;
                int w = mResize ? lp.width + dx : lp.width;
                int h = mResize ? lp.height + dy : lp.height;
                // Width and height stay between 1 and the picture's size, then the position is
                // pulled back so the frame stays inside. With a picture 600 wide, a 200-wide frame
                // moved to 450 ends at 400.
                w = Math.max(1, Math.min(w, DensityUtils.WRATIO));
                h = Math.max(1, Math.min(h, DensityUtils.HRATIO));
                setNapShotView(Math.max(0, Math.min(x, DensityUtils.WRATIO - w)), Math.max(0, Math.min(y, DensityUtils.HRATIO - h)), w, h);
            }
            mLastX = event.getRawX();
            mLastY = event.getRawY();
            // Consuming every event keeps the move events coming to this listener.
            return true;
        }
    }
}

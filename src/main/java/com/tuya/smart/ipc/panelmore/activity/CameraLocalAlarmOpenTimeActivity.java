/*
 * Lets the user pick a daily start and end for motion alarms, or turn on all day.
 * CameraLocalAlarmOpenTimePresenter fills the times and the all-day switch through the view
 * callbacks, checks a saved window, and then either shows the overlap message or closes the page.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraLocalAlarmOpenTimePresenter;
import com.tuya.smart.ipc.panelmore.view.ILocalAlarmOpenTimeView;

import java.util.Locale;

import unnamed.AppDialog;
import unnamed.BaseActivity;

/**
 * Motion alarm time window: all day, or a daily start and end, saved as one window.
 */
public class CameraLocalAlarmOpenTimeActivity extends BaseActivity implements ILocalAlarmOpenTimeView {
    private CameraLocalAlarmOpenTimePresenter mPresenter;
    /**
     * Start and end are held as HH:mm text; the save button sends these strings exactly as shown.
     */
    private TextView mStart;
    private TextView mEnd;

    public static Intent gotoCameraLocalAlarmOpenTimeActivity(String devId, Context context) {
        Intent intent = new Intent(context, CameraLocalAlarmOpenTimeActivity.class);
        intent.putExtra(PanelMoreListActivity.EXTRA_DEV_ID, devId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_local_alarm_open_time);
        setTitle(R.string.ipc_alarm_timer_settings);
        setDisplayHomeAsUpEnabled();
        mStart = findViewById(R.id.tv_time_start);
        mEnd = findViewById(R.id.tv_time_end);
        // Each time view gets its own handler, which remembers the view it was opened from.
        mStart.setOnClickListener(new TimeClick());
        mEnd.setOnClickListener(new TimeClick());
        // This is a click listener, not a checked-change one, so setChecked in showAllPanelView
        // does not send the state back to the presenter.
        findViewById(R.id.sw_time_all_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setMotionAlarmModelAll(((CompoundButton) v).isChecked());
            }
        });
        findViewById(R.id.btn_time_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setMotionMonitorTimePiece(mStart.getText().toString(), mEnd.getText().toString());
            }
        });
        // Created after mStart and mEnd are found, so a setMitionTimePiece callback during
        // construction already has its views. The listeners above only fire after onCreate
        // returns, when the presenter exists.
        mPresenter = new CameraLocalAlarmOpenTimePresenter(this, this, getIntent().getStringExtra(PanelMoreListActivity.EXTRA_DEV_ID));
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setMitionTimePiece(String[] values) {
        // values must hold at least two entries: the start at index 0 and the end at index 1.
        mStart.setText(values[0]);
        mEnd.setText(values[1]);
    }

    @Override
    public void showAllPanelView(boolean isAllDay) {
        // The all-day row only becomes visible once the presenter calls this; nothing on this page
        // hides it again.
        findViewById(R.id.ll_time_all_day).setVisibility(View.VISIBLE);
        ((CompoundButton) findViewById(R.id.sw_time_all_day)).setChecked(isAllDay);
    }

    @Override
    public void showErrorDialog() {
        new AppDialog.Builder(this).setMessage(getString(R.string.ipc_alarm_time_overlap))
                .setPositiveButton(R.string.ty_confirm, null).create().show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /** Picks the time of the view clicked, as HH:mm. */
    private class TimeClick implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
        private TextView mView;

        @Override
        public void onClick(View v) {
            mView = (TextView) v;
            // Expects the view's text as HH:mm; its two parts seed a 24-hour picker, so 08:30
            // opens at hour 8, minute 30. Any other text makes parseInt throw.
            String[] time = mView.getText().toString().split(":");
            new TimePickerDialog(CameraLocalAlarmOpenTimeActivity.this, this,
                    Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Locale.US keeps ASCII digits and two-digit padding: hour 7, minute 5 gives 07:05,
            // which the next click can parse again.
            mView.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
        }
    }
}

package com.tuya.smart.panel.alarm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the alarm schedule page of another part of the app: a plain screen that shows the
 * task name and the data points it was handed.
 */
public class NewDpAlarmActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("extra_task_name") + "\n" + getIntent().getStringExtra("extra_dp"));
        setContentView(text);
    }
}

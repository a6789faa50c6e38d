package com.tuya.smart.panel.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.ipc.panelmore.R;

/**
 * Stands for the device position page of another part of the app: a plain screen naming the device and room.
 */
public class ConfigPositionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ipc_position_title);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("intent_action_deviceid") + " / " + getIntent().getLongExtra("intent_action_roomid", -1));
        setContentView(text);
    }
}

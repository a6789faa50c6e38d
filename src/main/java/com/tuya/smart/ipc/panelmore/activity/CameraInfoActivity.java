/*
 * Shows one device's name, id, UUID and online state from the bean the home SDK holds for the id
 * in the intent; this page has no presenter.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.sdk.bean.DeviceBean;

import unnamed.BaseActivity;

/**
 * Device information: the name, id, UUID and online state the device's bean holds.
 */
public class CameraInfoActivity extends BaseActivity {

    /**
     * Stores the device id under the same extra key the list pages use, so onCreate can read it
     * back.
     */
    public static Intent getGotoCameraInfoActivityIntent(String devId, Context context) {
        Intent intent = new Intent(context, CameraInfoActivity.class);
        intent.putExtra(PanelMoreListActivity.EXTRA_DEV_ID, devId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_info);
        setTitle(R.string.ty_equipment_information);
        setDisplayHomeAsUpEnabled();
        // The id comes from the extra set by getGotoCameraInfoActivityIntent; if the extra is
        // missing, getStringExtra returns null.
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(getIntent().getStringExtra(PanelMoreListActivity.EXTRA_DEV_ID));
        // An unknown id leaves nothing to show, so the page closes before any text is set.
        if (bean == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_info_name)).setText(getString(R.string.ipc_info_name, bean.getName()));
        ((TextView) findViewById(R.id.tv_info_id)).setText(getString(R.string.ipc_info_id, bean.getDevId()));
        ((TextView) findViewById(R.id.tv_info_uuid)).setText(getString(R.string.ipc_info_uuid, bean.getUuid()));
        ((TextView) findViewById(R.id.tv_info_online)).setText(bean.getIsOnline() ? R.string.ty_device_status_online : R.string.ty_device_status_offline);
    }
}

/*
 * Shows the signed-in user's mobile number or email, chosen by the "isPhoneType" extra. On the
 * login button it routes to "change_password" with the username and country code the activity was
 * started with. The extras are read once in initViews and kept in fields, which the click handler
 * reuses later.
 */
package com.tuya.smart.personal.base.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseActivity;
import com.tuya.smart.ipc.panelmore.R;
import unnamed.RouteBuilder;
import unnamed.Router;

public class AccountVertifyActivity extends BaseActivity {
    private TextView messageView;

    private String username;
    private String countryCode;
    /**
     * Chooses both the message shown and the isPhoneType value passed on; it defaults to false,
     * the email branch.
     */
    private boolean isPhoneType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_vertify);
        initViews();
        initToolbar();
        // Runs after initToolbar, so the toolbar lookup has already happened.
        enableHomeAsUp();
    }

    @Override
    public void initToolbar() {
        // Returns early if a toolbar is already set, leaving its colour untouched; a layout
        // without toolbar_top_view also skips the colour.
        if (mToolBar != null) {
            return;
        }
        mToolBar = findViewById(R.id.toolbar_top_view);
        if (mToolBar == null) {
            return;
        }
        // Opaque dark grey in ARGB.
        setToolBarColor(0xff303030);
    }

    private void enableHomeAsUp() {
        setDisplayHomeAsUpEnabled();
    }

    private void initViews() {
        messageView = findViewById(R.id.tv_account_vertify);
        // The message text comes from the SDK's current user, while the route arguments come from
        // the extras; with no user, the placeholder becomes empty.
        User user = TuyaHomeSdk.getUserInstance().getUser();
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        countryCode = intent.getStringExtra("countryCode");
        isPhoneType = intent.getBooleanExtra("isPhoneType", false);

        if (isPhoneType) {
            String messageFormat = getString(R.string.account_vertify_message_for_phone);
            // This is a plain replace of "%s", not String.format, so any other format tokens in
            // the resource stay as written.
            messageView.setText(messageFormat.replace("%s", user != null ? user.getMobile() : ""));
        } else {
            String messageFormat = getString(R.string.account_vertify_message_for_email);
            messageView.setText(messageFormat.replace("%s", user != null ? user.getEmail() : ""));
        }
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Both branches send the same map apart from isPhoneType.
                if (isPhoneType) {
                    Map<String, Object> objMap = new HashMap<>();
                    objMap.put("username", username);
                    objMap.put("countryCode", countryCode);
                    objMap.put("mode", 0x03);
                    objMap.put("isPhoneType", true);
                    objMap.put("title", getString(R.string.ty_input_validate_code));

                    Bundle bn = new Bundle();
                    // HashMap is Serializable, so the cast holds; the map travels under the key
                    // "obj".
                    bn.putSerializable("obj", (Serializable) objMap);
                    // Opened for a result with request code 0.
                    Router.open(new RouteBuilder(AccountVertifyActivity.this, "change_password").putExtras(bn).setRequestCode(0));
                } else {
                    Map<String, Object> objMap = new HashMap<>();
                    objMap.put("username", username);
                    objMap.put("countryCode", countryCode);
                    objMap.put("mode", 0x03);
                    objMap.put("isPhoneType", false);
                    objMap.put("title", getString(R.string.ty_input_validate_code));
                    Bundle bn = new Bundle();
                    bn.putSerializable("obj", (Serializable) objMap);
                    Router.open(new RouteBuilder(AccountVertifyActivity.this, "change_password").putExtras(bn).setRequestCode(0));
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return "AccountVertifyActivity";
    }
}

/*
 * Drives the account verification screen under Robolectric in its phone and email variants. open
 * builds the activity from an intent carrying a user name, a country code and the phone flag. Each
 * test checks the prompt against the signed-in user's mobile or email, and clickAndGetRouteExtras
 * presses the login button and reads back the route intent started for a result. The expected
 * prompt is the matching string resource with %s replaced, so both tests depend on the user the
 * SDK returns when they run.
 */
package com.tuya.smart.personal.base.activity.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountVertifyActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so its views and text are in
     * place before a test reads them.
     */
    private static AccountVertifyActivity open(boolean phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountVertifyActivity.class)
                .putExtra("username", "alice")
                .putExtra("countryCode", "44")
                .putExtra("isPhoneType", phone);
        return Robolectric.buildActivity(AccountVertifyActivity.class, intent).setup().get();
    }

    private static Map<?, ?> clickAndGetRouteExtras(AccountVertifyActivity activity) {
        activity.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 0 and the change_password route are expected for both variants, so changing
        // either breaks both tests.
        assertEquals(0, started.requestCode);
        assertEquals("route://change_password", started.intent.getDataString());
        // The extras travel as one serializable map under the key obj, not as separate extras, and
        // the cast leaves its key and value types unchecked.
        return (Map<?, ?>) started.intent.getSerializableExtra("obj");
    }

    @Test
    public void phoneMessageShowsMobileAndOpensChangePassword() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        AccountVertifyActivity activity = open(true);
        String text = ((TextView) activity.findViewById(R.id.tv_account_vertify)).getText().toString();
        assertEquals(activity.getString(R.string.account_vertify_message_for_phone).replace("%s", user.getMobile()), text);

        Map<?, ?> obj = clickAndGetRouteExtras(activity);
        assertEquals("alice", obj.get("username"));
        assertEquals("44", obj.get("countryCode"));
        // The number 3 is asserted as given; the test does not name what it stands for.
        assertEquals(3, obj.get("mode"));
        assertEquals(true, obj.get("isPhoneType"));
        assertEquals(activity.getString(R.string.ty_input_validate_code), obj.get("title"));
    }

    @Test
    public void emailMessageShowsEmailAndPassesEmailType() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        AccountVertifyActivity activity = open(false);
        String text = ((TextView) activity.findViewById(R.id.tv_account_vertify)).getText().toString();
        assertEquals(activity.getString(R.string.account_vertify_message_for_email).replace("%s", user.getEmail()), text);

        assertEquals(false, clickAndGetRouteExtras(activity).get("isPhoneType"));
    }
}

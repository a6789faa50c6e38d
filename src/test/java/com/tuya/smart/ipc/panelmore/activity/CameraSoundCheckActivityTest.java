/*
 * Opens the sound detection page, checks that its switch row is listed, and turns the switch off
 * through onItemSwitch. The sound_detect dp must then be false and the success toast must show.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.dp;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.idle;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraSoundCheckActivityTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.reset();
    }

    @Test
    public void theSoundSwitchChangesTheCamera() {
        CameraSoundCheckActivity activity = Robolectric.buildActivity(CameraSoundCheckActivity.class,
                CameraSoundCheckActivity.getGotoSoundCheckActivityIntent(DEV, RuntimeEnvironment.getApplication())).setup().get();
        // The title is compared with the page's own string resource, not a literal, so the check
        // does not depend on the wording.
        assertTrue(texts(activity).contains(activity.getString(R.string.ipc_sound_detect_switch)));

        activity.onItemSwitch("FuncSoundCheckSwitch", false);
        // Calls idle(0) after the switch, before the dp and the toast are read.
        idle(0);

        assertEquals(false, dp("sound_detect").get("value"));
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks the ring pairing page for a device with no ring: the no-match panel is visible, and the
 * match button writes "1" to ring_exist and closes the page.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.dp;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraMatchDoorBellRingActivityTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.reset();
    }

    @Test
    public void withNoRingItPairsOneAndCloses() {
        // ring_exist is set to "0" before the page is built, so the page opens in its no-ring
        // state.
        dp("ring_exist").put("value", "0");
        CameraMatchDoorBellRingActivity activity = Robolectric.buildActivity(CameraMatchDoorBellRingActivity.class,
                CameraMatchDoorBellRingActivity.gotoCameraDoorBellRingActivity(DEV, RuntimeEnvironment.getApplication())).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ring_no_match).getVisibility());

        // Calls idle(0) after the click, before the dp and finishing checks.
        activity.findViewById(R.id.btn_ring_match).performClick();
        idle(0);

        assertEquals("1", dp("ring_exist").get("value"));
        assertTrue(activity.isFinishing());
    }
}

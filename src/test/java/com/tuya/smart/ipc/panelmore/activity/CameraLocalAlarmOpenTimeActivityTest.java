/*
 * Tests the page that edits the motion alarm's daily window, which is stored in the
 * motion_time_piece dp as "start|end". The tests cover the window shown on open, including empty
 * halves; the value saved and the page closing; the error dialog for equal ends, which leaves the
 * dp untouched; and the all-day switch writing motion_all_time.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.dp;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CameraLocalAlarmOpenTimeActivityTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.reset();
    }

    /**
     * Builds and sets up a new page through its own intent factory for DEV, so each call reads the
     * dp values as they are at that moment.
     */
    private CameraLocalAlarmOpenTimeActivity open() {
        return Robolectric.buildActivity(CameraLocalAlarmOpenTimeActivity.class,
                CameraLocalAlarmOpenTimeActivity.gotoCameraLocalAlarmOpenTimeActivity(DEV, RuntimeEnvironment.getApplication())).setup().get();
    }

    private static String text(CameraLocalAlarmOpenTimeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes both times directly into the two text views, then clicks save and calls idle(0)
     * before the caller asserts anything.
     */
    private static void save(CameraLocalAlarmOpenTimeActivity activity, String start, String end) {
        ((TextView) activity.findViewById(R.id.tv_time_start)).setText(start);
        ((TextView) activity.findViewById(R.id.tv_time_end)).setText(end);
        activity.findViewById(R.id.btn_time_save).performClick();
        idle(0);
    }

    @Test
    public void savesTheWindowAndCloses() {
        CameraLocalAlarmOpenTimeActivity activity = open();
        // The device data starts at "08:00|20:00", with the all-day switch off.
        assertEquals("08:00", text(activity, R.id.tv_time_start));
        assertEquals("20:00", text(activity, R.id.tv_time_end));
        assertFalse(((CompoundButton) activity.findViewById(R.id.sw_time_all_day)).isChecked());

        save(activity, "09:30", "18:00");

        // Saving joins the two times with "|" and finishes the page.
        assertEquals("09:30|18:00", dp("motion_time_piece").get("value"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyPartShowsMidnight() {
        // An empty side shows as midnight: "08:00|" opens as 08:00 to 00:00, and "|20:00" opens as
        // 00:00 to 20:00.
        dp("motion_time_piece").put("value", "08:00|");
        CameraLocalAlarmOpenTimeActivity activity = open();
        assertEquals("08:00", text(activity, R.id.tv_time_start));
        assertEquals("00:00", text(activity, R.id.tv_time_end));

        dp("motion_time_piece").put("value", "|20:00");
        activity = open();
        assertEquals("00:00", text(activity, R.id.tv_time_start));
        assertEquals("20:00", text(activity, R.id.tv_time_end));
    }

    @Test
    public void overlappingEndsShowTheErrorAndSendNothing() {
        CameraLocalAlarmOpenTimeActivity activity = open();

        // Equal start and end times are refused: the overlap message is shown, the dp keeps
        // "08:00|20:00", and the page stays open.
        save(activity, "10:15", "10:15");

        assertEquals(activity.getString(R.string.ipc_alarm_time_overlap), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("08:00|20:00", dp("motion_time_piece").get("value"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theAllDaySwitchChangesTheCamera() {
        CameraLocalAlarmOpenTimeActivity activity = open();

        // The click toggles the switch from off to on, which writes true to motion_all_time.
        activity.findViewById(R.id.sw_time_all_day).performClick();
        idle(0);

        assertEquals(true, dp("motion_all_time").get("value"));
        assertTrue(((CompoundButton) activity.findViewById(R.id.sw_time_all_day)).isChecked());
    }
}

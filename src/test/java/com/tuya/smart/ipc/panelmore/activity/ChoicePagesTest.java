/*
 * Opens each single-choice list page through its own intent factory, clicks a row by its label
 * through ListScreen, and checks three things: the dp written, the row's check box, and the
 * loading bar being hidden. open() builds whatever activity class the intent names, so one helper
 * serves every page, and dp() reads the raw stored value. Talk mode is checked in the phone's
 * DeviceSettingStore instead of a dp. The last test maps each row's index to its value and sends
 * an index beyond the list directly to the presenter.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceSettingStore;
import unnamed.TalkMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The choice pages, each opened as its caller opens it for the
 * owned camera of the home file: choosing a row changes the camera and the row shows as chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoicePagesTest {
    /**
     * Id of the owned device. Every dp() read and every page opened here uses it.
     */
    static final String DEV = "cam-owned-01";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reset before each test, because every test writes dps of this same device.
        TuyaHomeSdk.reset();
    }

    @SuppressWarnings("unchecked")
    static PanelMoreListActivity<?> open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so the caller's intent chooses the
        // page. The cast assumes the page is a PanelMoreListActivity.
        Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (PanelMoreListActivity<?>) Robolectric.buildActivity(page, intent).setup().get();
    }

    static Object dp(String code) {
        // If the device has no dp with this code, the second get runs on null and throws
        // NullPointerException.
        return TuyaHomeSdk.getDataInstance().getDeviceBean(DEV).getDps().get(code).get("value");
    }

    static boolean checked(Activity page, String row) {
        // Finds the row by its label and reads the check box with id cb_item inside it.
        return ((CompoundButton) ListScreen.row(page, row).findViewById(R.id.cb_item)).isChecked();
    }

    private Activity choose(Intent intent, String row, String code, Object value) throws Exception {
        Activity page = open(intent);
        // The row must start unchecked, so the click is a real change. The current rows are
        // printed if the check fails.
        assertTrue(ListScreen.rows(page).toString(), !checked(page, row));
        ListScreen.click(page, row);
        assertEquals(value, dp(code));
        assertTrue(ListScreen.rows(page).toString(), checked(page, row));
        // The loading bar must be GONE once the choice has been made.
        assertEquals(View.GONE, page.findViewById(R.id.pb_panel_more_loading).getVisibility());
        return page;
    }

    @Test
    public void antiFlicker() throws Exception {
        // "60 Hz" sends "2", its index among Off, 50 Hz, 60 Hz.
        choose(CameraAntiFlickerActivity.getGotoAntiFlickerActivityIntent(DEV, context), "60 Hz", "anti_flicker", "2");
    }

    @Test
    public void nightMode() throws Exception {
        // "Off" is index 1 of Auto, Off, On, so it sends "1".
        choose(CameraNightModeActivity.getGotoNightModeActivityIntent(DEV, context), "Off", "night_vision", "1");
    }

    @Test
    public void pir() throws Exception {
        // "High" is index 3 of Off, Low, Medium, High.
        choose(CameraPIRActivity.getGotoPIRActivityIntent(DEV, context), "High", "pir", "3");
    }

    @Test
    public void motionSensitivity() throws Exception {
        choose(CameraMotionSensitivityActivity.getCameraMotionSensitivityActivityIntent(DEV, context), "High", "motion_sensitivity", "2");
    }

    @Test
    public void motionAlarmInterval() throws Exception {
        choose(CameraMotionAlarmInterValActivity.getCameraMotionAlarmInterValActivityIntent(DEV, context), "5 minutes", "motion_interval", "5");
    }

    @Test
    public void soundSensitivity() throws Exception {
        choose(CameraSoundSensitivityActivity.getCameraSoundSensitivityActivityIntent(DEV, context), "High", "sound_sensitivity", "1");
    }

    @Test
    public void recordMode() throws Exception {
        choose(CameraRecordModeActivity.gotoCameraRecordModeActivity(DEV, context), "Continuous", "record_mode", "2");
    }

    @Test
    public void chimeType() throws Exception {
        choose(CameraSelectBellChimeActivity.gotoSelectBellChimeActivity(DEV, context), "No Chime", "chime_type", "2");
    }

    @Test
    public void ringTone() throws Exception {
        choose(CameraSelectBellRingSoundActivity.getGotoCameraSelectBellRingSoundActivityIntent(DEV, context), "Ring 4", "ring_tone", "4");
    }

    @Test
    public void talkModeIsKeptOnThePhone() throws Exception {
        Activity page = open(CameraTalkModeActivity.getGotoTalkModeActivityIntent(DEV, context));
        ListScreen.click(page, "Two-Way Talk");
        // The choice is stored on the phone under "callmode" as the TalkMode's talk value. -1 is
        // the default read back when nothing is stored.
        assertEquals(TalkMode.DOUBLE.getTalkValue(), new DeviceSettingStore(context, DEV).getInt("callmode", -1));
        assertTrue(checked(page, "Two-Way Talk"));
        assertEquals(View.GONE, page.findViewById(R.id.pb_panel_more_loading).getVisibility());
    }

    /** Each row stands for the value of its place in the list; a place past the list sends nothing. */
    @Test
    public void rowIndexChoosesTheValue() throws Exception {
        // Each entry holds the page's intent, its dp code, and its row labels in list order.
        Object[][] pages = {
                {CameraAntiFlickerActivity.getGotoAntiFlickerActivityIntent(DEV, context), "anti_flicker", new String[]{"Off", "50 Hz", "60 Hz"}},
                {CameraNightModeActivity.getGotoNightModeActivityIntent(DEV, context), "night_vision", new String[]{"Auto", "Off", "On"}},
                {CameraPIRActivity.getGotoPIRActivityIntent(DEV, context), "pir", new String[]{"Off", "Low", "Medium", "High"}}};
        for (Object[] p : pages) {
            PanelMoreListActivity<?> page = open((Intent) p[0]);
            String[] rows = (String[]) p[2];
            // Clicks from the last row back to the first, asserting the index as a string each
            // time. For example, "High" on the pir page gives "3".
            for (int i = rows.length - 1; i >= 0; i--) {
                ListScreen.click(page, rows[i]);
                assertEquals(rows[i], String.valueOf(i), dp((String) p[1]));
            }
            // Sends what 1000 with obj 7, an index past every list here, directly to the
            // presenter. The dp stays "0" from the last click, so nothing was sent.
            page.mPresenter.handleMessage(Message.obtain(null, 1000, 7));
            // Runs the main looper so that any work the presenter queued finishes before the
            // asserts.
            shadowOf(page.getMainLooper()).idle();
            assertEquals("0", dp((String) p[1]));
            assertEquals(View.GONE, page.findViewById(R.id.pb_panel_more_loading).getVisibility());
        }
    }
}

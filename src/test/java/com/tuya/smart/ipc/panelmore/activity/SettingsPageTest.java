/*
 * Robolectric tests for the camera settings list page, run against an owned camera and a shared
 * one. After each reset, a test opens the page through ChoicePagesTest.open with the settings
 * intent and reads or taps its rows through ListScreen. It presses buttons on the latest dialog
 * and checks the SDK device data, the toasts, the result codes and the intents started. The
 * helpers build on each other: rename clicks the name row, finds the dialog's text field through
 * input, types into it and confirms through press.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraSettingPresenter;
import com.tuya.smart.panel.base.activity.ConfigPositionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientConfig;

import static com.tuya.smart.ipc.panelmore.activity.ChoicePagesTest.DEV;
import static com.tuya.smart.ipc.panelmore.activity.ChoicePagesTest.dp;
import static com.tuya.smart.ipc.panelmore.activity.ChoicePagesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera settings page, opened for a camera of the home file.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    /**
     * Id of the shared camera, whose page offers a shorter list of rows.
     */
    private static final String SHARED = "cam-shared-02";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A fresh reset matters here, because the removal tests delete device beans that later
        // tests expect to find.
        TuyaHomeSdk.reset();
    }

    private PanelMoreListActivity<?> open(String devId) throws Exception {
        return ChoicePagesTest.open(CameraSettingActivity.getCameraSettingActivityIntent(devId, context));
    }

    /**
     * Always the dialog shown most recently, so it has to be read right after the click that
     * opened it.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * After the click, idling lets the page's answer, such as a toast, a rename or finishing,
     * settle before any assertion.
     */
    private static void press(PanelMoreListActivity<?> page, int button) {
        dialog().getButton(button).performClick();
        shadowOf(page.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first for the first EditText and returns null if there is none.
     * In that case rename fails with a NullPointerException.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void rename(PanelMoreListActivity<?> page, String name) {
        ListScreen.click(page, "Device Name");
        // The text field sits in the dialog's decor view, so the search starts at the dialog's
        // window and not at the page.
        input(dialog().getWindow().getDecorView()).setText(name);
        press(page, DialogInterface.BUTTON_POSITIVE);
    }

    private static String deviceName() {
        // Reads the name kept in the SDK data, so the test checks what was stored and not only
        // what the row shows.
        return TuyaHomeSdk.getDataInstance().getDeviceBean(DEV).getName();
    }

    @Test
    public void showsTheCameraAndASwitchChangesIt() throws Exception {
        PanelMoreListActivity<?> page = open(DEV);
        List<String> rows = ListScreen.rows(page);
        // containsAll ignores order and extra rows. "Sleep [off]" also proves that the switch
        // starts out off.
        assertTrue(rows.toString(), rows.containsAll(List.of("Device Name | Front door camera", "Night Vision | Auto", "PIR | Medium", "Sleep [off]", "Remove Device")));
        ListScreen.row(page, "Sleep").findViewById(R.id.sw_item).performClick();
        shadowOf(page.getMainLooper()).idle();
        assertEquals(true, dp("sleep"));
        assertTrue(ListScreen.rows(page).contains("Sleep [on]"));
    }

    @Test
    public void renameTakesOnlyANameOfOneToTheLimitOfCharacters() throws Exception {
        PanelMoreListActivity<?> page = open(DEV);
        // Both the empty name and the 21-character name "012345678901234567890" are refused with
        // their own toasts, and the stored name stays the same.
        rename(page, "");
        assertEquals(context.getString(R.string.device_name_is_null), ShadowToast.getTextOfLatestToast());
        rename(page, "012345678901234567890");
        assertEquals(context.getString(R.string.ty_modify_device_name_length_limit), ShadowToast.getTextOfLatestToast());
        assertEquals("Front door camera", deviceName());

        // Exactly 20 characters is accepted, which makes 20 the longest name this test shows going
        // through.
        rename(page, "01234567890123456789");
        assertEquals("01234567890123456789", deviceName());
        assertEquals(context.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertTrue(ListScreen.rows(page).contains("Device Name | 01234567890123456789"));
    }

    @Test
    public void removeAsksThenLeavesTheRemovedDevice() throws Exception {
        PanelMoreListActivity<?> page = open(DEV);
        ListScreen.click(page, "Remove Device");
        // Cancelling leaves the device in place and the page open.
        press(page, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(page.isFinishing());
        ListScreen.click(page, "Remove Device");
        press(page, DialogInterface.BUTTON_POSITIVE);
        // Confirming deletes the device from the SDK data and finishes the page with result code
        // 11102.
        assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(DEV));
        assertTrue(page.isFinishing());
        assertEquals(11102, shadowOf(page).getResultCode());
    }

    @Test
    public void restartLeavesThePage() throws Exception {
        PanelMoreListActivity<?> page = open(DEV);
        ListScreen.click(page, "Restart Device");
        press(page, DialogInterface.BUTTON_POSITIVE);
        assertTrue(page.isFinishing());
        // A restart finishes the page with 11103, a code distinct from removal.
        assertEquals(11103, shadowOf(page).getResultCode());
    }

    @Test
    public void sharedDeviceHasTheShorterListAndRemovesTheShare() throws Exception {
        PanelMoreListActivity<?> page = open(SHARED);
        List<String> rows = ListScreen.rows(page);
        // The shared list is compared whole, order included. The empty entry is a row for which
        // describe found no visible text and no widget.
        assertEquals("[Device Information, Shared By | Alice Chen, Help & Feedback, , Remove Shared Device]", rows.toString());
        ListScreen.click(page, "Remove Shared Device");
        press(page, DialogInterface.BUTTON_POSITIVE);
        assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(SHARED));
        assertEquals(11102, shadowOf(page).getResultCode());
    }

    @Test
    public void entriesOpenTheirPages() throws Exception {
        // Each pair holds a row title and what its tap should open: an activity class name, or the
        // data string of an intent that has no component, such as the routes and the cloud storage
        // address.
        Object[][] entries = {
                {"Basic Functions", CameraFunctionActivity.class.getName()},
                {"Night Vision", CameraNightModeActivity.class.getName()},
                {"Motion Detection", CameraMotionMonitorActivity.class.getName()},
                {"Sound Sensitivity", CameraSoundCheckActivity.class.getName()},
                {"PIR", CameraPIRActivity.class.getName()},
                {"Device Information", CameraInfoActivity.class.getName()},
                {"Power Management", CameraElectricActivity.class.getName()},
                {"Chime Settings", CameraSettingBellChimeActivity.class.getName()},
                {"Memory Card", CameraStorageCardActivity.class.getName()},
                {"Device Location", ConfigPositionActivity.class.getName()},
                {"Share Device", "route://dev_share_edit"},
                {"Help & Feedback", "route://helpCenter"},
                {"Echo", "route://echo?title=Echo"},
                {"Cloud Storage", "https://ipc.example.com?instanceId=uuid-owned-01&deviceId=uuid-owned-01&lang=en&homeId=1001"}};
        PanelMoreListActivity<?> page = open(DEV);
        for (Object[] entry : entries) {
            ListScreen.click(page, (String) entry[0]);
            // Each intent is taken from the application's record of started activities. Taking it
            // removes it, so every row is checked against its own start, and a row that starts
            // nothing fails with a NullPointerException.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String opened = next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
            // The row title is the failure message, so a mismatch names the entry that failed.
            assertEquals((String) entry[0], entry[1], opened);
        }
        ((CameraSettingPresenter) page.mPresenter).onClick("no such row");
        shadowOf(page.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void thirdPartyLinkOpensWithTheClientId() throws Exception {
        // The skill is added before the page opens, so the page sees one third-party entry when it
        // builds its rows.
        TuyaHomeSdk.getDataInstance().getDeviceBean(DEV).getSkills().put("thirdControls",
                JSON.parseArray("[{\"title\":\"Voice assistant\",\"url\":\"https://assistant.example.com/link\"}]"));
        PanelMoreListActivity<?> page = open(DEV);
        assertTrue(ListScreen.rows(page).contains("links: Voice assistant"));
        ArrayList<View> links = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the
        // title, and the first one found is clicked.
        page.findViewById(R.id.rv_panel_more_list).findViewsWithText(links, "Voice assistant", View.FIND_VIEWS_WITH_TEXT);
        links.get(0).performClick();
        // The started address is the entry's url with a clientId query taken from ClientConfig.
        assertEquals("https://assistant.example.com/link?clientId=" + ClientConfig.clientId,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}

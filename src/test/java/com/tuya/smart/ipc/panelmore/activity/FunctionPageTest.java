/*
 * Robolectric tests that drive the basic-functions list page for the owned camera. Each test
 * resets the SDK home data, stores a call-mode count of 2 and opens the page through its own
 * intent helper. It then reads rows through ListScreen, taps switches, rows and dialog buttons,
 * and checks the device's data points, the toasts, the loading bar and the started activities.
 * Each tap is followed by idling the main looper, so work the page posts runs before the
 * assertions.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraFunctionPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeviceSettingStore;

import static com.tuya.smart.ipc.panelmore.activity.ChoicePagesTest.DEV;
import static com.tuya.smart.ipc.panelmore.activity.ChoicePagesTest.dp;
import static com.tuya.smart.ipc.panelmore.activity.ChoicePagesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The basic functions page, opened for the owned camera of the home file.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionPageTest {
    /**
     * The Robolectric application serves as the context for the settings store and the intent, and
     * resolves the strings compared with toast texts.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private PanelMoreListActivity<?> page;

    @Before
    public void setUp() throws Exception {
        // The reset runs before the store write and the page open, because both of these work on
        // the SDK state that the reset leaves behind.
        TuyaHomeSdk.reset();
        // The live panel records that the camera talks both ways.
        new DeviceSettingStore(context, DEV).putInt("callmode_count", 2);
        page = open(CameraFunctionActivity.getGotoFunctionActivityIntent(DEV, context));
    }

    /**
     * Presses a button on whichever dialog was shown last, so the click that opens the dialog must
     * come right before this call. The cast fails if that dialog is not an AlertDialog.
     */
    private void pressDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(page.getMainLooper()).idle();
    }

    @Test
    public void switchChangesTheCamera() {
        // The whole row list is the failure message, so a missing row shows what was there
        // instead. The "[off]" marker is how ListScreen.describe renders a visible, unchecked
        // switch.
        assertTrue(ListScreen.rows(page).toString(), ListScreen.rows(page).contains("Flip Screen [off]"));
        ListScreen.row(page, "Flip Screen").findViewById(R.id.sw_item).performClick();
        shadowOf(page.getMainLooper()).idle();
        // Both the camera's flip data point and the redrawn row must now read as on.
        assertEquals(true, dp("flip"));
        assertTrue(ListScreen.rows(page).contains("Flip Screen [on]"));
        assertEquals(context.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calibrationStartsOnlyOnConfirm() {
        ListScreen.click(page, "Calibration");
        // Cancelling must send nothing: no toast appears and the loading bar stays GONE.
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(View.GONE, page.findViewById(R.id.pb_panel_more_loading).getVisibility());

        ListScreen.click(page, "Calibration");
        // Only the confirm button gets the calibration through, and it ends in the success toast.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(context.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entriesOpenTheirPages() {
        ListScreen.click(page, "Anti-Flicker");
        // getNextStartedActivity removes the intent it returns, so the Talk Mode check below sees
        // only the intent from its own click.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CameraAntiFlickerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DEV, next.getStringExtra(PanelMoreListActivity.EXTRA_DEV_ID));
        ListScreen.click(page, "Talk Mode");
        assertEquals(CameraTalkModeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        ((CameraFunctionPresenter) page.mPresenter).onClick("no such row");
        shadowOf(page.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(View.GONE, page.findViewById(R.id.pb_panel_more_loading).getVisibility());
    }
}

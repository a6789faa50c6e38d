/*
 * Tests the card storage page in three parts: the sizes shown from sd_storage, the dialog chosen
 * by sd_status, and the format flow from the confirm dialog through the progress dialog to the
 * success toast. The format tests call idle with larger amounts and read the progress bar inside
 * the progress dialog at each step. sd_status reads 4 while formatting is under way and 1 at the
 * end.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.dp;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.idle;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.func.FuncSDCardFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraStorageCardActivityTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.reset();
    }

    private CameraStorageCardActivity open() {
        CameraStorageCardActivity activity = Robolectric.buildActivity(CameraStorageCardActivity.class,
                CameraStorageCardActivity.getStorageCardActivityIntent(DEV, RuntimeEnvironment.getApplication())).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Reads the progress of the ProgressBar that find returns from the dialog's view tree.
     */
    private static int progress(Dialog dialog) {
        return PageTestSupport.find(dialog.getWindow().getDecorView(), ProgressBar.class).getProgress();
    }

    @Test
    public void showsTheCardStorageOfTheCamera() {
        CameraStorageCardActivity activity = open();

        // Sizes are shown in GB with two decimals, and a card in good order opens no dialog.
        assertTrue(texts(activity).containsAll(java.util.Arrays.asList("32.00 GB", "12.50 GB", "19.50 GB")));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void formatAsksThenShowsProgressToTheEnd() {
        CameraStorageCardActivity activity = open();
        // Clicking the format row first asks for confirmation.
        activity.onItemClick(FuncSDCardFormat.ID);
        idle(0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.ipc_sdcard_format_confirm), shadowOf(confirm).getMessage());

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // The progress dialog is captured right after confirming, before the longer idles.
        Dialog progressView = ShadowDialog.getLatestDialog();
        idle(2600);
        int midway = progress(progressView);
        // Midway, the bar must be strictly between 0 and 100.
        assertTrue(midway > 0 && midway < 100);
        assertEquals(4, dp("sd_status").get("value"));

        idle(4000);
        assertEquals(100, progress(progressView));
        assertFalse(progressView.isShowing());
        assertEquals(activity.getString(R.string.pps_format_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, dp("sd_status").get("value"));
        assertEquals("33554432|0|33554432", dp("sd_storage").get("value"));
    }

    @Test
    public void aFailedProgressReadKeepsPolling() {
        CameraStorageCardActivity activity = open();
        // Starts the format on the presenter directly, skipping the confirm dialog.
        activity.mPresenter.formatSDcard();
        Dialog progressView = ShadowDialog.getLatestDialog();
        // While the device is offline, the progress stays at 0 and the dialog stays open, so
        // failed reads do not end the format.
        TuyaHomeSdk.getDataInstance().getDeviceBean(DEV).setIsOnline(false);
        idle(6000);
        assertEquals(0, progress(progressView));
        assertTrue(progressView.isShowing());

        // Once the device is back online, the following idle finishes the format and closes the
        // dialog.
        TuyaHomeSdk.getDataInstance().getDeviceBean(DEV).setIsOnline(true);
        idle(3000);
        assertFalse(progressView.isShowing());
        assertEquals(activity.getString(R.string.pps_format_succeed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCardStatusShowsItsDialog() {
        // Each case pairs an sd_status value with the message its dialog must show. A null status
        // gives the timeout message.
        Object[][] cases = {{2, R.string.ipc_sdcard_error}, {3, R.string.ipc_sdcard_memory_less},
                {4, R.string.ipc_sdcard_formatting}, {5, R.string.ipc_sdcard_none}, {null, R.string.ipc_sdcard_timeout}};
        for (Object[] c : cases) {
            dp("sd_status").put("value", c[0]);
            CameraStorageCardActivity activity = open();
            // The status value is used as the assert message, so a failing case names itself.
            assertEquals(String.valueOf(c[0]), activity.getString((Integer) c[1]), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            // Clears the latest dialog, so the next case reads only its own dialog.
            ShadowAlertDialog.reset();
        }
    }

    @Test
    public void anEmptyCardTotalShowsNoCard() {
        // A zero total opens the no-card dialog, and no "0.00 GB" size is shown.
        dp("sd_storage").put("value", "0|0|0");
        CameraStorageCardActivity activity = open();

        assertEquals(activity.getString(R.string.ipc_sdcard_none), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(texts(activity).contains("0.00 GB"));
    }
}

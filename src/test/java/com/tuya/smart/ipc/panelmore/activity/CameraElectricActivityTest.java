/*
 * Opens the battery page for the test device and checks the low-power level picked in its dialog.
 * The level is staged while the seek bar moves and only reaches the device dp when the positive
 * button is pressed. The row text then shows the new percentage.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.dp;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.idle;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.SeekBar;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CameraDpCode;

@RunWith(RobolectricTestRunner.class)
public class CameraElectricActivityTest {

    @After
    public void tearDown() {
        // Runs after every test, since the test changes the device's dp values.
        TuyaHomeSdk.reset();
    }

    @Test
    public void theLowPowerLevelIsStagedThenSent() {
        CameraElectricActivity activity = Robolectric.buildActivity(CameraElectricActivity.class,
                CameraElectricActivity.getCameraElectricActivityIntent(DEV, RuntimeEnvironment.getApplication())).setup().get();
        assertTrue(texts(activity).contains("20%"));

        activity.onItemClick(CameraDpCode.DpCode.ELECTRIC_LOW_POWER_TIP.name());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A bar progress of 25 ends as a stored value of 35. Until the dialog is confirmed, the dp
        // keeps its starting 20.
        PageTestSupport.find(dialog.getWindow().getDecorView(), SeekBar.class).setProgress(25);
        assertEquals(20, dp("low_power_tip").get("value"));

        // Only the positive button sends the level. It also closes the dialog, and after idle the
        // row shows "35%".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);

        assertEquals(35, dp("low_power_tip").get("value"));
        assertFalse(dialog.isShowing());
        assertTrue(texts(activity).contains("35%"));
    }
}

/*
 * Opens the chime settings page, clicks the chime time row, and checks that the number typed into
 * its dialog is written to chime_time as an int once the dialog is confirmed.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.dp;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CameraSettingBellChimeActivityTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.reset();
    }

    @Test
    public void theChimeRunTimeDialogSetsTheCamera() {
        CameraSettingBellChimeActivity activity = Robolectric.buildActivity(CameraSettingBellChimeActivity.class,
                CameraSettingBellChimeActivity.gotoSettingBellChimeActivity(DEV, RuntimeEnvironment.getApplication())).setup().get();

        // The row is clicked by its id. Its dialog opens with the current value, 5, already in the
        // input.
        activity.onItemClick("FuncChimeTime");
        idle(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = PageTestSupport.find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("5", input.getText().toString());
        // The typed text "8" is stored as the integer 8, and the dialog closes after the positive
        // button.
        input.setText("8");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);

        assertEquals(8, dp("chime_time").get("value"));
        assertFalse(dialog.isShowing());
    }
}

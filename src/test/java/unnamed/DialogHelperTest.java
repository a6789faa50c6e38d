/*
 * Checks DialogHelper's two dialogs on a set-up activity. The helpers return the dialog unshown;
 * each dialog has its own buttons and cancelability; and a click dismisses the dialog before the
 * listener runs. recorder logs which button was pressed and whether the dialog was still showing
 * at that moment. It reads the dialog field, so a test must assign dialog before any click. click
 * idles the main looper after performClick, so any posted work finishes before the next assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    private Activity activity;
    private final List<String> events = new ArrayList<>();
    private AppDialog dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private final DialogInterface.OnClickListener recorder = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface d, int which) {
            // dialog is read each time the listener runs, so the check sees whichever dialog the
            // current test assigned.
            events.add(which + (dialog.isShowing() ? " showing" : " dismissed"));
        }
    };

    private void click(int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmDialogHasOnlyConfirmAndIsDismissedBeforeTheListener() {
        dialog = DialogHelper.showConfirmDialog(activity, "Saved", recorder);
        // The returned dialog is not showing yet, so the test shows it before checking its
        // contents.
        assertFalse(dialog.isShowing());
        dialog.show();
        assertEquals("Saved", shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.ty_confirm), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The confirm dialog still has a negative button view, but it is GONE, and the dialog
        // can't be cancelled.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());

        // The log entry reads "dismissed", which shows the dialog was closed before the listener
        // ran.
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("[" + DialogInterface.BUTTON_POSITIVE + " dismissed]", events.toString());
    }

    @Test
    public void confirmCancelDialogPassesTheButtonClicked() {
        dialog = DialogHelper.showConfirmCancelDialog(activity, "Remove?", recorder);
        dialog.show();
        // Unlike the confirm dialog, this one can be cancelled, and its negative button reads
        // Cancel.
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(R.string.ty_cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("[" + DialogInterface.BUTTON_NEGATIVE + " dismissed]", events.toString());
    }

    @Test
    public void nullListenerStillClosesTheDialog() {
        // With a null listener, a click on the positive button still dismisses the dialog.
        dialog = DialogHelper.showConfirmDialog(activity, "a", null);
        dialog.show();
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }
}

/*
 * Prints a walkthrough of the account menu and the two confirm dialogs. Three menu rows are bound
 * one per holder and printed as text. A row click and a switch click then reach listeners that
 * print what they receive. Next a confirm-only dialog and a confirm-cancel dialog are shown and
 * their positive and negative buttons pressed, with the main looper idled after each press so any
 * posted work runs before the next step.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.personal.base.adapter.AccountAdapter;
import com.tuya.smart.personal.base.adapter.MenuData;
import com.tuyasmart.stencil.bean.MenuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.AppDialog;
import unnamed.DialogHelper;

/**
 * The account menu list (AccountAdapter) and the confirm dialogs (DialogHelper), used as their
 * callers use them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountExample {
    @Test
    public void accountMenuAndDialogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        System.out.println("== Account menu list (AccountAdapter)");
        AccountAdapter adapter = new AccountAdapter(activity);
        // Colour -1 keeps the default subtitle colour, and true adds the arrow, so this row prints
        // with a trailing >.
        MenuBean nickname = new MenuBean(new MenuData("Nickname", "Alice", -1, true));
        MenuBean push = new MenuBean(new MenuData("Notifications", null, -1, false));
        push.setSwitchMode(1);
        MenuBean managed = new MenuBean(new MenuData("Cloud backup", null, -1, false));
        // Mode 0x11 with a switch subtitle gives a locked, checked switch with its subtitle beside
        // it, printed as switch on (locked) followed by that text.
        managed.setSwitchMode(0x11);
        managed.setSwitchSubTitle("set by your family");
        adapter.setMenuList(Arrays.asList(nickname, push, managed));
        adapter.setMenuClickListener(new AccountAdapter.OnItem2ClickListener() {
            @Override
            public void onMenuItemClick(MenuBean menuBean) {
                System.out.println("  clicked row: " + menuBean.getData().getTitle());
            }
        });
        adapter.setSwitchCheckedListener(new AccountAdapter.OnSwitchButtonCheckedListener() {
            @Override
            public void onSwitchChecked(CompoundButton button, boolean isChecked) {
                // The switch's tag holds the MenuBean it was bound to, which is how this listener
                // finds the row title.
                System.out.println("  switch of " + ((MenuBean) button.getTag()).getData().getTitle() + " -> " + isChecked);
            }
        });
        // Each row keeps its own holder because the clicks after the loop need holders[0] and
        // holders[1] still bound to their own rows.
        AccountAdapter.MenuViewHolder[] holders = new AccountAdapter.MenuViewHolder[adapter.getItemCount()];
        for (int i = 0; i < holders.length; i++) {
            holders[i] = adapter.inflateViewHolder(new FrameLayout(activity), 0);
            adapter.bindMenuItem(holders[i], i);
            System.out.println("  row " + i + ": " + describe(holders[i].itemView));
        }
        holders[0].itemView.performClick();
        // The Notifications switch starts checked in mode 1, so this click turns it off and the
        // listener prints false.
        holders[1].itemView.findViewById(R.id.sb_subtitle).performClick();

        System.out.println("== Confirm dialogs (DialogHelper)");
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Printing isShowing shows whether the dialog is still open at the moment its
                // listener runs.
                System.out.println("  listener got " + (which == DialogInterface.BUTTON_POSITIVE ? "confirm" : "cancel")
                        + ", dialog showing: " + ((AppDialog) dialog).isShowing());
            }
        };
        AppDialog confirm = DialogHelper.showConfirmDialog(activity, "Password changed", listener);
        confirm.show();
        // The message and the cancelable flag are read through the Robolectric shadow of the
        // dialog.
        System.out.println("  confirm-only: \"" + shadowOf(confirm).getMessage() + "\", cancelable " + shadowOf(confirm).isCancelable());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the button click posted before the second dialog is
        // built.
        shadowOf(Looper.getMainLooper()).idle();

        AppDialog confirmCancel = DialogHelper.showConfirmCancelDialog(activity, "Log out?", listener);
        confirmCancel.show();
        System.out.println("  confirm-cancel: \"" + shadowOf(confirmCancel).getMessage() + "\", cancelable " + shadowOf(confirmCancel).isCancelable());
        confirmCancel.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Summarises a bound row. When the switch is hidden it prints the title, the subtitle and > if
     * a right-hand drawable is set. Otherwise it prints on or off, adds (locked) when the switch
     * can't be clicked, and adds the switch subtitle when that is visible.
     */
    private static String describe(View row) {
        String title = ((TextView) row.findViewById(R.id.menu_list_title)).getText().toString();
        TextView sub = row.findViewById(R.id.menu_list_sub_title);
        CompoundButton sb = row.findViewById(R.id.sb_subtitle);
        TextView sbText = row.findViewById(R.id.sb_subtitle_text);
        if (sb.getVisibility() != View.VISIBLE) {
            return title + " | " + sub.getText() + (sub.getCompoundDrawables()[2] != null ? " >" : "");
        }
        return title + " | switch " + (sb.isChecked() ? "on" : "off") + (sb.isClickable() ? "" : " (locked)")
                + (sbText.getVisibility() == View.VISIBLE ? " " + sbText.getText() : "");
    }
}

// Stand-in for the maker's UI kit dialogs: plain AlertDialogs with the given texts and buttons.
package com.tuya.smart.uispecs.component.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

public final class FamilyDialogUtils {
    private FamilyDialogUtils() {
    }

    public interface ConfirmAndCancelListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public interface InputDialogListener {
        /**
         * Returns true to keep the dialog open.
         */
        boolean onConfirm(String text);

        void onCancel();
    }

    /**
     * Shows a title, a message and confirm and cancel buttons.
     */
    public static AlertDialog a(Context context, String title, String message, String confirm, String cancel,
                                final ConfirmAndCancelListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirmClick();
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancelClick();
                    }
                })
                .show();
    }

    /**
     * Shows a text field holding text, with cancel and confirm buttons.
     */
    public static AlertDialog showInputDialog(Activity activity, String title, String message, String text,
                                              String cancel, String confirm, final InputDialogListener listener) {
        final EditText input = new EditText(activity);
        input.setText(text);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton(confirm, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!listener.onConfirm(input.getText().toString())) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }
}

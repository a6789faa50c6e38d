/*
 * Builds, but does not show, simple message dialogs from the app's dialog builder. Both variants
 * wrap the caller's listener in one that records the click for view tracking, dismisses the dialog
 * and then forwards the click. The listener may therefore be null and never needs to dismiss.
 * Showing the returned dialog is left to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.tuya.android.tracker.core.ViewTrackerAgent;

public final class DialogHelper {
    /**
     * 只带确定按钮的dialog
     */
    public static AppDialog showConfirmDialog(Context context, CharSequence msg, DialogInterface.OnClickListener listener) {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ViewTrackerAgent.onClick(dialogInterface, i);
                dialogInterface.dismiss();
                if (listener != null) {
                    listener.onClick(dialogInterface, i);
                }
            }
        };
        AppDialog.Builder builder = DialogUtils.newBuilder(context);
        builder.setPositiveButton(R.string.ty_confirm, clickListener);
        builder.setMessage(msg);
        // Cancelable is off here, unlike the two-button variant.
        builder.setCancelable(false);

        return builder.create();
    }

    /**
     * 带取消和确认按钮的dialog
     */
    public static AppDialog showConfirmCancelDialog(Context context, CharSequence msg, DialogInterface.OnClickListener listener) {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ViewTrackerAgent.onClick(dialogInterface, i);
                dialogInterface.dismiss();
                if (listener != null) {
                    listener.onClick(dialogInterface, i);
                }
            }
        };
        AppDialog.Builder builder = DialogUtils.newBuilder(context);
        builder.setPositiveButton(R.string.ty_confirm, clickListener);
        // Both buttons share one wrapper; the listener tells them apart by the which argument.
        builder.setNegativeButton(R.string.ty_cancel, clickListener);
        builder.setMessage(msg);
        // With cancelable on, a cancel closes the dialog without going through the click wrapper
        // or the listener.
        builder.setCancelable(true);

        return builder.create();
    }
}

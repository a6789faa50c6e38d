/*
 * Builds dialogs; the confirm helpers create the dialog through DialogHelper, show it at once and
 * return it so the caller can dismiss it later.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static AppDialog.Builder newBuilder(Context context) {
        return new AppDialog.Builder(context);
    }

    /**
     * Shows a confirm and cancel dialog; the listener gets the button clicked.
     */
    public static AppDialog showConfirmDialog(Context context, CharSequence msg, DialogInterface.OnClickListener listener) {
        AppDialog dialog = DialogHelper.showConfirmCancelDialog(context, msg, listener);
        dialog.show();
        return dialog;
    }

    /**
     * Same as the form without a title, but the title is set before show() so it is there when the
     * dialog first appears.
     */
    public static AppDialog showConfirmDialog(Context context, CharSequence title, CharSequence msg, DialogInterface.OnClickListener listener) {
        AppDialog dialog = DialogHelper.showConfirmCancelDialog(context, msg, listener);
        dialog.setTitle(title);
        dialog.show();
        return dialog;
    }
}

/*
 * An AlertDialog made through its nested Builder, which gathers the message, button texts,
 * listeners and cancelability, then applies them all in create().
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's message dialog with up to two buttons.
 */
public class AppDialog extends AlertDialog {
    protected AppDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        /**
         * A text id of 0 means this button is left out; create() skips it.
         */
        private int positiveTextId;
        private DialogInterface.OnClickListener positiveListener;
        private int negativeTextId;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Dialogs can be cancelled unless setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveTextId = textId;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeTextId = textId;
            negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call makes a new dialog and does not show it; the caller must call show(). A null
         * listener still gives a button that just dismisses the dialog.
         */
        public AppDialog create() {
            AppDialog dialog = new AppDialog(context);
            dialog.setMessage(message);
            // Only a nonzero id is looked up, since getString(0) would throw
            // Resources.NotFoundException.
            if (positiveTextId != 0) {
                dialog.setButton(BUTTON_POSITIVE, context.getString(positiveTextId), positiveListener);
            }
            if (negativeTextId != 0) {
                dialog.setButton(BUTTON_NEGATIVE, context.getString(negativeTextId), negativeListener);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}

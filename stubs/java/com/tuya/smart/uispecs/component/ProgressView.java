package com.tuya.smart.uispecs.component;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the UI library's progress dialog: a message above a 0-100 bar.
 */
public class ProgressView {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mText;
    private ProgressBar mBar;

    public ProgressView(Context context) {
        mContext = context;
    }

    /** Builds the dialog. */
    public void a() {
        mText = new TextView(mContext);
        mBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        mBar.setMax(100);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(mText);
        layout.addView(mBar);
        mDialog = new Dialog(mContext);
        mDialog.setContentView(layout);
    }

    /** Sets the message. */
    public void a(String text) {
        mText.setText(text);
    }

    /** Moves the bar to progress; the stand-in does not animate over timeSpace. */
    public void a(int progress, int timeSpace) {
        mBar.setProgress(progress);
    }

    /** Shows the dialog. */
    public void c() {
        mDialog.show();
    }

    /** Closes the dialog. */
    public void d() {
        mDialog.dismiss();
    }
}

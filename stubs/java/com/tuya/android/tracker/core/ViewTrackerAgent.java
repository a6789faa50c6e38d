// Stand-in for the analytics library that records taps; here nothing is recorded.
package com.tuya.android.tracker.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

public final class ViewTrackerAgent {
    private ViewTrackerAgent() {
    }

    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}

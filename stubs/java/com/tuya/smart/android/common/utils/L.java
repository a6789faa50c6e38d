package com.tuya.smart.android.common.utils;

import android.util.Log;

/**
 * Stand-in for the SDK's logger; writes to the Android log.
 */
public final class L {

    private L() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

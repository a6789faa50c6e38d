package com.tuya.smart.camera.utils;

import android.os.SystemClock;

/**
 * Stands for the SDK's repeated-click guard: a click within a second of the last accepted one is dropped.
 */
public final class RXClickUtils {
    private static final long INTERVAL = 1000;
    private static long sLastClick = -INTERVAL;

    public interface IViewClick {
        void onClick();
    }

    public static void preventRepeatedClick(IViewClick click) {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick >= INTERVAL) {
            sLastClick = now;
            click.onClick();
        }
    }
}

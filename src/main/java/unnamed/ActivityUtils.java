/*
 * Static helpers that start or finish a page and, if asked, close the current one. The transition
 * is overridden only after startActivity or finish, because overridePendingTransition applies to
 * the transition just begun.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts and finishes pages. A transition of 0 keeps the system animation; any other fades.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Activity activity, Intent intent, int transition, boolean finishCurrent) {
        activity.startActivity(intent);
        overrideTransition(activity, transition);
        if (finishCurrent) {
            activity.finish();
        }
    }

    /**
     * No transition override here, so the system animation always plays when starting for a
     * result.
     */
    public static void startForResult(Activity activity, Intent intent, int requestCode, boolean finishCurrent) {
        activity.startActivityForResult(intent, requestCode);
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void finishWithTransition(Activity activity, int transition) {
        activity.finish();
        overrideTransition(activity, transition);
    }

    /**
     * Any nonzero value, such as 1 or 5, gives the same platform fade pair; the value picks no
     * particular animation.
     */
    private static void overrideTransition(Activity activity, int transition) {
        if (transition != 0) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}

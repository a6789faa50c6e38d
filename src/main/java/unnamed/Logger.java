/*
 * Debug logging handed straight to android.util.Log under the caller's tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

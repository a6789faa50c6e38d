/*
 * Static shortcuts to ContextCompat for permission checks and colours.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResourceCompat {
    private ResourceCompat() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}

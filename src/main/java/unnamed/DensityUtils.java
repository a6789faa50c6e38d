package unnamed;

import android.content.Context;

public final class DensityUtils {
    /** The scale of a screen region's values: 0 to 100 across and down the picture. */
    public static final int SCALEX = 100;
    public static final int SCALEY = 100;
    /** The picture's width and height in px: the screen's width, at 16:9. */
    public static final int WRATIO = getScreenWidth(AppContextHolder.getContext());
    public static final int HRATIO = WRATIO * 9 / 16;

    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

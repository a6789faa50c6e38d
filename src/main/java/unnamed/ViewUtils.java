/*
 * Static helpers that toggle view visibility, set click listeners, and replace or clear the
 * right-side compound drawable of a TextView while keeping its other three drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE is used rather than INVISIBLE, so the hidden view also gives up its space in the
        // layout.
        view.setVisibility(View.GONE);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Puts the drawable at the end of the text, keeping the other compound drawables.
     */
    public static void setRightDrawable(TextView view, int drawableResId) {
        setRight(view, ContextCompat.getDrawable(view.getContext(), drawableResId));
    }

    public static void clearRightDrawable(TextView view) {
        setRight(view, null);
    }

    private static void setRight(TextView view, Drawable right) {
        // getCompoundDrawables returns the drawables in the order left, top, right, bottom. Slots
        // 0, 1 and 3 are passed back unchanged, so only the right slot changes. A null right
        // clears that slot.
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], right, d[3]);
    }
}

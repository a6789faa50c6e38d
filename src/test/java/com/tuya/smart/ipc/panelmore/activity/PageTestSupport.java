/*
 * Static helpers shared by the page tests. DEV names the owned camera, and dp reads that camera's
 * data point entry from the SDK device data. idle advances the main looper's clock by a given
 * number of milliseconds. texts lays a view tree out at a fixed size and collects the texts of its
 * visible TextViews depth first. find returns the first view of a given type, searching depth
 * first.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the page tests share: the JSON camera's data points and the texts a screen shows.
 */
final class PageTestSupport {
    static final String DEV = "cam-owned-01";

    private PageTestSupport() {
    }

    static Map<String, Object> dp(String code) {
        // Looks up the code in the owned device's data point map as the SDK data holds it right
        // now, so changes made by the page show up here.
        return TuyaHomeSdk.getDataInstance().getDeviceBean(DEV).getDps().get(code);
    }

    static void idle(long millis) {
        // Runs every task that falls due within the given time, which includes delayed posts, and
        // not only the tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the visible text views under the view, after a layout pass. */
    static List<String> texts(View root) {
        // The EXACTLY specs fix the size at 1080 x 4000 px whatever the content needs, so the
        // result does not depend on the screen configuration.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first view of the type under the view. */
    static <T extends View> T find(View view, Class<T> type) {
        // The view itself is checked before its children, so asking for View.class returns the
        // root.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // An INVISIBLE or GONE view cuts off its whole subtree, even children that are themselves
        // marked VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses such as Button and EditText are TextViews as well, so their texts are
        // collected too, in pre-order.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

package com.tuya.smart.ipc.panelmore.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Reads a settings list page as it is shown: one line a row, with its texts, switch, check mark,
 * slider or links.
 */
public final class ListScreen {
    private ListScreen() {
    }

    public static List<String> rows(Activity activity) {
        shadowOf(activity.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_panel_more_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(describe(list.getChildAt(i)));
        }
        return rows;
    }

    /** The row whose title is the text. */
    public static View row(Activity activity, String title) {
        rows(activity);
        RecyclerView list = activity.findViewById(R.id.rv_panel_more_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_item_title);
            if (t.getVisibility() == View.VISIBLE && title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + rows(activity));
    }

    /** Taps the row whose title is the text, and lets the page take the answers. */
    public static void click(Activity activity, String title) {
        row(activity, title).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    static String describe(View row) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.tv_item_title, R.id.tv_item_subtitle, R.id.tv_item_value}) {
            TextView t = row.findViewById(id);
            if (t.getVisibility() == View.VISIBLE && t.getText().length() > 0) {
                s.append(s.length() > 0 ? " | " : "").append(t.getText());
            }
        }
        CompoundButton sw = row.findViewById(R.id.sw_item);
        if (sw.getVisibility() == View.VISIBLE) {
            s.append(sw.isChecked() ? " [on]" : " [off]");
        }
        CompoundButton check = row.findViewById(R.id.cb_item);
        if (check.getVisibility() == View.VISIBLE) {
            s.append(check.isChecked() ? " (x)" : " ( )");
        }
        SeekBar seek = row.findViewById(R.id.sb_item);
        if (seek.getVisibility() == View.VISIBLE) {
            s.append(" <").append(seek.getProgress()).append(">");
        }
        ViewGroup grid = row.findViewById(R.id.ll_item_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            s.append(i == 0 ? "links: " : ", ").append(((TextView) grid.getChildAt(i)).getText());
        }
        return s.toString();
    }
}

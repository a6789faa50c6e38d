/*
 * Holds a private copy of the rows and binds each one to the same inflated layout. Every bind
 * first resets the holder, then the first matching type branch shows its views and wires its
 * listener, and last the row's own click is set or cleared. Events go to the one OnItemListener
 * given at construction, carrying the row id from the item, or a link's url. Row types that match
 * no branch draw as an empty transparent row.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.cmera.uiview.adapter.item.ButtonItem;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.CheckItem;
import com.tuya.smart.cmera.uiview.adapter.item.ClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.GridListItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.MainTitleItem;
import com.tuya.smart.cmera.uiview.adapter.item.SeekBarItem;
import com.tuya.smart.cmera.uiview.adapter.item.SwitchItem;
import com.tuya.smart.cmera.uiview.adapter.item.TextItem;
import com.tuya.smart.cmera.uiview.adapter.item.TitleItem;
import com.tuya.smart.cmera.uiview.bean.ThirdControlBean;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws every kind of settings row in one row layout, showing only the views the kind uses, and
 * hands the user's click, switch, check, slide or link back to the page by the row's id.
 */
public class PanelMoreAdapter extends RecyclerView.Adapter<PanelMoreAdapter.Holder> {

    /**
     * Every method has an empty default, so a page overrides only the events it uses and the rest
     * are dropped.
     */
    public interface OnItemListener {
        default void onItemClick(String id) {
        }

        default void onItemSwitch(String id, boolean on) {
        }

        default void onItemCheck(String id, boolean checked) {
        }

        default void onItemProgress(String id, int progress) {
        }

        default void onLinkClick(String url) {
        }
    }

    private final List<IDisplayableItem> mData = new ArrayList<>();
    private final OnItemListener mListener;

    public PanelMoreAdapter(OnItemListener listener) {
        mListener = listener;
    }

    /**
     * Copies the given list, so later changes to it are not seen until setData is called again;
     * notifyDataSetChanged then rebinds all rows.
     */
    public void setData(List<IDisplayableItem> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_panel_more, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder h, int position) {
        final IDisplayableItem item = mData.get(position);
        final String id = item.getId();
        // Holders are recycled, so without this reset a row would keep the views, listeners,
        // colours or links of the row it last showed.
        h.reset();
        View.OnClickListener click = null;
        // The first matching branch wins; an item that matches more than one type is drawn by the
        // earlier branch.
        if (item instanceof TitleItem || item instanceof MainTitleItem) {
            boolean main = item instanceof MainTitleItem;
            // Titles have a transparent background and no click; a main title is bold in the title
            // colour, and a plain one is regular in the sub colour.
            h.itemView.setBackgroundColor(0);
            h.title.setTypeface(main ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            h.title.setTextColor(h.color(main ? R.color.panel_more_title : R.color.panel_more_sub));
            h.show(h.title, main ? ((MainTitleItem) item).getTitle() : ((TitleItem) item).getTitle());
        } else if (item instanceof ButtonItem || item instanceof TextItem) {
            boolean button = item instanceof ButtonItem;
            // Buttons and text rows share a centred title, differ only in colour, and both report
            // a plain click.
            h.title.setGravity(Gravity.CENTER);
            h.title.setTextColor(h.color(button ? R.color.panel_more_button : R.color.panel_more_title));
            h.show(h.title, button ? ((ButtonItem) item).getTitle() : ((TextItem) item).getTitle());
            click = v -> mListener.onItemClick(id);
        } else if (item instanceof CheckClickItem) {
            CheckClickItem row = (CheckClickItem) item;
            // Its subtitle goes in the value view, not the subtitle view, and the row reports
            // clicks only when isClickable is true.
            h.show(h.title, row.getTitle());
            h.show(h.value, row.getSubTitle());
            if (row.isClickable()) {
                click = v -> mListener.onItemClick(id);
            }
        } else if (item instanceof ClickItem) {
            ClickItem row = (ClickItem) item;
            h.show(h.title, row.getTitle());
            h.show(h.subtitle, row.getSubTitle());
            if (row.isClickable()) {
                click = v -> mListener.onItemClick(id);
            }
        } else if (item instanceof CheckItem) {
            final CheckItem row = (CheckItem) item;
            h.show(h.title, row.getTitle());
            h.show(h.subtitle, row.getContent());
            h.check.setVisibility(View.VISIBLE);
            h.check.setChecked(row.isChecked());
            // Sends the opposite of the item's state without changing the item or the box; for
            // example, a checked row sends false, and the box stays checked until setData brings
            // new rows.
            click = v -> mListener.onItemCheck(id, !row.isChecked());
        } else if (item instanceof SwitchItem) {
            h.show(h.title, ((SwitchItem) item).getTitle());
            h.swtch.setVisibility(View.VISIBLE);
            h.swtch.setChecked(((SwitchItem) item).isOpen());
            // The listener is set after setChecked, and reset removed the old one, so binding
            // never reports a switch; switch rows get no row click.
            h.swtch.setOnCheckedChangeListener((b, on) -> mListener.onItemSwitch(id, on));
        } else if (item instanceof SeekBarItem) {
            h.seek.setVisibility(View.VISIBLE);
            h.seek.setProgress(((SeekBarItem) item).getProgress());
            // Reports once per drag, on release, with the final progress; the values in between
            // are ignored.
            h.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mListener.onItemProgress(id, seekBar.getProgress());
                }
            });
        } else if (item instanceof GridListItem) {
            h.grid.setVisibility(View.VISIBLE);
            for (final ThirdControlBean bean : ((GridListItem) item).getList()) {
                // One text link per bean, with 48 pixels of right padding; reset removed the links
                // of the last bind, so they do not pile up.
                TextView link = new TextView(h.itemView.getContext());
                link.setText(bean.getTitle());
                link.setTextColor(h.color(R.color.panel_more_link));
                link.setPadding(0, 0, 48, 0);
                link.setOnClickListener(v -> mListener.onLinkClick(bean.getUrl()));
                h.grid.addView(link);
            }
        } else {
            h.itemView.setBackgroundColor(0);
        }
        // Passing null leaves the view clickable if an earlier bind made it so, which is why
        // setClickable is called explicitly.
        h.itemView.setOnClickListener(click);
        h.itemView.setClickable(click != null);
    }

    /**
     * Looks up each view of item_panel_more once; reset hides them all, and bind shows only what
     * the row uses.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final TextView value;
        final SwitchCompat swtch;
        final CheckBox check;
        final SeekBar seek;
        final LinearLayout grid;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
            subtitle = view.findViewById(R.id.tv_item_subtitle);
            value = view.findViewById(R.id.tv_item_value);
            swtch = view.findViewById(R.id.sw_item);
            check = view.findViewById(R.id.cb_item);
            seek = view.findViewById(R.id.sb_item);
            grid = view.findViewById(R.id.ll_item_grid);
        }

        void reset() {
            // Restores the defaults that the branches change: item background, start gravity,
            // regular typeface, title colour, no listeners, no links, and all views gone.
            itemView.setBackgroundColor(color(R.color.panel_more_item_bg));
            title.setGravity(Gravity.START);
            title.setTypeface(Typeface.DEFAULT);
            title.setTextColor(color(R.color.panel_more_title));
            swtch.setOnCheckedChangeListener(null);
            seek.setOnSeekBarChangeListener(null);
            grid.removeAllViews();
            for (View v : new View[]{title, subtitle, value, swtch, check, seek, grid}) {
                v.setVisibility(View.GONE);
            }
        }

        void show(TextView text, String s) {
            text.setVisibility(View.VISIBLE);
            text.setText(s);
        }

        int color(int resId) {
            // Resolves a colour resource against the row's context.
            return itemView.getContext().getResources().getColor(resId);
        }
    }
}

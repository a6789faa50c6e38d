/*
 * Renders a list of menu rows from MenuBean items passed in through setMenuList. Each row has a
 * title plus either a subtitle with an optional arrow or a switch. One shared checked-change
 * listener is attached to every holder's switch when the holder is created, and it forwards to the
 * registered switch listener. Row clicks go to the item listener or, if that is not set, the menu
 * listener. MenuViewHolder.bind chooses each row's look from the bean's switch mode, and
 * bindSubTitle handles the subtitle and arrow. Subtitle colour and drawable padding are static and
 * filled in by the constructor, so all adapter instances share the values of the latest one built.
 */
package com.tuya.smart.personal.base.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.android.common.utils.TyCommonUtil;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.SwitchButton;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ColorUtils;
import unnamed.Logger;
import com.tuya.smart.ipc.panelmore.R;
import unnamed.ViewUtils;
import unnamed.ResourceCompat;

public class AccountAdapter extends RecyclerView.Adapter {
    private Context context;

    private List<MenuBean> menuList;
    /**
     * Static: every new adapter overwrites it, and all holders read it.
     */
    private static int subTitleColor;
    /**
     * Gap between the subtitle text and the arrow, computed from 6f by dip2px; static like
     * subTitleColor.
     */
    private static int drawablePadding;

    /**
     * 单击item跳转接口
     */
    private OnItemClickListener itemClickListener;
    private OnItem2ClickListener menuClickListener;
    private OnSwitchButtonCheckedListener switchCheckedListener;
    /**
     * One listener object serves all rows. Receivers can get the row back from
     * buttonView.getTag(), which bind sets to the MenuBean on switch rows.
     */
    private CompoundButton.OnCheckedChangeListener switchCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ViewTrackerAgent.onCheckedChanged(buttonView,isChecked);

            if (switchCheckedListener != null) {
                switchCheckedListener.onSwitchChecked(buttonView, isChecked);
            }

        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds MenuViewHolder.
        bindMenuItem((MenuViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return inflateViewHolder(parent, viewType);
    }

    public AccountAdapter(Context context) {
        this.context = context;
        drawablePadding = TyCommonUtil.dip2px(TuyaSdk.getApplication(), 6f);
        subTitleColor = ColorUtils.getColor(context, R.color.list_sub_color);
        // The adapter owns this list; setMenuList copies into it instead of keeping the caller's
        // list.
        menuList = new ArrayList<>();
    }

    public MenuViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_menu_item_view, parent, false);
        MenuViewHolder vh = new MenuViewHolder(itemView);
        // Attached once per holder rather than on each bind, so it stays through recycling.
        vh.setSwitchListener(switchCheckedChangeListener);
        return vh;
    }

    public void bindMenuItem(final MenuViewHolder holder, int pos) {
        final MenuBean menuBean = menuList.get(pos);
        final IMenuBean menuData = menuBean.getData();
        holder.bind(menuBean);

        // Replaced on each bind so the listener captures this row's beans.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewTrackerAgent.onClick(view);
                // Only one handler fires: when an item listener is set, the menu listener is never
                // called.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(menuData);
                } else if (menuClickListener != null) {
                    menuClickListener.onMenuItemClick(menuBean);
                }
                // Logs the row's content description, which bind sets.
                Logger.d("AccountAdapter","AutoTest："+holder.itemView.getContentDescription());
            }
        });
    }

    public void setMenuList(List<MenuBean> menuList) {
        // A null list clears the rows; a full refresh follows either way.
        this.menuList.clear();
        if (menuList != null) {
            this.menuList.addAll(menuList);
        }
        notifyDataSetChanged();
    }

    public MenuBean getMenuItem(int pos) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return menuList.get(pos);
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView titleView;
        private final TextView subTitleView;
        private final SwitchButton switchButton;
        private final TextView switchSubTitleView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.fl_item);
            titleView = itemView.findViewById(R.id.menu_list_title);
            subTitleView = itemView.findViewById(R.id.menu_list_sub_title);
            switchButton = itemView.findViewById(R.id.sb_subtitle);
            switchSubTitleView = itemView.findViewById(R.id.sb_subtitle_text);
        }

        public void bind(MenuBean menuBean) {
            final IMenuBean data = menuBean.getData();
            titleView.setText(data.getTitle());
            // A title size of 0 means unset and falls back to ts_16; sizes are applied in pixels.
            if (menuBean.getTitleSize() != 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuBean.getTitleSize());
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContextHolder.getContext().getResources().getDimension(R.dimen.ts_16));
            }

            // A non-zero title colour is a colour resource id resolved here. A value of 0 falls
            // back to the theme's list_primary_color, or black if the theme doesn't define it.
            if (menuBean.getTitleColor() != 0) {
                titleView.setTextColor(ResourceCompat.getColor(AppContextHolder.getContext(), menuBean.getTitleColor()));
            } else {
                final int[] attrs = new int[]{R.attr.list_primary_color};
                TypedArray ta = AppContextHolder.getContext().obtainStyledAttributes(attrs);
                int textColor = ta.getColor(0, Color.BLACK);
                // The TypedArray is recycled right after it is read.
                ta.recycle();
                titleView.setTextColor(textColor);
            }

            // Tagged before branching. Subtitle mode clears the tag again, so the switch listener
            // sees null for that row. The switch subtitle shows only where a row sets one.
            switchButton.setTag(menuBean);
            switchSubTitleView.setVisibility(View.GONE);
            // Mode 0: a subtitle row with no switch.
            if (menuBean.getSwitchMode() == 0) {
                subTitleView.setVisibility(View.VISIBLE);
                switchButton.setVisibility(View.GONE);
                switchSubTitleView.setVisibility(View.GONE);
                switchButton.setTag(null);
                bindSubTitle(data, this);
            } else if (menuBean.getSwitchMode() == 0x11) {
                subTitleView.setVisibility(View.GONE);
                switchButton.setVisibility(View.VISIBLE);
                switchButton.setTag(menuBean);
                if (!switchButton.isChecked()) {
                    switchButton.setCheckedImmediately(true);
                }
                switchButton.setAlpha(0.5f);
                switchButton.setClickable(false);
                if (!TextUtils.isEmpty(menuBean.getSwitchSubTitle())) {
                    switchSubTitleView.setVisibility(View.VISIBLE);
                    switchSubTitleView.setText(menuBean.getSwitchSubTitle());
                }
            } else if (menuBean.getSwitchMode() == 0x12) {
                subTitleView.setVisibility(View.GONE);
                switchButton.setVisibility(View.VISIBLE);
                switchButton.setTag(menuBean);
                if (switchButton.isChecked()) {
                    switchButton.setCheckedImmediately(false);
                }
                switchButton.setAlpha(0.5f);
                switchButton.setClickable(false);
                if (!TextUtils.isEmpty(menuBean.getSwitchSubTitle())) {
                    switchSubTitleView.setVisibility(View.VISIBLE);
                    switchSubTitleView.setText(menuBean.getSwitchSubTitle());
                }
            } else {
                subTitleView.setVisibility(View.GONE);
                switchButton.setVisibility(View.VISIBLE);
                switchButton.setTag(menuBean);
                // The state is set only when it differs from the current one.
                if (switchButton.isChecked() != (menuBean.getSwitchMode() == 1)) {
                    switchButton.setCheckedImmediately(menuBean.getSwitchMode() == 1);
                }
                switchButton.setAlpha(1f);
                switchButton.setClickable(true);
                if (!TextUtils.isEmpty(menuBean.getSwitchSubTitle())) {
                    switchSubTitleView.setVisibility(View.VISIBLE);
                    switchSubTitleView.setText(menuBean.getSwitchSubTitle());
                }
            }
            // Set for every mode, so a recycled view doesn't keep another row's descriptions.
            rootView.setContentDescription(menuBean.getItemContentDesc());
            subTitleView.setContentDescription(menuBean.getSubTitleContentDesc());
            switchButton.setContentDescription(menuBean.getSwitchBtnContentDesc());

        }

        public void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
            switchButton.setOnCheckedChangeListener(listener);
        }

        private void bindSubTitle(final IMenuBean menuBean, MenuViewHolder holder) {
            TextView desc = holder.subTitleView;
            String subTitleStr = menuBean.getSubTitle();
            if (!TextUtils.isEmpty(subTitleStr)) {
                ViewUtils.show(desc);
                desc.setText(subTitleStr);

                // -1 means no custom colour. Any other value is used directly as a colour int,
                // unlike the title colour, which is a resource id.
                if (menuBean.getSubTitleColor() != -1) {
                    desc.setTextColor(menuBean.getSubTitleColor());
                } else {
                    desc.setTextColor(subTitleColor);
                }
            } else {
                ViewUtils.hide(desc);
                // Clearing the text keeps a recycled view from showing the previous row's
                // subtitle.
                desc.setText("");
            }

            // Clickable rows show the view even with no text, so the arrow still appears. The
            // padding is 0 in that case, so an empty gap doesn't push the arrow away.
            if (menuBean.isClick()) {
                ViewUtils.show(desc);
                if (TextUtils.isEmpty(subTitleStr)) {
                    desc.setCompoundDrawablePadding(0);
                } else {
                    desc.setCompoundDrawablePadding(drawablePadding);
                }
                ViewUtils.setRightDrawable(desc, R.drawable.arrow_more);
            } else {
                // Removes an arrow left behind by a recycled clickable row.
                ViewUtils.clearRightDrawable(desc);
            }
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setMenuClickListener(OnItem2ClickListener listener) {
        menuClickListener = listener;
    }

    public void setSwitchCheckedListener(OnSwitchButtonCheckedListener listener) {
        switchCheckedListener = listener;
    }

    /**
     * Receives the row's IMenuBean data and takes precedence over OnItem2ClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(IMenuBean menuBean);
    }

    /**
     * Receives the whole MenuBean; it is called only when no OnItemClickListener is set.
     */
    public interface OnItem2ClickListener {
        void onMenuItemClick(MenuBean menuBean);
    }

    /**
     * Called from the shared switch listener for every checked change that reaches it.
     */
    public interface OnSwitchButtonCheckedListener {
        void onSwitchChecked(CompoundButton button, boolean isChecked);
    }

}

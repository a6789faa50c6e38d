/*
 * Renders HomeItemUIBean items as half-width device cards in a two-column home grid.
 * onCreateViewHolder inflates the card and puts one click listener on the switch, the function
 * icon and the card. It puts the base adapter's long-click listener on the root view. bind tags
 * the clickable views with the bean and fills icon, name, room, status and switch in bindDevice.
 * It then calls the base holder's bindStatus and finally sets the name's top padding from the
 * visibility those steps left. The click listener reads the bean from the tapped view's tag and
 * forwards it when a listener is set. The function icon forwards the bean's device UI bean list
 * instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.homepage.view.bean.BleOnlineStatus;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.homepage.view.bean.IHomeUIItem;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class ClassicMultiAdapter extends BaseDeviceAdapter {
    /**
     * Each branch checks listener for null, so taps made before a listener is attached only reach
     * the tracker.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            ViewTrackerAgent.onClick(v);
            HomeItemUIBean itemUIBean = (HomeItemUIBean) v.getTag();
            if (v.getId() == R.id.cv_multi_item) {
                if (listener != null) {
                    listener.onItemClick(itemUIBean);
                }
            } else if (v.getId() == R.id.iv_func_icon) {
                if (listener != null) {
                    listener.onFuncIconClick(itemUIBean.getDeviceUiBeanList());
                }
            } else if (v.getId() == R.id.iv_dev_switch && listener != null) {
                listener.onSwitchClick(itemUIBean);
            }
        }
    };

    public ClassicMultiAdapter(LayoutInflater inflater, Context context) {
        super(inflater, context);
    }

    @Override
    protected boolean isForViewType(List<IHomeUIItem> items, int position) {
        return isHomeItem(items, position);
    }

    protected boolean isHomeItem(List<IHomeUIItem> items, int position) {
        return items.get(position) instanceof HomeItemUIBean;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = this.inflater.inflate(R.layout.ka_homepage_classic_item_dev_mult, parent, false);
        ClassicMultiHolder classicMultiHolder = new ClassicMultiHolder(itemView);
        ViewUtils.setClickListener(classicMultiHolder.switchView, this.clickListener);
        ViewUtils.setClickListener(classicMultiHolder.funcIconView, this.clickListener);
        ViewUtils.setClickListener(classicMultiHolder.cardView, this.clickListener);
        // Long clicks use the base adapter's longClickListener on the inflated root view.
        itemView.setOnLongClickListener(this.longClickListener);
        return classicMultiHolder;
    }

    @Override
    protected void onBindViewHolder(List<IHomeUIItem> items, int position, RecyclerView.ViewHolder holder, List<Object> list) {
        bindItem(items, position, holder, list);
    }

    protected void bindItem(List<IHomeUIItem> items, int position, RecyclerView.ViewHolder holder, List<Object> list) {
        ((ClassicMultiHolder) holder).bind((HomeItemUIBean) items.get(position));
    }

    /**
     * Supplies the bind, bindFunctions and clearActions overrides for the base device holder.
     */
    static final class ClassicMultiHolder extends BaseDeviceHolder {
        /**
         * Shared by all holders and computed once, when the class loads, from the application
         * context.
         */
        private static int itemWidth;
        private static int iconSize;
        private final View container;
        private ImageView bleView;
        private ImageView iconView;
        private ImageView funcIconView;
        private ImageView switchView;
        private TextView nameView;
        private CardView cardView;
        private TextView roomView;
        private TextView statusView;

        static {
            Resources resources = AppContextHolder.getContext().getResources();
            // itemWidth is half of the screen width that remains after subtracting dp_30 and dp_4.
            // Example: on a 1080 px screen where those dimens resolve to 90 and 12 px, itemWidth
            // is (1080 - 102) / 2 = 489 px. With iconSize at 84 px, the name is capped at 405 px.
            itemWidth = (DensityUtils.getScreenWidth(AppContextHolder.getContext()) - (resources.getDimensionPixelOffset(R.dimen.dp_30) + resources.getDimensionPixelOffset(R.dimen.dp_4))) / 2;
            iconSize = resources.getDimensionPixelOffset(R.dimen.dp_28);
        }

        private ClassicMultiHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.cl_item);
            this.nameView = itemView.findViewById(R.id.tv_dev_name);
            this.roomView = itemView.findViewById(R.id.tv_dev_room);
            this.statusView = itemView.findViewById(R.id.tv_dev_status);
            this.iconView = itemView.findViewById(R.id.iv_dev_icon);
            this.funcIconView = itemView.findViewById(R.id.iv_func_icon);
            this.switchView = itemView.findViewById(R.id.iv_dev_switch);
            this.cardView = itemView.findViewById(R.id.cv_multi_item);
            this.bleView = itemView.findViewById(R.id.iv_ble_online_status);
        }

        private void bindDevice(HomeItemUIBean itemUIBean) {
            Context context = this.cardView.getContext();

            if (itemUIBean.getIconUrl() == null) {
                this.iconView.setImageResource(R.drawable.homepage_dev_default_icon);
            } else {
                // The URL string is parsed into a Uri before it is set. A null URL falls back to
                // the default drawable.
                Uri uri = Uri.parse(itemUIBean.getIconUrl());
                iconView.setImageURI(uri);
            }
            this.nameView.setText(itemUIBean.getTitle());
            if (TextUtils.isEmpty(itemUIBean.getRoomBelong())) {
                ViewUtils.hide(this.roomView);
            } else {
                ViewUtils.show(this.roomView);
                this.roomView.setText(itemUIBean.getRoomBelong());
            }
            this.nameView.setMaxWidth(itemWidth - iconSize);
            // Groups get a marker drawable to the right of the name. Other items clear it so that
            // a recycled holder does not keep it.
            if (itemUIBean.isGroup()) {
                this.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.homepage_white_item_group, 0);
            } else {
                this.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // statusEnabled is 0 only for a strong tip background with a non-empty status tip, and
            // that disables the status text.
            int statusEnabled = itemUIBean.getItemMap().isStrongTipBg() && !TextUtils.isEmpty(itemUIBean.getStatusTip()) ? 0 : 1;
            if (statusEnabled == 0) {
                this.statusView.setEnabled(false);
            } else {
                this.statusView.setEnabled(true);
            }
            // The dev- prefix is stripped before the device lookup. getId must not return null,
            // and any other id leaves productId null.
            String itemId = itemUIBean.getId();
            String productId = null;
            if (itemId.startsWith("dev-")) {
                itemId = itemId.substring(4, itemId.length());
                DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(itemId);
                if (deviceBean != null) {
                    productId = deviceBean.getProductId();
                }
            }
            // Items with this one product id never show the online/offline text.
            if ("0xfnwm9n5xjrp8aa".equals(productId)) {
                ViewUtils.hide(this.statusView);
            } else {
                ViewUtils.show(this.statusView);
                this.statusView.setText(itemUIBean.isOnline() ? R.string.ty_device_status_online : R.string.ty_device_status_offline);
            }
            this.switchView.setTag(itemUIBean);

            // The switch is hidden when its status is 0, or when a non-group
            // item is offline.
            this.switchView.setVisibility((itemUIBean.getSwitchStatus() == 0 || !itemUIBean.isGroup() && !itemUIBean.isOnline()) ? View.INVISIBLE : View.VISIBLE);
            // Green needs switchStatus 1 and an online item. Anything else is grey, including an
            // offline group with status 1.
            this.switchView.setImageResource((itemUIBean.getSwitchStatus() != 1 || !itemUIBean.isOnline()) ? R.drawable.sym_onoff_grey_inactiv : R.drawable.sym_onoff_green_activ);
            // This condition is the exact opposite of the invisible case above, so the status text
            // shows only while the switch is invisible. Example: an online device with
            // switchStatus 1 shows the switch and no status text.
            if (itemUIBean.getSwitchStatus() != 0 && (itemUIBean.isGroup() || itemUIBean.isOnline())) {
                ViewUtils.hide(this.statusView);
            }
            // The card's background color, offsets and shadow color are resolved from the card's
            // own context and applied again on every bind.
            CardViewHelper.apply(this.cardView, ResourceCompat.getColor(context, R.color.white), context.getResources().getDimensionPixelOffset(R.dimen.dp_8), ResourceCompat.getColor(context, R.color.dev_card_shadow), context.getResources().getDimensionPixelOffset(R.dimen.dp_4), context.getResources().getDimensionPixelOffset(R.dimen.dp_0), context.getResources().getDimensionPixelOffset(R.dimen.dp_1));
        }

        @Override
        void bindFunctions(HomeItemUIBean itemUIBean) {
            if (!itemUIBean.hasSubItems() || itemUIBean.getBleOnlineStatus() == BleOnlineStatus.BLE_OFFLINE) {
                ViewUtils.hide(this.funcIconView);
            } else {
                ViewUtils.show(this.funcIconView);
            }
            if (!BleDeviceChecker.isBleDevice(itemUIBean) || itemUIBean.getBleOnlineStatus() == BleOnlineStatus.BLE_OFFLINE) {
                ViewUtils.hide(this.switchView);
                return;
            }
            ViewUtils.show(this.switchView);
            this.switchView.setImageResource(itemUIBean.getSwitchStatus() == 1 ? R.drawable.sym_onoff_green_activ : R.drawable.sym_onoff_grey_inactiv);
        }

        @Override
        void clearActions() {
            ViewUtils.hide(this.switchView);
            ViewUtils.hide(this.funcIconView);
        }

        /**
         * The click listener casts these tags back to HomeItemUIBean, so each clickable view must
         * be tagged before a tap can arrive.
         */
        private void setTags(HomeItemUIBean itemUIBean) {
            this.cardView.setTag(itemUIBean);
            this.switchView.setTag(itemUIBean);
            this.funcIconView.setTag(itemUIBean);
            this.container.setTag(itemUIBean);
        }

        @Override
        void bind(HomeItemUIBean itemUIBean) {
            // setTags runs first so that taps see the current bean. bindStatus comes from the base
            // holder.
            setTags(itemUIBean);
            bindDevice(itemUIBean);
            bindStatus(itemUIBean);
            // This check reads the visibility left by bindDevice and bindStatus, so it must stay
            // after them. If neither the function icon nor the room is visible, the name gets
            // dp_18 top padding; otherwise it gets dp_8.
            if (this.funcIconView.getVisibility() != View.VISIBLE && this.roomView.getVisibility() != View.VISIBLE) {
                TextView textView = this.nameView;
                textView.setPadding(0, textView.getResources().getDimensionPixelOffset(R.dimen.dp_18), 0, 0);
                return;
            }
            TextView textView = this.nameView;
            textView.setPadding(0, textView.getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, 0);
        }
    }
}

/*
 * Renders each HomeItemUIBean in the home list as a full-width device card. onCreateViewHolder
 * inflates the card and puts one shared click listener on the card, switch and function views. It
 * also sends data-point clicks from the holder's nested flow adapter to the same listener. On
 * bind, the holder stores the bean as the tag of each clickable view. The click listener reads the
 * item back from the tapped view's tag and dispatches by view id. Static sizes, computed from the
 * app context when the class loads, cap the width of the name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.homepage.view.base.adapter.BaseFuncFlowAdapter;
import com.tuya.smart.homepage.view.bean.ClientDpUiBean;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.homepage.view.bean.IHomeUIItem;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispecs.component.AnimCardView;
import com.tuya.smart.uispecs.component.FlowLayout;

import java.util.List;

public class ClassicFewAdapter extends BaseDeviceAdapter {
    /**
     * These sizes are computed once, when the class loads, from the application context. The 202dp
     * card width is subtracted from the screen width to cap the name width in bind.
     */
    private static final int cardWidth = DensityUtils.dpToPx(AppContextHolder.getContext(), 202.0F);
    private static final int screenWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext());
    public static final int itemSpacing = DensityUtils.dpToPx(AppContextHolder.getContext(), 6.0F);
    /**
     * The tag is the HomeItemUIBean that bind set, so only views already bound carry an item. A
     * tap on a view with any other id only reaches the tracker.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            ViewTrackerAgent.onClick(v);
            HomeItemUIBean itemUIBean = (HomeItemUIBean) v.getTag();
            if (v.getId() == R.id.ll_dev_item) {
                listener.onItemClick(itemUIBean);
            } else if (v.getId() == R.id.tv_dev_func) {
                listener.onFuncClick(itemUIBean);
            } else if (v.getId() == R.id.iv_dev_switch) {
                listener.onSwitchClick(itemUIBean);
            }
        }
    };

    public ClassicFewAdapter(LayoutInflater inflater, Context context) {
        super(inflater, context);
    }

    @Override
    protected boolean isForViewType(List<IHomeUIItem> items, int position) {
        return isHomeItem(items, position);
    }

    /**
     * Any HomeItemUIBean at the position matches. The position must be inside items, because get
     * is called without a check.
     */
    protected boolean isHomeItem(List<IHomeUIItem> items, int position) {
        return items.get(position) instanceof HomeItemUIBean;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the RecyclerView adds
        // the view itself.
        View view = this.inflater.inflate(R.layout.ka_homepage_classic_item_dev_few_na, parent, false);
        ClassicFewHolder classicFewHolder = new ClassicFewHolder(view, this.inflater);
        ViewUtils.setClickListener(classicFewHolder.cardView, this.clickListener);
        ViewUtils.setClickListener(classicFewHolder.switchView, this.clickListener);
        ViewUtils.setClickListener(classicFewHolder.funcView, this.clickListener);
        // Data-point clicks inside the nested flow go straight to the listener with the clicked
        // ClientDpUiBean, not with the item bean.
        classicFewHolder.funcAdapter.a(new BaseFuncFlowAdapter.OnDpClickViewListener() {
            public void a(ClientDpUiBean bean) {
                listener.onDpClick(bean);
            }
        });
        return classicFewHolder;
    }

    @Override
    protected void onBindViewHolder(List<IHomeUIItem> items, int position, RecyclerView.ViewHolder holder, List<Object> list) {
        bindItem(items, position, holder, list);
    }

    protected void bindItem(List<IHomeUIItem> items, int position, RecyclerView.ViewHolder holder, List<Object> list) {
        ((ClassicFewHolder) holder).bind((HomeItemUIBean) items.get(position));
    }

    @Override
    public void release() {

    }

    /**
     * Looks up the card's child views once per inflated layout. It owns one flow adapter that is
     * reused each time the holder is rebound to a different item.
     */
    static final class ClassicFewHolder extends RecyclerView.ViewHolder {
        private AnimCardView cardView;
        private SimpleDraweeView iconView;
        private ImageView switchView;
        private ImageView groupIconView;
        private TextView nameView;
        private TextView statusView;
        private RelativeLayout infoLayout;
        private BaseFuncFlowAdapter funcAdapter;
        private FlowLayout funcFlow;
        private TextView roomView;
        private TextView funcView;

        private ClassicFewHolder(View itemView, LayoutInflater inflater) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_dev_name);
            this.statusView = itemView.findViewById(R.id.tv_dev_status);
            this.roomView = itemView.findViewById(R.id.tv_dev_room);
            this.funcView = itemView.findViewById(R.id.tv_dev_func);
            this.iconView = itemView.findViewById(R.id.iv_dev_icon);
            this.switchView = itemView.findViewById(R.id.iv_dev_switch);
            this.groupIconView = itemView.findViewById(R.id.iv_group);
            this.infoLayout = itemView.findViewById(R.id.rl_dev_info);
            this.cardView = itemView.findViewById(R.id.ll_dev_item);
            this.funcFlow = itemView.findViewById(R.id.fl_dev_func);
            // Each holder builds its flow adapter once, and bind passes it each item's device UI
            // bean list through a.
            this.funcAdapter = new BaseFuncFlowAdapter(inflater);
            this.funcFlow.setAdapter(this.funcAdapter);
        }

        /**
         * Views are set in both branches wherever a branch exists, because holders are recycled
         * and would otherwise show the previous item's state.
         */
        private void bind(HomeItemUIBean itemUIBean) {
            // This visibility is provisional: the last line of bind overrides it. The sub-item
            // list is still handed to the flow adapter here.
            if (itemUIBean.hasSubItems()) {
                ViewUtils.show(this.funcFlow);
                this.funcAdapter.a(itemUIBean.getDeviceUiBeanList());
            } else {
                ViewUtils.hide(this.funcFlow);
            }
            // i is 0 only when the item map asks for a strong tip background and a status tip
            // exists, and the status text is then disabled. i is reused below for the switch
            // visibility.
            int i = itemUIBean.getItemMap().isStrongTipBg() && !TextUtils.isEmpty(itemUIBean.getStatusTip()) ? 0 : 1;
            if (i == 0) {
                this.statusView.setEnabled(false);
            } else {
                this.statusView.setEnabled(true);
            }
            // Reset to GONE first so that a recycled card does not keep the previous item's room
            // when this item has none.
            this.roomView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(itemUIBean.getRoomBelong())) {
                this.roomView.setVisibility(View.VISIBLE);
                this.roomView.setText(itemUIBean.getRoomBelong());
            }
            if (itemUIBean.getIconUrl() != null) {
                this.iconView.setImageURI(itemUIBean.getIconUrl());
            } else {
                this.iconView.setImageResource(R.drawable.homepage_dev_default_icon);
            }
            this.cardView.setTag(itemUIBean);
            this.nameView.setText(itemUIBean.getTitle());
            // Example: on a 1080 px screen at density 3, cardWidth is 606 px, so the name is
            // capped at 474 px.
            this.nameView.setMaxWidth(ClassicFewAdapter.screenWidth - ClassicFewAdapter.cardWidth);
            String itemId = itemUIBean.getId();
            String productId = null;
            // Only ids with the dev- prefix are looked up; for example, dev-abc123 becomes abc123.
            // getId must not return null. Any other id, or a lookup with no DeviceBean, leaves
            // productId null, and the status stays visible.
            if (itemId.startsWith("dev-")) {
                itemId = itemId.substring(4, itemId.length());
                DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(itemId);
                if (deviceBean != null) {
                    productId = deviceBean.getProductId();
                }
            }
            // For this one product id the online/offline text is hidden. Calling equals on the
            // literal also handles a null productId.
            if ("0xfnwm9n5xjrp8aa".equals(productId)) {
                ViewUtils.hide(this.statusView);
            } else {
                ViewUtils.show(this.statusView);
                this.statusView.setText(itemUIBean.isOnline() ? R.string.ty_device_status_online : R.string.ty_device_status_offline);
            }
            this.funcView.setTag(itemUIBean);
            this.funcView.setVisibility(View.GONE);
            this.switchView.setTag(itemUIBean);
            // View.INVISIBLE keeps the switch's space. An offline group still shows
            // its switch; an offline single device does not.
            if (itemUIBean.getSwitchStatus() == 0 || !itemUIBean.isGroup() && !itemUIBean.isOnline()) {
                i = View.INVISIBLE;
            } else {
                i = View.VISIBLE;
            }
            this.switchView.setVisibility(i);
            // The icon is green only when switchStatus is 1 and the item is online. An offline
            // group with status 1 keeps a visible but grey switch.
            this.switchView.setImageResource((itemUIBean.getSwitchStatus() != 1 || !itemUIBean.isOnline()) ? R.drawable.sym_onoff_grey_inactiv : R.drawable.sym_onoff_green_activ);
            this.groupIconView.setVisibility(itemUIBean.isGroup() ? View.VISIBLE : View.GONE);
            this.funcView.setText(itemUIBean.isShowAllSubItems() ? R.string.device_functions_on : R.string.device_functions_off);
            // The final funcFlow visibility depends only on isShowAllSubItems and replaces the
            // hasSubItems choice made at the top of bind.
            this.funcFlow.setVisibility(!itemUIBean.isShowAllSubItems() ? View.GONE : View.VISIBLE);
        }
    }
}

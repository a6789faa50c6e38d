/*
 * Binds the same five home cards through a single-column and a two-column card adapter. Each
 * adapter is wrapped in CardListAdapter inside a RecyclerView that is measured and laid out by
 * hand, so its children exist without a real window pass. For each card it prints name, status,
 * room, switch and function state. It then clicks every visible control and the first function
 * chip, so the printing listener shows which callback each control reaches. The device file is set
 * through a system property with an SDK reset, and both are undone at the end so later tests don't
 * see cards_home.json.
 */
package example;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.homepage.view.bean.BleOnlineStatus;
import com.tuya.smart.homepage.view.bean.ClientDpUiBean;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.homepage.view.bean.IHomeUIItem;
import com.tuya.smart.ipc.panelmore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.BaseDeviceAdapter;
import unnamed.CardListAdapter;
import unnamed.ClassicFewAdapter;
import unnamed.ClassicMultiAdapter;

/**
 * The home device cards (ClassicFewAdapter, ClassicMultiAdapter) in a RecyclerView, as the home
 * page binds them; the home file cards_home.json holds a camera and the hub whose status is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsExample {
    @Test
    public void homeDeviceCards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextHolder.setContext(activity);
        System.setProperty(TuyaHomeSdk.DEVICES_PROPERTY, getClass().getResource("/cards_home.json").getPath());
        TuyaHomeSdk.reset();

        // The cards cover an online camera with a room, an offline camera with none, a group, a
        // card with two function points shown in full and BLE online, and the hub.
        HomeItemUIBean online = card("dev-cam-01", "Porch camera", "Porch", true, false, 1);
        HomeItemUIBean offline = card("dev-cam-02", "Garage camera", null, false, false, 2);
        HomeItemUIBean group = card("group-7", "All lights", "Hall", false, true, 1);
        // Reuses the first camera's id, so this card differs from it only in its functions, its
        // show-all flag and its BLE status.
        HomeItemUIBean withFuncs = card("dev-cam-01", "Porch camera, functions", null, true, false, 1);
        withFuncs.setDeviceUiBeanList(Arrays.asList(new ClientDpUiBean("Light", "on"), new ClientDpUiBean("Siren", "off")));
        withFuncs.setShowAllSubItems(true);
        withFuncs.setBleOnlineStatus(BleOnlineStatus.BLE_ONLINE);
        HomeItemUIBean hub = card("dev-hub-01", "Door hub", null, true, false, 1);
        List<IHomeUIItem> items = Arrays.<IHomeUIItem>asList(online, offline, group, withFuncs, hub);

        show(activity, "Single-column cards (ClassicFewAdapter)", new ClassicFewAdapter(LayoutInflater.from(activity), activity), items, R.id.ll_dev_item);
        show(activity, "Two-column cards (ClassicMultiAdapter)", new ClassicMultiAdapter(LayoutInflater.from(activity), activity), items, R.id.cv_multi_item);

        System.clearProperty(TuyaHomeSdk.DEVICES_PROPERTY);
        TuyaHomeSdk.reset();
    }

    private static HomeItemUIBean card(String id, String title, String room, boolean online, boolean group, int switchStatus) {
        HomeItemUIBean item = new HomeItemUIBean();
        item.setId(id);
        item.setTitle(title);
        item.setRoomBelong(room);
        item.setOnline(online);
        item.setGroup(group);
        item.setSwitchStatus(switchStatus);
        return item;
    }

    private static void show(Activity activity, String title, BaseDeviceAdapter cards, List<IHomeUIItem> items, int cardId) {
        System.out.println("== " + title);
        cards.setOnDeviceClickListener(new BaseDeviceAdapter.OnDeviceClickListener() {
            public void onItemClick(HomeItemUIBean item) {
                System.out.println("    listener: onItemClick " + item.getTitle());
            }

            public void onFuncClick(HomeItemUIBean item) {
                System.out.println("    listener: onFuncClick " + item.getTitle());
            }

            public void onSwitchClick(HomeItemUIBean item) {
                System.out.println("    listener: onSwitchClick " + item.getTitle());
            }

            public void onDpClick(ClientDpUiBean bean) {
                System.out.println("    listener: onDpClick " + bean.getName());
            }

            public void onFuncIconClick(List<ClientDpUiBean> beans) {
                System.out.println("    listener: onFuncIconClick " + beans.size() + " functions");
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CardListAdapter(cards, items));
        activity.setContentView(list);
        // Measuring and laying out at exactly 1080 by 8000 pixels lets the RecyclerView create a
        // child for each card, as long as all the cards fit in that height; any that don't would
        // be neither printed nor clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            System.out.println("  " + text(card, R.id.tv_dev_name) + " | status " + text(card, R.id.tv_dev_status)
                    + " | room " + text(card, R.id.tv_dev_room) + " | switch " + switchOf(card) + " | functions " + funcs(card));
            // cardId is the card root, R.id.ll_dev_item or R.id.cv_multi_item depending on the
            // adapter; ids missing from a layout return null, and hidden views are skipped, so
            // only controls a user could press are clicked.
            for (int id : new int[]{cardId, R.id.iv_dev_switch, R.id.tv_dev_func, R.id.iv_func_icon}) {
                View v = card.findViewById(id);
                if (v != null && v.getVisibility() == View.VISIBLE) {
                    v.performClick();
                }
            }
            ViewGroup flow = card.findViewById(R.id.fl_dev_func);
            if (flow != null && flow.getVisibility() == View.VISIBLE) {
                // Clicking only the first function chip is enough to show the onDpClick path.
                flow.getChildAt(0).performClick();
            }
        }
    }

    /**
     * Visible text is printed in quotes, so an empty but visible field prints as two quote marks,
     * while a hidden field prints as hidden.
     */
    private static String text(View card, int id) {
        TextView view = card.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? "\"" + view.getText() + "\"" : "hidden";
    }

    private static String switchOf(View card) {
        View view = card.findViewById(R.id.iv_dev_switch);
        // INVISIBLE is reported apart from GONE because an invisible switch still takes up its
        // space on the card.
        return view.getVisibility() == View.VISIBLE ? "shown" : view.getVisibility() == View.INVISIBLE ? "invisible" : "hidden";
    }

    private static String funcs(View card) {
        View funcView = card.findViewById(R.id.tv_dev_func);
        // A card layout without tv_dev_func is expected to show a function icon instead, so only
        // that icon's visibility is reported.
        if (funcView == null) {
            return card.findViewById(R.id.iv_func_icon).getVisibility() == View.VISIBLE ? "icon shown" : "icon hidden";
        }
        ViewGroup flow = card.findViewById(R.id.fl_dev_func);
        StringBuilder out = new StringBuilder(flow.getVisibility() == View.VISIBLE ? "shown:" : "hidden");
        // The loop condition checks visibility again, so a hidden flow adds no chip text.
        for (int i = 0; flow.getVisibility() == View.VISIBLE && i < flow.getChildCount(); i++) {
            out.append(" [").append(((TextView) flow.getChildAt(i)).getText()).append("]");
        }
        return out.toString();
    }
}

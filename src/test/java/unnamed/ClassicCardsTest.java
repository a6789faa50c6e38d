/*
 * Checks the two classic home cards, the few card and the multi card, by creating and binding each
 * through CardListAdapter and then reading the card's views. Around each test a system property
 * points the home data at cards_home.json and the SDK is reset, so every device lookup comes from
 * that file. bind installs a listener that records every tap as text in calls, so a test can click
 * views and compare the list in order. The small helpers read a view's text, its visibility, or
 * the resource its drawable came from.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.homepage.view.bean.BleOnlineStatus;
import com.tuya.smart.homepage.view.bean.ClientDpUiBean;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.homepage.view.bean.IHomeUIItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassicCardsTest {
    private Application app;
    /**
     * JUnit builds a new instance for each test, so this list starts empty in every test. Within
     * one test it gathers taps from every card bound so far.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        // Set before the reset so the reset SDK reads this file. getResource returns null, and
        // getPath then throws, if the file is not on the test classpath.
        System.setProperty(TuyaHomeSdk.DEVICES_PROPERTY, getClass().getResource("/cards_home.json").getPath());
        TuyaHomeSdk.reset();
    }

    @After
    public void tearDown() {
        // The property is cleared and the SDK reset again, so later test classes don't load this
        // file.
        System.clearProperty(TuyaHomeSdk.DEVICES_PROPERTY);
        TuyaHomeSdk.reset();
    }

    /**
     * The title is always "Card " plus the id, which the name assertions rely on. switchStatus is
     * given as 0, 1 or 2 in the tests.
     */
    static HomeItemUIBean item(String id, boolean online, boolean group, int switchStatus) {
        HomeItemUIBean item = new HomeItemUIBean();
        item.setId(id);
        item.setTitle("Card " + id);
        item.setOnline(online);
        item.setGroup(group);
        item.setSwitchStatus(switchStatus);
        return item;
    }

    /**
     * Each call installs a fresh listener and builds a one-item list. The returned view is the
     * holder's itemView for position 0, created and bound once.
     */
    private View bind(BaseDeviceAdapter cards, HomeItemUIBean item) {
        cards.setOnDeviceClickListener(new BaseDeviceAdapter.OnDeviceClickListener() {
            public void onItemClick(HomeItemUIBean i) {
                calls.add("item " + i.getId());
            }

            public void onFuncClick(HomeItemUIBean i) {
                calls.add("func " + i.getId());
            }

            public void onSwitchClick(HomeItemUIBean i) {
                calls.add("switch " + i.getId());
            }

            public void onDpClick(ClientDpUiBean bean) {
                calls.add("dp " + bean.getName());
            }

            public void onFuncIconClick(List<ClientDpUiBean> beans) {
                calls.add("funcs " + beans.size());
            }
        });
        // The explicit type argument is needed because a list of HomeItemUIBean is not a
        // List<IHomeUIItem>.
        CardListAdapter list = new CardListAdapter(cards, Arrays.<IHomeUIItem>asList(item));
        RecyclerView.ViewHolder holder = list.onCreateViewHolder(new FrameLayout(app), list.getItemViewType(0));
        list.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private View few(HomeItemUIBean item) {
        return bind(new ClassicFewAdapter(LayoutInflater.from(app), app), item);
    }

    private View multi(HomeItemUIBean item) {
        return bind(new ClassicMultiAdapter(LayoutInflater.from(app), app), item);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int visibility(View card, int id) {
        return card.findViewById(id).getVisibility();
    }

    private static int image(View card, int id) {
        // Compares switch states by the drawable resource the ImageView was set from; this only
        // works when the drawable came from a resource.
        return shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fewCardShowsTheDeviceAndReportsTaps() {
        // An online, ungrouped item with switch status 1, a room, one dp and show-all set. The
        // card shows the name, Online, the room, a green active switch and the function area, with
        // its toggle reading Hide functions.
        HomeItemUIBean item = item("dev-cam-01", true, false, 1);
        item.setRoomBelong("Porch");
        item.setDeviceUiBeanList(Arrays.asList(new ClientDpUiBean("Light", "on")));
        item.setShowAllSubItems(true);
        View card = few(item);

        assertEquals("Card dev-cam-01", text(card, R.id.tv_dev_name));
        assertEquals("Online", text(card, R.id.tv_dev_status));
        assertEquals("Porch", text(card, R.id.tv_dev_room));
        assertEquals(View.VISIBLE, visibility(card, R.id.iv_dev_switch));
        assertEquals(R.drawable.sym_onoff_green_activ, image(card, R.id.iv_dev_switch));
        assertEquals(View.VISIBLE, visibility(card, R.id.fl_dev_func));
        assertEquals("Hide functions", text(card, R.id.tv_dev_func));

        // Four taps in order: the row, the switch, the function toggle, and the function area's
        // first child, which is the Light dp's view. The listener logs them in that same order.
        card.findViewById(R.id.ll_dev_item).performClick();
        card.findViewById(R.id.iv_dev_switch).performClick();
        card.findViewById(R.id.tv_dev_func).performClick();
        ((ViewGroup) card.findViewById(R.id.fl_dev_func)).getChildAt(0).performClick();
        assertEquals(Arrays.asList("item dev-cam-01", "switch dev-cam-01", "func dev-cam-01", "dp Light"), calls);
    }

    @Test
    public void fewCardSwitchFollowsOnlineAndGroup() {
        // Offline and not a group: the status reads Offline and the switch is INVISIBLE, so it
        // keeps its space. The group icon is GONE, and so is the room label, since no room is set.
        View offline = few(item("dev-cam-01", false, false, 1));
        assertEquals("Offline", text(offline, R.id.tv_dev_status));
        assertEquals(View.INVISIBLE, visibility(offline, R.id.iv_dev_switch));
        assertEquals(View.GONE, visibility(offline, R.id.iv_group));
        assertEquals(View.GONE, visibility(offline, R.id.tv_dev_room));

        // An offline group still shows its switch, but grey and inactive, and it shows the group
        // icon.
        View offlineGroup = few(item("group-7", false, true, 1));
        assertEquals(View.VISIBLE, visibility(offlineGroup, R.id.iv_dev_switch));
        assertEquals(R.drawable.sym_onoff_grey_inactiv, image(offlineGroup, R.id.iv_dev_switch));
        assertEquals(View.VISIBLE, visibility(offlineGroup, R.id.iv_group));

        // Even online, status 0 hides the switch (INVISIBLE), while status 2 shows it grey where
        // status 1 shows it green.
        View noSwitch = few(item("dev-cam-01", true, false, 0));
        assertEquals(View.INVISIBLE, visibility(noSwitch, R.id.iv_dev_switch));
        View off = few(item("dev-cam-01", true, false, 2));
        assertEquals(R.drawable.sym_onoff_grey_inactiv, image(off, R.id.iv_dev_switch));
    }

    @Test
    public void onlyADevIdOfTheHiddenProductHidesTheStatus() {
        // Of the three ids only dev-hub-01 hides the status; hub-01 and dev-gone-9 keep it
        // visible.
        HomeItemUIBean hub = item("dev-hub-01", true, false, 1);
        hub.setRoomBelong("Hall");
        View hubCard = few(hub);
        assertEquals(View.GONE, visibility(hubCard, R.id.tv_dev_status));
        // The room label stays under the name, after the icon.
        hubCard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measured at exactly 1080 px wide with an unspecified height, then laid out at its
        // measured height, so the views have real positions to compare.
        hubCard.layout(0, 0, 1080, hubCard.getMeasuredHeight());
        assertEquals(hubCard.findViewById(R.id.tv_dev_name).getLeft(), hubCard.findViewById(R.id.tv_dev_room).getLeft());
        assertEquals(View.VISIBLE, visibility(few(item("hub-01", true, false, 1)), R.id.tv_dev_status));
        assertEquals(View.VISIBLE, visibility(few(item("dev-gone-9", true, false, 1)), R.id.tv_dev_status));
        // The multi card shows the offline status of the hub's card only without the prefix.
        assertEquals(View.GONE, visibility(multi(item("dev-hub-01", false, false, 1)), R.id.tv_dev_status));
        // For hub-01 the offline multi card still shows its status.
        assertEquals(View.VISIBLE, visibility(multi(item("hub-01", false, false, 1)), R.id.tv_dev_status));
    }

    @Test
    public void multiCardShowsEitherStatusOrActions() {
        // Offline: the multi card shows only the status, and its switch and function icon are GONE
        // rather than the few card's INVISIBLE.
        View offline = multi(item("dev-cam-01", false, false, 1));
        assertEquals("Offline", text(offline, R.id.tv_dev_status));
        assertEquals(View.VISIBLE, visibility(offline, R.id.tv_dev_status));
        assertEquals(View.GONE, visibility(offline, R.id.iv_dev_switch));
        assertEquals(View.GONE, visibility(offline, R.id.iv_func_icon));

        // A BLE-online item with one dp shows the switch and function icon in place of the status.
        // Tapping the icon reports the size of the dp list, which is 1.
        HomeItemUIBean ble = item("dev-cam-01", true, false, 1);
        ble.setBleOnlineStatus(BleOnlineStatus.BLE_ONLINE);
        ble.setDeviceUiBeanList(Arrays.asList(new ClientDpUiBean("Light", "on")));
        View bleCard = multi(ble);
        assertEquals(View.GONE, visibility(bleCard, R.id.tv_dev_status));
        assertEquals(View.VISIBLE, visibility(bleCard, R.id.iv_dev_switch));
        assertEquals(View.VISIBLE, visibility(bleCard, R.id.iv_func_icon));
        bleCard.findViewById(R.id.iv_func_icon).performClick();
        bleCard.findViewById(R.id.cv_multi_item).performClick();
        assertEquals(Arrays.asList("funcs 1", "item dev-cam-01"), calls);

        // The same item is rebound as BLE_OFFLINE, and both actions are GONE.
        ble.setBleOnlineStatus(BleOnlineStatus.BLE_OFFLINE);
        View bleOffline = multi(ble);
        assertEquals(View.GONE, visibility(bleOffline, R.id.iv_dev_switch));
        assertEquals(View.GONE, visibility(bleOffline, R.id.iv_func_icon));

        // A Wi-Fi device's card has no switch of its own.
        assertEquals(View.GONE, visibility(multi(item("dev-cam-01", true, false, 1)), R.id.iv_dev_switch));
    }
}

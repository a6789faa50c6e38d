/*
 * Tests the account menu adapter without a RecyclerView: a holder comes from inflateViewHolder and
 * rows are bound with bindMenuItem, so each binding can be inspected directly. Rows are MenuBean
 * objects wrapping MenuData, each with its own switch mode. The tests cover row text, the row and
 * switch listeners, how each switch mode shapes the switch, and the subtitle colour and arrow. In
 * the first test the click listener is set after the row is bound and still fires, so the adapter
 * must look listeners up at click time.
 */
package com.tuya.smart.personal.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.uispecs.component.SwitchButton;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountAdapterTest {
    private Activity activity;
    private AccountAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new AccountAdapter(activity);
    }

    /**
     * Builds a row with subtitle colour -1, which the colour test shows falls back to
     * list_sub_color, and with no arrow, so only title, subtitle and switch mode vary.
     */
    private static MenuBean row(String title, String subTitle, int switchMode) {
        MenuBean bean = new MenuBean(new MenuData(title, subTitle, -1, false));
        bean.setSwitchMode(switchMode);
        return bean;
    }

    private AccountAdapter.MenuViewHolder holder() {
        // Every test inflates view type 0 into a throwaway FrameLayout parent, so no RecyclerView
        // takes part.
        return adapter.inflateViewHolder(new FrameLayout(activity), 0);
    }

    @Test
    public void showsRowsAndReportsClicksAndSwitches() {
        MenuBean account = row("Account", "user@example.com", 0);
        // Switch mode 1 is expected to show an enabled switch that starts checked, and the
        // assertions below rely on that.
        MenuBean push = row("Push", null, 1);
        adapter.setMenuList(Arrays.asList(account, push));
        assertEquals(2, adapter.getItemCount());

        AccountAdapter.MenuViewHolder first = holder();
        adapter.bindMenuItem(first, 0);
        assertEquals("Account", ((TextView) first.itemView.findViewById(R.id.menu_list_title)).getText().toString());
        assertEquals("user@example.com", ((TextView) first.itemView.findViewById(R.id.menu_list_sub_title)).getText().toString());

        final List<MenuBean> clicked = new ArrayList<>();
        adapter.setMenuClickListener(new AccountAdapter.OnItem2ClickListener() {
            @Override
            public void onMenuItemClick(MenuBean menuBean) {
                clicked.add(menuBean);
            }
        });
        // With no item listener set, the click is expected to reach the menu listener with the
        // MenuBean itself.
        first.itemView.performClick();
        assertEquals(Arrays.asList(account), clicked);

        AccountAdapter.MenuViewHolder second = holder();
        adapter.bindMenuItem(second, 1);
        SwitchButton sb = second.itemView.findViewById(R.id.sb_subtitle);
        assertEquals(View.VISIBLE, sb.getVisibility());
        assertTrue(sb.isChecked());
        final List<Object> switched = new ArrayList<>();
        adapter.setSwitchCheckedListener(new AccountAdapter.OnSwitchButtonCheckedListener() {
            @Override
            public void onSwitchChecked(CompoundButton button, boolean isChecked) {
                switched.add(button.getTag());
                switched.add(isChecked);
            }
        });
        // Clicking the checked switch turns it off, and the listener reads the bean from the
        // button's tag, which gives push and false.
        sb.performClick();
        assertEquals(Arrays.<Object>asList(push, false), switched);
    }

    @Test
    public void switchModesOnARecycledRow() {
        AccountAdapter.MenuViewHolder h = holder();
        SwitchButton sb = h.itemView.findViewById(R.id.sb_subtitle);
        TextView sub = h.itemView.findViewById(R.id.menu_list_sub_title);
        TextView sbText = h.itemView.findViewById(R.id.sb_subtitle_text);

        // The assertions below expect modes 0x11 and 0x12 to lock the switch, checked for the
        // first and unchecked for the second; mode 2 a live switch that starts off; and mode 0
        // with a subtitle to hide the switch.
        MenuBean lockedOn = row("a", null, 0x11);
        lockedOn.setSwitchSubTitle("managed");
        MenuBean lockedOff = row("b", null, 0x12);
        MenuBean liveOff = row("c", null, 2);
        MenuBean subtitleOnly = row("d", "text", 0);
        adapter.setMenuList(Arrays.asList(lockedOn, lockedOff, liveOff, subtitleOnly));

        adapter.bindMenuItem(h, 0);
        assertTrue(sb.isChecked());
        assertFalse(sb.isClickable());
        assertEquals(0.5f, sb.getAlpha(), 0f);
        assertEquals(View.GONE, sub.getVisibility());
        // The switch subtitle takes the place of the normal subtitle, which is hidden.
        assertEquals("managed", sbText.getText().toString());
        assertEquals(View.VISIBLE, sbText.getVisibility());

        adapter.bindMenuItem(h, 1);
        assertFalse(sb.isChecked());
        assertFalse(sb.isClickable());
        assertSame(lockedOff, sb.getTag());

        // Binding the locked row again just before the live one checks that clickability, full
        // alpha and the hidden switch text are restored rather than left over.
        adapter.bindMenuItem(h, 0);
        adapter.bindMenuItem(h, 2);
        assertFalse(sb.isChecked());
        assertSame(liveOff, sb.getTag());
        assertTrue(sb.isClickable());
        assertEquals(1f, sb.getAlpha(), 0f);
        assertEquals(View.GONE, sbText.getVisibility());

        adapter.bindMenuItem(h, 3);
        assertEquals(View.GONE, sb.getVisibility());
        assertEquals(View.VISIBLE, sub.getVisibility());
        // A row without a switch must clear the tag, so a stale bean can't reach the switch
        // listener.
        assertNull(sb.getTag());
    }

    @Test
    public void itemListenerTakesPrecedenceOverMenuListener() {
        MenuBean bean = row("a", "b", 0);
        adapter.setMenuList(Arrays.asList(bean));
        final List<Object> calls = new ArrayList<>();
        adapter.setItemClickListener(new AccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(IMenuBean menuBean) {
                calls.add(menuBean);
            }
        });
        adapter.setMenuClickListener(new AccountAdapter.OnItem2ClickListener() {
            @Override
            public void onMenuItemClick(MenuBean menuBean) {
                calls.add(menuBean);
            }
        });
        AccountAdapter.MenuViewHolder h = holder();
        adapter.bindMenuItem(h, 0);
        h.itemView.performClick();
        assertEquals(Arrays.<Object>asList(bean.getData()), calls);
    }

    @Test
    public void subtitleColourAndArrow() {
        MenuBean defaultColour = new MenuBean(new MenuData("a", "sub", -1, false));
        MenuBean red = new MenuBean(new MenuData("b", "sub", Color.RED, true));
        MenuBean arrowOnly = new MenuBean(new MenuData("c", "", -1, true));
        adapter.setMenuList(Arrays.asList(defaultColour, red, arrowOnly));
        AccountAdapter.MenuViewHolder h = holder();
        TextView sub = h.itemView.findViewById(R.id.menu_list_sub_title);

        adapter.bindMenuItem(h, 0);
        assertEquals(activity.getColor(R.color.list_sub_color), sub.getCurrentTextColor());
        assertNull(sub.getCompoundDrawables()[2]);

        adapter.bindMenuItem(h, 1);
        assertEquals(Color.RED, sub.getCurrentTextColor());
        assertNotNull(sub.getCompoundDrawables()[2]);
        assertTrue(sub.getCompoundDrawablePadding() > 0);

        // An empty subtitle keeps the subtitle view visible with the arrow, but with drawable
        // padding 0, since no text precedes the arrow.
        adapter.bindMenuItem(h, 2);
        assertEquals(View.VISIBLE, sub.getVisibility());
        assertEquals(0, sub.getCompoundDrawablePadding());
        assertNotNull(sub.getCompoundDrawables()[2]);
    }
}

/*
 * Tests the motion detection page by calling its row callbacks, onItemSwitch and onItemClick, with
 * row ids, then reading the dps, the next started activity and the latest toast. The tests cover
 * the motion switch, the hand-off to the alarm schedule page with its dp list, the interval page,
 * and the area switch. Turning the area switch on opens the area page only while the device has no
 * stored area.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.dp;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.idle;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.panel.alarm.activity.NewDpAlarmActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraMotionMonitorActivityTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.reset();
    }

    private CameraMotionMonitorActivity open() {
        return Robolectric.buildActivity(CameraMotionMonitorActivity.class,
                CameraMotionMonitorActivity.getGotoMovementCheckActivityIntent(DEV, RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void theMotionSwitchChangesTheCamera() {
        CameraMotionMonitorActivity activity = open();
        assertTrue(texts(activity).contains(activity.getString(R.string.ipc_motion_switch)));

        // Turning the switch off writes false to motion_switch and shows the success toast.
        activity.onItemSwitch("FuncMotionMonitorSwitch", false);
        idle(0);

        assertEquals(false, dp("motion_switch").get("value"));
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAlarmScheduleGetsTheMotionAndSoundSwitches() {
        CameraMotionMonitorActivity activity = open();

        // The schedule row starts NewDpAlarmActivity with the task name "movement" and the dps as
        // a JSON array in extra_dp.
        activity.onItemClick("FuncRecordAlarmTimer");
        idle(0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDpAlarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("movement", next.getStringExtra("extra_task_name"));
        JSONArray dps = JSON.parseArray(next.getStringExtra("extra_dp"));
        // The order of the array is checked: dpId 134 comes first, then 139.
        assertEquals("134", dps.getJSONObject(0).getString("dpId"));
        assertEquals("139", dps.getJSONObject(1).getString("dpId"));
    }

    @Test
    public void theIntervalRowOpensTheIntervalPage() {
        CameraMotionMonitorActivity activity = open();
        // This row's id is the resource id of its title, in String form.
        activity.onItemClick(String.valueOf(R.string.ipc_motion_time_interval));
        idle(0);
        assertEquals(CameraMotionAlarmInterValActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turningTheAreaOnOpensTheAreaPageOnlyWhenTheCameraHasNone() {
        CameraMotionMonitorActivity activity = open();
        // With the starting device data, switching the area on opens CameraScreenNapShotActivity.
        activity.onItemSwitch("FuncDesignatedScreenswitch", true);
        idle(0);
        assertEquals(CameraScreenNapShotActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once an area is stored and designated_screen is off, the same switch opens nothing and
        // the area settings row appears.
        dp("designated_screen").put("value", false);
        dp("designated_area").put("value", "{\"num\":1,\"region0\":{\"x\":0,\"y\":0,\"xlen\":50,\"ylen\":50}}");
        activity.onItemSwitch("FuncDesignatedScreenswitch", true);
        idle(0);
        // getNextStartedActivity removed the earlier intent from the queue, so null here means the
        // second switch started no page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(texts(activity).contains(activity.getString(R.string.ipc_monitor_designated_screen_settings)));
    }
}

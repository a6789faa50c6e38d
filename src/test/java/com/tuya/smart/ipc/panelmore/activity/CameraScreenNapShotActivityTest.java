/*
 * Checks the area picker page, whose frame view is placed from the designated_area dp and whose
 * save button writes the region back as JSON. Region numbers are percentages of a WRATIO by HRATIO
 * picture. For example, x 10 gives a left margin of round(WRATIO × 0.1).
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.dp;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DensityUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreenNapShotActivityTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.reset();
    }

    private CameraScreenNapShotActivity open() {
        CameraScreenNapShotActivity activity = Robolectric.buildActivity(CameraScreenNapShotActivity.class,
                CameraScreenNapShotActivity.getScreenNapShotActivityIntent(DEV, RuntimeEnvironment.getApplication())).setup().get();
        // Calls idle(0) after setup, before any caller reads the frame's layout params.
        idle(0);
        return activity;
    }

    private static FrameLayout.LayoutParams frame(CameraScreenNapShotActivity activity) {
        return (FrameLayout.LayoutParams) activity.findViewById(R.id.v_napshot_area).getLayoutParams();
    }

    @Test
    public void withNoAreaTheWholePictureIsSaved() {
        CameraScreenNapShotActivity activity = open();
        // With no stored area, the frame covers the whole picture at margin 0.
        assertEquals(0, frame(activity).leftMargin);
        assertEquals(DensityUtils.WRATIO, frame(activity).width);
        assertEquals(DensityUtils.HRATIO, frame(activity).height);

        activity.findViewById(R.id.btn_napshot_save).performClick();
        idle(0);

        // Save stores the region under region0 in the JSON string. The whole picture is saved as
        // xlen 100 and ylen 100.
        JSONObject region = JSON.parseObject((String) dp("designated_area").get("value")).getJSONObject("region0");
        assertEquals(100, region.getIntValue("xlen"));
        assertEquals(100, region.getIntValue("ylen"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCamerasAreaPlacesTheFrame() {
        dp("designated_area").put("value", "{\"num\":1,\"region0\":{\"x\":10,\"y\":20,\"xlen\":50,\"ylen\":40}}");
        CameraScreenNapShotActivity activity = open();

        // x 10 gives 10% of WRATIO as the left margin, and ylen 40 gives 40% of HRATIO as the
        // height, both rounded.
        assertEquals(Math.round(DensityUtils.WRATIO * 0.1f), frame(activity).leftMargin);
        assertEquals(Math.round(DensityUtils.HRATIO * 0.4f), frame(activity).height);
    }
}

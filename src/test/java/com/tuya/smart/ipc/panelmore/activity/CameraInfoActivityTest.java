/*
 * Opens the device info page for the test device and checks that its texts include three strings:
 * the formatted device name, the device id, and the online status.
 */
package com.tuya.smart.ipc.panelmore.activity;

import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.DEV;
import static com.tuya.smart.ipc.panelmore.activity.PageTestSupport.texts;
import static org.junit.Assert.assertTrue;

import com.tuya.smart.ipc.panelmore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraInfoActivityTest {

    @Test
    public void showsTheDevice() {
        CameraInfoActivity activity = Robolectric.buildActivity(CameraInfoActivity.class,
                CameraInfoActivity.getGotoCameraInfoActivityIntent(DEV, RuntimeEnvironment.getApplication())).setup().get();

        // The expected strings are built from the page's own format resources with the same
        // arguments, so the check holds whatever the format text is.
        assertTrue(texts(activity).containsAll(Arrays.asList(activity.getString(R.string.ipc_info_name, "Front door camera"),
                activity.getString(R.string.ipc_info_id, DEV), activity.getString(R.string.ty_device_status_online))));
    }
}

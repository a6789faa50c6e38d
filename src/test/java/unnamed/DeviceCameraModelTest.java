package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.model.CameraPIRModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How a camera page's model (here the PIR page's) answers the home's device events.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCameraModelTest extends ModelTestBase {
    /**
     * Typed as the base class, so the tests reach selfRemove, getDevId and the other members
     * through it.
     */
    private DeviceCameraModel model;

    private Intent nextRoute() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void removalByAnotherOpensHomeWithTheUnboundDialog() {
        model = keep(new CameraPIRModel(app, handler, OWNED));

        // With selfRemove left false, removing the device through the home data routes home with a
        // show_dialog event carrying the devRemove id and the unbound text.
        TuyaHomeSdk.getDataInstance().removeDevice(OWNED);

        Intent home = nextRoute();
        assertEquals("route://home", home.getDataString());
        assertEquals("show_dialog", home.getStringExtra("event_type"));
        assertEquals("devRemove", home.getStringExtra("dialog_id"));
        assertEquals(app.getString(R.string.device_has_unbinded), home.getStringExtra("dialog_txt"));
    }

    @Test
    public void selfRemovalOpensHomeWithoutADialog() {
        model = keep(new CameraPIRModel(app, handler, OWNED));
        // Set before the removal, so the route home carries no dialog extras.
        model.selfRemove = true;

        TuyaHomeSdk.getDataInstance().removeDevice(OWNED);

        Intent home = nextRoute();
        assertEquals("route://home", home.getDataString());
        assertFalse(home.hasExtra("dialog_id"));
    }

    @Test
    public void updateRefreshesTheDeviceBeforeThePageHearsOfIt() {
        model = keep(new CameraPIRModel(app, handler, OWNED));

        // Renaming raises an update: the page's first message is 2070, getDeviceName already
        // returns Porch, and no route is started.
        TuyaHomeSdk.getDataInstance().renameDevice(OWNED, "Porch");

        assertEquals(2070, received().get(0).what);
        assertEquals("Porch", model.getDeviceName());
        assertNull(nextRoute());
    }

    @Test
    public void statusOfADeviceThatIsGoneIsPassedOnThenLeavesForHome() {
        model = keep(new CameraPIRModel(app, handler, OWNED));
        model.selfRemove = true;
        // The removal's own route is read and thrown away, so the route checked below can only
        // come from the status event.
        TuyaHomeSdk.getDataInstance().removeDevice(OWNED);
        nextRoute();

        // A status event with value 0 for the removed device is still passed on as 2097 with arg1
        // 0. It then routes home again and leaves getDevId null.
        TuyaSmartSdk.getEventBus().post(new CameraDpCode(OWNED, CameraDpCode.DpCode.DEVICE_STATUS, 0, null, false, 0, null));

        Message status = received().get(0);
        assertEquals(2097, status.what);
        assertEquals(0, status.arg1);
        assertEquals("route://home", nextRoute().getDataString());
        assertNull(model.getDevId());
    }

    @Test
    public void deviceTheHomeDoesNotHoldLeavesForHomeAndHearsNoEvents() {
        // For an id the home doesn't hold, building the model alone routes home, leaves the devId
        // null and the device offline, and makes getSdkProvider return 0.
        model = keep(new CameraPIRModel(app, handler, "cam-unknown"));

        assertEquals("route://home", nextRoute().getDataString());
        assertNull(model.getDevId());
        assertFalse(model.inOnline());
        assertEquals(0, model.getSdkProvider());

        // An update for that id produces no message at all.
        TuyaSmartSdk.getEventBus().post(new CameraDpCode("cam-unknown", CameraDpCode.DpCode.DEVICE_UPDATE, 1, null, null, 0, null));
        assertTrue(received().isEmpty());
    }
}

/*
 * Tests the panel model bases and the record and screenshot buttons, all of which post to one
 * SafeHandler whose callback copies each message. whats idles the main looper and returns the what
 * codes received so far, in order. Each camera panel is built as an empty anonymous subclass of
 * CameraPanelModel. Station reports no camera and no connection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.bean.ControlFuncBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PanelBasesTest {
    private Context context;
    private final List<Message> messages = new ArrayList<>();
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A copy is kept because the looper recycles the original after dispatch.
            messages.add(Message.obtain(msg));
            return true;
        }
    };
    private final SafeHandler handler = new SafeHandler(callback);

    /** The caller's part: a gateway panel that has no stream. */
    static class Station extends StationCameraModel {
        Station(Context context, String devId, SafeHandler handler) {
            super(context, devId, handler);
        }

        @Override
        public boolean isInitCamera() {
            return false;
        }

        @Override
        public boolean isConnect() {
            return false;
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(context);
        TuyaHomeSdk.reset();
    }

    /**
     * Idles first, so posted messages are delivered before their codes are listed.
     */
    private List<Integer> whats() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> whats = new ArrayList<>();
        for (Message m : messages) {
            whats.add(m.what);
        }
        return whats;
    }

    @Test
    public void cameraPanelPostsTheSessionAndItsFrames() {
        // For cam-owned-01 the camera is ready, but it is not connected until connect runs.
        CameraPanelModel model = new CameraPanelModel(context, "cam-owned-01", handler) {
        };
        assertTrue(model.isInitCamera());
        assertFalse(model.isConnect());
        model.p2pCamera.connect();
        assertTrue(model.isConnect());
        // After 200 ms the first message is 2033 with arg1 1 and obj 0, and the second is 2080. At
        // least three messages arrive, and the third's Long obj is larger than the second's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<Integer> whats = whats();
        assertEquals(2033, (int) whats.get(0));
        assertEquals(1, messages.get(0).arg1);
        assertEquals(0, messages.get(0).obj);
        assertEquals(2080, (int) whats.get(1));
        assertTrue(whats.size() >= 3);
        assertTrue((Long) messages.get(2).obj > (Long) messages.get(1).obj);

        // messages is cleared after onDestroy, so only later posts count. Another 200 ms then
        // yields none, and the camera reads as not connected.
        model.onDestroy();
        messages.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(new ArrayList<Integer>(), whats());
        assertFalse(model.isConnect());
    }

    @Test
    public void cameraPanelOfAMissingDeviceHasNoCamera() {
        // For an id absent from the home there is no camera, neither ready nor connected, and
        // onDestroy still completes.
        CameraPanelModel model = new CameraPanelModel(context, "cam-gone", handler) {
        };
        assertFalse(model.isInitCamera());
        assertFalse(model.isConnect());
        model.onDestroy();
    }

    @Test
    public void stationPostsDeviceEventsAndFollowsThePresenter() {
        Station station = new Station(context, "cam-shared-02", handler);
        // The three events come back in posting order as 2070, 2095 and 2097, with the network
        // value 3 in the second one's arg1.
        TuyaSmartSdk.getEventBus().post(new CameraDpCode("cam-shared-02", CameraDpCode.DpCode.DEVICE_UPDATE, 1, null, null, 0, null));
        TuyaSmartSdk.getEventBus().post(new CameraDpCode("cam-shared-02", CameraDpCode.DpCode.NETWORK_STATUS, 3, null, null, 0, null));
        TuyaSmartSdk.getEventBus().post(new CameraDpCode("cam-shared-02", CameraDpCode.DpCode.DEVICE_STATUS, 1, null, null, 0, null));
        List<Integer> whats = whats();
        assertEquals(List.of(2070, 2095, 2097), whats);
        assertEquals(3, messages.get(1).arg1);

        // The presenter sets isForeground on resume and clears it on pause.
        PanelModelPresenter presenter = new PanelModelPresenter(context);
        presenter.setPanelModel(station);
        presenter.resumePanel();
        assertTrue(station.isForeground);
        presenter.pausePanel();
        assertFalse(station.isForeground);

        // After onDestroy the station turns no further bus events into messages.
        station.onDestroy();
        messages.clear();
        TuyaSmartSdk.getEventBus().post(new CameraDpCode("cam-shared-02", CameraDpCode.DpCode.DEVICE_UPDATE, 1, null, null, 0, null));
        assertEquals(new ArrayList<Integer>(), whats());
    }

    @Test
    public void recordAndScreenshotButtonsPostTheirDevicePaths() {
        // A new record button starts UN_SELECT with the record selector icon, and setStatus
        // changes what later builds report.
        RecordFunc record = new RecordFunc("cam-owned-01");
        ScreenshotFunc shot = new ScreenshotFunc("cam-owned-01");
        ControlFuncBean bean = record.buildFuncBean();
        assertEquals(R.drawable.camera_operation_record_selector, bean.getIconRes());
        assertEquals(ControlFuncBean.STATUS.UN_SELECT, bean.getStatus());
        record.setStatus(ControlFuncBean.STATUS.SELECT);
        assertEquals(ControlFuncBean.STATUS.SELECT, record.buildFuncBean().getStatus());
        assertEquals("tuya_ipc_preview_snap", shot.buildFuncBean().getContentDescription());

        // Record posts 91294 and then screenshot posts 91295; each obj is a path ending in the
        // device's own Record or Snapshot folder.
        record.onOperate("record", handler);
        shot.onOperate("snap", handler);
        assertEquals(List.of(91294, 91295), whats());
        assertTrue(((String) messages.get(0).obj).endsWith("/Camera/Record/cam-owned-01/"));
        assertTrue(((String) messages.get(1).obj).endsWith("/Camera/Snapshot/cam-owned-01/"));
    }
}

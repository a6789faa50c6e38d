/*
 * Runs the camera panel bases and helpers the way a panel would and prints what each one does,
 * without asserting anything. A single set-up activity is the context for everything. It is put in
 * AppContextHolder before any model is built. Every model and button posts to the one SafeHandler,
 * whose printer callback writes each message's what, arg1 and obj. The main looper is paused under
 * Robolectric, so messages reach the printer only when a section idles it, which is why each
 * section idles before the next starts. The sections run in a fixed order because later ones read
 * static state that earlier ones leave behind.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.bean.ControlFuncBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.AppContextHolder;
import unnamed.CameraDpCode;
import unnamed.CameraPanelModel;
import unnamed.OtaCheckHelper;
import unnamed.PanelModelPresenter;
import unnamed.PanelVersionHelper;
import unnamed.RecordFunc;
import unnamed.ScreenshotFunc;
import unnamed.StationCameraModel;
import unnamed.TemperatureUtils;

/**
 * The camera panel bases and the panel helpers, used as the camera panel uses them, on the
 * devices of the home file (stubs/data/devices.json).
 */
@RunWith(RobolectricTestRunner.class)
public class PanelExample {
    /**
     * Prints each message and returns true, so the handler treats it as handled. It is held in a
     * field, so it stays reachable for as long as the test object lives.
     */
    private final Handler.Callback printer = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            System.out.println("    message " + msg.what + " arg1=" + msg.arg1 + " obj=" + msg.obj);
            return true;
        }
    };
    /**
     * Shared by every model and button below, so their output is interleaved in the order the
     * looper delivers it.
     */
    private final SafeHandler handler = new SafeHandler(printer);

    /** The caller's part: a camera panel's model that opens the stream and tells its state. */
    static class PanelModel extends CameraPanelModel {
        PanelModel(Context context, String devId, SafeHandler handler) {
            super(context, devId, handler);
        }

        /**
         * Opens the stream through the inherited p2pCamera. Nothing else here connects, and
         * isConnect reads false until this runs, as PanelBasesTest also expects.
         */
        void connectStream() {
            p2pCamera.connect();
        }

        @Override
        public void onPause() {
            // The base call comes first, so isForeground already holds the paused value when it is
            // printed; onResume below does the same.
            super.onPause();
            System.out.println("  presenter paused the panel: in front " + isForeground);
        }

        @Override
        public void onResume() {
            super.onResume();
            System.out.println("  presenter resumed the panel: in front " + isForeground);
        }
    }

    /** The caller's part: a gateway's panel model, which has no stream of its own. */
    static class GatewayModel extends StationCameraModel {
        GatewayModel(Context context, String devId, SafeHandler handler) {
            super(context, devId, handler);
        }

        /**
         * The gateway has no stream, so both camera checks report false whatever the device holds.
         */
        @Override
        public boolean isInitCamera() {
            return false;
        }

        @Override
        public boolean isConnect() {
            return false;
        }
    }

    @Test
    public void panelBasesAndHelpers() {
        // A fully set-up activity is used rather than the bare application; it is also the context
        // for the OTA check at the end, whose dialog is read back.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextHolder.setContext(activity);

        System.out.println("== Camera panel model (CameraPanelModel) of cam-owned-01");
        PanelModel model = new PanelModel(activity, "cam-owned-01", handler);
        System.out.println("  " + model.getDeviceName() + ": camera ready " + model.isInitCamera() + ", connected " + model.isConnect());
        System.out.println("  the stream connects and runs for 150 ms (2033 session status, 2080 frame time):");
        model.connectStream();
        // Advances the paused main looper by 150 ms of fake time, so the messages the connection
        // posts are delivered and printed before the presenter steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // The presenter pauses and then resumes the panel through the overridden hooks, so two
        // lines print with isForeground after each change.
        PanelModelPresenter presenter = new PanelModelPresenter(activity);
        presenter.setPanelModel(model);
        presenter.pausePanel();
        presenter.resumePanel();
        // After onDestroy the stream is closed, so isConnect prints false.
        model.onDestroy();
        System.out.println("  after onDestroy: connected " + model.isConnect());

        System.out.println("== Gateway panel model (StationCameraModel) of cam-shared-02");
        GatewayModel gateway = new GatewayModel(activity, "cam-shared-02", handler);
        System.out.println("  " + gateway.getDeviceName() + ", shared " + gateway.isShare() + "; events update, network 3, status 1:");
        // The three events go out on the SDK bus keyed by the gateway's devId. PanelBasesTest
        // expects them to come back as whats 2070, 2095 (arg1 3) and 2097, in posting order.
        TuyaSmartSdk.getEventBus().post(new CameraDpCode("cam-shared-02", CameraDpCode.DpCode.DEVICE_UPDATE, 1, null, null, 0, null));
        TuyaSmartSdk.getEventBus().post(new CameraDpCode("cam-shared-02", CameraDpCode.DpCode.NETWORK_STATUS, 3, null, null, 0, null));
        TuyaSmartSdk.getEventBus().post(new CameraDpCode("cam-shared-02", CameraDpCode.DpCode.DEVICE_STATUS, 1, null, null, 0, null));
        // Nothing is printed for the events until this idle delivers the posted messages.
        shadowOf(Looper.getMainLooper()).idle();
        // After onDestroy the gateway model turns no further bus events into messages.
        gateway.onDestroy();

        System.out.println("== Record and screenshot buttons (RecordFunc, ScreenshotFunc)");
        RecordFunc record = new RecordFunc("cam-owned-01");
        // Set before building, so the record button's bean carries SELECT, while the screenshot
        // button's bean keeps its own default status.
        record.setStatus(ControlFuncBean.STATUS.SELECT);
        ScreenshotFunc shot = new ScreenshotFunc("cam-owned-01");
        for (ControlFuncBean bean : new ControlFuncBean[]{record.buildFuncBean(), shot.buildFuncBean()}) {
            // getNameRes is a string resource id, so it is resolved through the activity before
            // printing.
            System.out.println("  button \"" + activity.getString(bean.getNameRes()) + "\" " + bean.getContentDescription() + " " + bean.getStatus());
        }
        // Both buttons post their messages to the shared handler; the idle below prints them, each
        // with a path that ends in the device's folder.
        record.onOperate("record", handler);
        shot.onOperate("snapshot", handler);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== Panel version and theme (PanelVersionHelper)");
        // savePanelVersionAndTheme leaves its result in TemperatureUtils' static panelVersion and
        // panelTheme. Saving twice with the values swapped shows what each save leaves there, and
        // later calls see the same globals.
        PanelVersionHelper.savePanelVersionAndTheme(activity, "cam-owned-01", "1", "0");
        System.out.println("  saved version \"1\", theme \"0\": panelVersion " + TemperatureUtils.panelVersion + ", panelTheme " + TemperatureUtils.panelTheme);
        PanelVersionHelper.savePanelVersionAndTheme(activity, "cam-owned-01", "0", "1");
        System.out.println("  saved version \"0\", theme \"1\": panelVersion " + TemperatureUtils.panelVersion + ", panelTheme " + TemperatureUtils.panelTheme);
        // cam-shared-02 has nothing saved, and 2 and 1 are passed as the defaults; both the
        // boolean result and the statics it leaves are printed.
        boolean old = PanelVersionHelper.resolvePanelStyle(activity, "cam-shared-02", 2, 1);
        System.out.println("  nothing stored for cam-shared-02, defaults 2/1: returns " + old + ", panelVersion " + TemperatureUtils.panelVersion + ", panelTheme " + TemperatureUtils.panelTheme);

        System.out.println("== Temperature (TemperatureUtils)");
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        for (String region : new String[]{"us", "de"}) {
            // Robolectric's TelephonyManager shadow sets the SIM country, and the same two inputs
            // are formatted once per region so the outputs can be compared.
            shadowOf(telephony).setSimCountryIso(region);
            System.out.println("  SIM " + region + ": \"25\" -> " + TemperatureUtils.formatTemperature(activity, "25")
                    + ", \"0\" -> " + TemperatureUtils.formatTemperature(activity, "0"));
        }
        // Prints roundToTen for one value above ten and one below.
        System.out.println("  roundToTen 26 -> " + TemperatureUtils.roundToTen(26) + ", 5 -> " + TemperatureUtils.roundToTen(5));

        System.out.println("== OTA auto check (OtaCheckHelper)");
        for (String devId : new String[]{"cam-shared-02", "cam-owned-01"}) {
            // The shared device is checked first, then the owned one.
            OtaCheckHelper.autoCheckOta(activity, devId);
            // getLatestAlertDialog returns the last dialog shown anywhere in this test, not only
            // by this call. Once one appears, it is reported again for every later device that
            // shows none.
            ShadowAlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            System.out.println("  " + devId + ": " + (dialog == null ? "no update offered" : dialog.getTitle() + ": " + dialog.getMessage()));
        }
    }
}

/*
 * Runs Robolectric tests of the camera panel helpers. It covers how stored panel version and theme
 * strings map onto the static TemperatureUtils.panelVersion and panelTheme, and how a registered
 * IPCDebugToolService changes that choice. It also covers temperature formatting by SIM country,
 * roundToTen, and when the firmware check shows a dialog. The statics, the AppContextHolder
 * service registry and TuyaHomeSdk are process-wide, so setUp resets them before each test and
 * tearDown clears the debug service after it. Within a test, a later assertion on a static depends
 * on the calls made before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.debugtool.api.IPCDebugToolService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PanelHelpersTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(context);
        // Seeds the statics with 1 and 2 so each test starts from the same values, whatever an
        // earlier test left.
        TemperatureUtils.panelVersion = 1;
        TemperatureUtils.panelTheme = 2;
        TuyaHomeSdk.reset();
    }

    @After
    public void tearDown() {
        // Registering null unregisters the debug service, so a lambda from
        // debugToolForcesTheNewPanel cannot change later tests.
        AppContextHolder.getInstance().registerService(IPCDebugToolService.class.getName(), null);
    }

    /**
     * Writes the two keys the helper reads straight into the device's DeviceSettingStore, so
     * resolvePanelStyle is tested apart from savePanelVersionAndTheme.
     */
    private void store(String devId, String version, String theme) {
        DeviceSettingStore store = new DeviceSettingStore(context, devId);
        store.putString("panelVersion", version);
        store.putString("panelTheme", theme);
    }

    @Test
    public void savedPanelVersionAndThemeReachTheStatics() {
        // Stored strings map onto the statics for version and theme alike: "1" gives 2 and "0"
        // gives 1.
        PanelVersionHelper.savePanelVersionAndTheme(context, "cam-1", "1", "1");
        assertEquals(2, TemperatureUtils.panelVersion);
        assertEquals(2, TemperatureUtils.panelTheme);
        // A theme-only change keeps the stored version.
        PanelVersionHelper.savePanelVersionAndTheme(context, "cam-1", "1", "0");
        assertEquals("1", new DeviceSettingStore(context, "cam-1").getString("panelVersion", ""));
        assertEquals(2, TemperatureUtils.panelVersion);
        assertEquals(1, TemperatureUtils.panelTheme);
        PanelVersionHelper.savePanelVersionAndTheme(context, "cam-1", "0", "1");
        assertEquals(1, TemperatureUtils.panelVersion);
        assertEquals(2, TemperatureUtils.panelTheme);
    }

    @Test
    public void resolvePanelStyleMapsTheStoredVersion() {
        store("cam-new", "1", "0");
        // With version "1" stored, the call returns false and the statics end as the mapped stored
        // values (2 and, from theme "0", 1), not the arguments 1 and 2.
        assertFalse(PanelVersionHelper.resolvePanelStyle(context, "cam-new", 1, 2));
        assertEquals(2, TemperatureUtils.panelVersion);
        assertEquals(1, TemperatureUtils.panelTheme);

        store("cam-old", "0", "1");
        // With version "0" stored, the call returns true and the version becomes 1, while the
        // theme keeps the 1 left by the previous call rather than taking the stored "1" or the
        // argument 2.
        assertTrue(PanelVersionHelper.resolvePanelStyle(context, "cam-old", 2, 2));
        assertEquals(1, TemperatureUtils.panelVersion);
        assertEquals("the old version leaves the theme", 1, TemperatureUtils.panelTheme);

        // With nothing stored for this id, the call returns true and the statics end equal to the
        // arguments 2 and 1.
        assertTrue(PanelVersionHelper.resolvePanelStyle(context, "cam-unset", 2, 1));
        assertEquals(2, TemperatureUtils.panelVersion);
        assertEquals(1, TemperatureUtils.panelTheme);
    }

    @Test
    public void debugToolForcesTheNewPanel() {
        store("cam-old", "0", "0");
        // A debug service answering true overrides the stored old version "0": the call returns
        // false and both statics become 2.
        AppContextHolder.getInstance().registerService(IPCDebugToolService.class.getName(), (IPCDebugToolService) () -> true);
        assertFalse(PanelVersionHelper.resolvePanelStyle(context, "cam-old", 1, 1));
        assertEquals(2, TemperatureUtils.panelVersion);
        assertEquals(2, TemperatureUtils.panelTheme);

        // Replacing it with one answering false brings back the stored mapping: true and version
        // 1.
        AppContextHolder.getInstance().registerService(IPCDebugToolService.class.getName(), (IPCDebugToolService) () -> false);
        assertTrue(PanelVersionHelper.resolvePanelStyle(context, "cam-old", 1, 1));
        assertEquals(1, TemperatureUtils.panelVersion);
    }

    @Test
    public void temperatureFollowsTheSimRegion() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Robolectric's shadow sets the SIM country that the formatter reads.
        shadowOf(telephony).setSimCountryIso("us");
        // For "us", 25 becomes 25 × 9 / 5 + 32 = 77, printed with one decimal and ℉.
        assertEquals("77.0℉", TemperatureUtils.formatTemperature(context, "25"));
        // Both "0" and "" give "--", so a zero reading is shown as no reading.
        assertEquals("--", TemperatureUtils.formatTemperature(context, "0"));
        assertEquals("--", TemperatureUtils.formatTemperature(context, ""));
        shadowOf(telephony).setSimCountryIso("de");
        // For "de" the value stays in Celsius and keeps its integer text.
        assertEquals("25℃", TemperatureUtils.formatTemperature(context, "25"));
    }

    @Test
    public void roundToTenHasAFloorOfFive() {
        // Rounds to the nearest ten with an exact half going down (25 → 20), and never below 5 (0
        // and 5 both give 5).
        assertEquals(30, TemperatureUtils.roundToTen(26));
        assertEquals(20, TemperatureUtils.roundToTen(25));
        assertEquals(10, TemperatureUtils.roundToTen(6));
        assertEquals(5, TemperatureUtils.roundToTen(5));
        assertEquals(5, TemperatureUtils.roundToTen(0));
    }

    @Test
    public void autoCheckOffersOnlyNewerFirmware() {
        // A set-up Activity is needed so the helper can show an AlertDialog that ShadowAlertDialog
        // records.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OtaCheckHelper.autoCheckOta(activity, "cam-shared-02");
        // No dialog for this id; the outcome depends on the firmware data each test id resolves
        // to.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        OtaCheckHelper.autoCheckOta(activity, "cam-owned-01");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The message names the newest firmware first, then the one the camera runs.
        assertEquals("Firmware 1.3.1 is available; this camera runs 1.2.0.", shadowOf(dialog).getMessage().toString());
    }
}

/*
 * Robolectric tests for the location permission page. open sets the GPS provider state, then
 * builds the activity through its full setup. The tests tap the settings or back views, or feed in
 * permission and activity results, and check that the page finishes with a result code and the
 * location_permission_granted extra. The paths covered are: granted with GPS on, missing
 * permissions requested, denial with and without a rationale, the app settings round trip, and GPS
 * turned on from the location settings.
 */
package com.tuya.smart.map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.tuya.smart.ipc.panelmore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestLocationPermissionActivityTest {
    /**
     * The page must request all three of these in one request, a count the request test checks.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /**
     * The provider state is set before setup() runs the activity's lifecycle, so it is in place
     * from the start.
     */
    private static RequestLocationPermissionActivity open(boolean gps, Intent intent) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        return Robolectric.buildActivity(RequestLocationPermissionActivity.class, intent).setup().get();
    }

    private static void assertFinishedWith(Activity activity, int code, boolean granted) {
        assertTrue(activity.isFinishing());
        ShadowActivity sa = shadowOf(activity);
        assertEquals(code, sa.getResultCode());
        // The default is the opposite of granted, so a missing extra fails either way. A missing
        // result intent throws.
        assertEquals(granted, sa.getResultIntent().getBooleanExtra("location_permission_granted", !granted));
    }

    /**
     * Idling lets the button's posted handlers, such as starting an activity, run before the
     * caller checks.
     */
    private static void clickButton(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedWithGpsOnFinishesWithTrue() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        RequestLocationPermissionActivity activity = open(true, null);
        activity.findViewById(R.id.ivSetting).performClick();
        // With every permission granted and GPS on, one tap finishes the page with 4097 and true.
        assertFinishedWith(activity, 4097, true);
    }

    @Test
    public void missingPermissionsAreRequestedThenBackAndArrowFinishWithFalse() {
        RequestLocationPermissionActivity activity = open(true, null);
        activity.findViewById(R.id.ivSetting).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Without grants, the tap requests all three permissions with code 1540, and the page
        // stays open.
        assertEquals(1540, request.requestCode);
        assertEquals(PERMISSIONS.length, request.requestedPermissions.length);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Back ends the page as not granted, with the default code 4097.
        assertFinishedWith(activity, 4097, false);

        RequestLocationPermissionActivity arrow = open(true, new Intent().putExtra("result_code", 7));
        arrow.findViewById(R.id.ivBack).performClick();
        // A result_code extra replaces the default code, so the back arrow finishes with 7.
        assertFinishedWith(arrow, 7, false);
    }

    @Test
    public void deniedWithRationaleShowsToastElseSettingsDialog() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Only fine location is denied, in the same order as PERMISSIONS.
        int[] fineDenied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

        shadowOf(pm).setShouldShowRequestPermissionRationale(PERMISSIONS[0], true);
        RequestLocationPermissionActivity asked = open(false, null);
        asked.onRequestPermissionsResult(1540, PERMISSIONS, fineDenied);
        // When the rationale may be shown, the denial produces the failure toast.
        assertEquals(asked.getString(R.string.ty_request_location_permission_fail), ShadowToast.getTextOfLatestToast());
        // A denial stays on the page: GPS is not asked for.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The toast record is cleared so that the null check below covers only the second page.
        ShadowToast.reset();
        shadowOf(pm).setShouldShowRequestPermissionRationale(PERMISSIONS[0], false);
        RequestLocationPermissionActivity neverAsk = open(true, null);
        neverAsk.onRequestPermissionsResult(1540, PERMISSIONS, fineDenied);
        // Without a rationale there is no toast. The page stays open and shows a dialog titled
        // with the locate string.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(neverAsk.isFinishing());
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(neverAsk.getString(R.string.ty_gprs_locate), shadowOf(settings).getTitle().toString());
        clickButton(settings, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult started = shadowOf(neverAsk).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, started.intent.getAction());
        // Confirming that dialog opens the app settings screen, started for result with code 223.
        assertEquals(223, started.requestCode);
        // Back from settings with the permission still missing: it is asked for again.
        shadowOf(neverAsk).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(neverAsk.isFinishing());
        assertEquals(1540, shadowOf(neverAsk).getLastRequestedPermission().requestCode);
    }

    @Test
    public void gpsOffAsksForLocationSettingsAndFinishesOnceItIsOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        RequestLocationPermissionActivity activity = open(false, null);
        activity.findViewById(R.id.ivSetting).performClick();
        // With the permissions granted but GPS off, the tap shows a dialog instead of finishing.
        assertFalse(activity.isFinishing());
        clickButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.getAction());

        LocationManager lm = (LocationManager) activity.getSystemService(LocationManager.class);
        // GPS is switched on before the result arrives, because the page finishes with true only
        // once GPS is on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertFinishedWith(activity, 4097, true);
    }
}

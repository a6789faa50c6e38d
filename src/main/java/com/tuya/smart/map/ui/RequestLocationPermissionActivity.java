/*
 * Asks the user for location access and makes sure GPS is on, then finishes and returns the
 * outcome as the boolean extra "location_permission_granted" under a result code the caller may
 * choose. Every path goes through requestLocationPermission: the settings icon, the back icon and
 * the back key all call it, and differ only in cancelRequested. That flag decides whether a
 * missing permission or disabled GPS prompts again or ends the page with false. The system
 * permission callback and the return from either settings screen (request code 223) feed back into
 * the same check, so the flow repeats until everything is granted or the user cancels.
 */
package com.tuya.smart.map.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import unnamed.ActivityUtils;
import unnamed.BaseActivity;
import com.tuya.smart.ipc.panelmore.R;
import unnamed.ResourceCompat;
import unnamed.ToastUtils;

/**
 * comment：android的locate权限请求框
 */

public class RequestLocationPermissionActivity extends BaseActivity {
    /**
     * Result code passed to setResult; it stays 4097 unless the launching intent carries a
     * "result_code" extra.
     */
    private int resultCode = 4097;
    /**
     * When true, a missing permission or disabled GPS ends the page with false instead of
     * prompting again. Each click sets it afresh, so the last user action decides.
     */
    private boolean cancelRequested = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_permission);
        if (getIntent() != null) {
            // A missing extra keeps 4097.
            resultCode = getIntent().getIntExtra("result_code", 4097);
        }
        bindClickListeners();
    }

    private void bindClickListeners() {

        View titleRightView = findViewById(R.id.ivSetting);
        View titleLeftView = findViewById(R.id.ivBack);

        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Settings icon: clears any earlier cancel so the check below may bring up the
                // system permission dialog or the GPS dialog.
                cancelRequested = false;
                requestLocationPermission();
            }
        });

        titleLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Back icon: still runs the check rather than finishing outright, so the caller
                // gets true if everything is already granted and GPS is on, and false otherwise.
                cancelRequested = true;
                requestLocationPermission();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same as the back icon; super.onBackPressed is not called, so the page only closes
        // through finishWithResult.
        cancelRequested = true;
        requestLocationPermission();
    }

    /**
     * Every path that closes the page reports its outcome here.
     */
    private void finishWithResult(boolean grant) {
        Intent intent = new Intent();
        intent.putExtra("location_permission_granted", grant);
        setResult(resultCode, intent);
        ActivityUtils.finishWithTransition(this, 4);
    }

    /**
     * Asks for whatever location permissions are missing. Below M they come with the install, so
     * only GPS is checked.
     */
    private void requestLocationPermission() {
        // Android M以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int finePermission = ResourceCompat.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarsePermission = ResourceCompat.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

            // PERMISSION_GRANTED is 0, so below Q this starting value counts as granted and only
            // the fine and coarse results decide.
            int bgPermission = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
                bgPermission = ResourceCompat.checkPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
            if (finePermission == PackageManager.PERMISSION_GRANTED && coarsePermission == PackageManager.PERMISSION_GRANTED && bgPermission == PackageManager.PERMISSION_GRANTED) {// 已经有权限了
                checkGpsAndFinish();
            } else { // 没有授权
                // 拒绝了权限请求，但是没有取消请求，再一次向系统申请权限
                // 取消请求
                if (!cancelRequested) {
                    //Android 10
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Asks for all three under request code 1540, which
                        // onRequestPermissionsResult matches; entries that are already granted
                        // come back granted.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1540);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1540);
                    }
                } else {
                    // Cancelled while a permission is still missing: report false without
                    // prompting.
                    finishWithResult(false);
                }
            }
        } else {
            checkGpsAndFinish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code only reaches super.
        if (requestCode == 1540) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean denied = false;
                // Each denied entry gets its own message: a toast while the system will still ask,
                // or the settings dialog once it won't. If grantResults is empty, the loop does
                // nothing and GPS is checked next.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//没有授权
                        denied = true;
                        if (shouldShowRequestPermissionRationale(permissions[i])) {
                            //权限请求失败，但还没有勾选“不再提醒”
                            ToastUtils.show(this, R.string.ty_request_location_permission_fail);
                        } else {
                            showPermissionDeniedDialog();
                        }
                    }
                }
                // Only a full grant goes on to GPS. After a denial the page stays, to ask again
                // or to leave with false.
                if (!denied) {
                    checkGpsAndFinish();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showPermissionDeniedDialog() {
        String appName = getAppName(this);
        // Confirm opens the app settings; cancel leaves the user on this page with the two icons.
        FamilyDialogUtils.a(
                this,
                getString(R.string.ty_gprs_locate),
                getString(R.string.ty_request_fail_to_open, appName),
                getString(R.string.ty_confirm),
                getString(R.string.ty_cancel),
                new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS);
                        // Shares request code 223 with the GPS dialog. On return the permissions,
                        // then GPS, are checked again.
                        startActivityForResult(intent, 223);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    private void checkGpsAndFinish() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Example: permissions granted and GPS on gives true whatever cancelRequested holds; GPS
        // off after a back press gives false.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            finishWithResult(true);
        } else {
            if (!cancelRequested) {
                showGpsDisabledDialog();
            } else {
                finishWithResult(false);
            }

        }
    }

    private void showGpsDisabledDialog() {
        String appName = getAppName(this);
        // Confirm opens the system location source settings, and the result comes back under 223.
        FamilyDialogUtils.a(
                this,
                getString(R.string.location_permission_title),
                getString(R.string.location_permission_detail_android, appName),
                getString(R.string.ty_confirm),
                getString(R.string.ty_cancel),
                new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 223);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen's own result code is ignored (this parameter shadows the field).
        // Only the request code matters, and the whole check runs again.
        if (requestCode == 223) {
            requestLocationPermission();
        }
    }

    /**
     * 获取应用名称
     *
     * @param context context
     */

    private String getAppName(Context context) {
        // Reads the label resource from the package's own info. If it can't be resolved, the
        // exception is caught and the empty string is returned, so the dialog text just lacks the
        // name.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    @Override
    public String getPageName() {
        return "RequestLocationPermissionActivity";
    }
}

/*
 * Presenter for a camera's main settings screen. It builds a CameraSettingModel with the inherited
 * mHandler, forwards item clicks, switches and PIR changes to it, and in handleMessage maps each
 * code the model posts to one action: redrawing the setting list, opening another screen or route,
 * showing a confirm, rename or toast, or closing the view with an exit code. Removing, removing a
 * share and restarting go through a confirm dialog first and then call the model. onResume redraws
 * the list and asks for a version check, while onDestroy releases the model and any cloud-URL
 * request still held.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.camera.base.bean.CloudUrlBean;
import com.tuya.smart.camera.utils.RXClickUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.activity.CameraElectricActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraFunctionActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraInfoActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraMotionMonitorActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraNightModeActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraPIRActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraSettingBellChimeActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraSoundCheckActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraStorageCardActivity;
import com.tuya.smart.ipc.panelmore.model.CameraSettingModel;
import com.tuya.smart.ipc.panelmore.model.ICameraSettingModel;
import com.tuya.smart.ipc.panelmore.view.ICameraSettingView;
import com.tuya.smart.panel.base.activity.ConfigPositionActivity;
import com.tuya.smart.personalcenter.api.PersonalService;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import unnamed.DialogUtils;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.CameraNavigator;
import unnamed.CloudUrlBusiness;
import unnamed.ClientConfig;
import unnamed.HomeManager;
import unnamed.MessageFactory;
import unnamed.PirLevel;
import unnamed.Preconditions;
import unnamed.Router;
import unnamed.RouteBuilder;
import unnamed.AppContextHolder;
import unnamed.TemperatureUtils;
import unnamed.ToastUtils;

public class CameraSettingPresenter extends BasePanelMorePresenter {
    private static final int CASE_VALUE_2 = 2;
    private static final int CASE_VALUE_3 = 3;
    private static final String TAG = "CameraSettingPresenter";

    /**
     * Request codes passed to gotoActivity, so results coming back from the opened screens can be
     * matched to them.
     */
    public static final int BACK_COD_FOR_MONITOR = 30001;
    public static final int BACK_CODE_FOR_SOUND_CHECK = 30002;

    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_HDMSG = "hdMsg";

    /**
     * Local code for toasts raised by the rename dialog; its case in handleMessage shows msg.arg1
     * as a string resource.
     */
    private static final int MSG_TOASTE = 2034;

    private ICameraSettingView mView = null;
    private Context mContext = null;
    private String mDevId = null;
    private ICameraSettingModel mModel = null;
    /**
     * Both URLs are filled in getCloudStorageUrl; ipcUrl is the base the cloud-storage page opens
     * with, and it keeps its earlier value, initially empty, if no response entry has the key
     * "ipc".
     */
    private String ipcUrl = "";
    private String ipcDeviceServiceUrl = "";
    /**
     * Sent back by exitNormal under the extra extra_has_formart_sdcard.
     */
    private boolean mHasFormatSdcard = false;

    private UpgradeInfoBean mUpgradeInfoBean;

    /**
     * Holds the latest cloud-URL request so onDestroy can release it.
     */
    CloudUrlBusiness hBusiness = null;

    public CameraSettingPresenter(Context context, ICameraSettingView view, String devId) {
        super(context);
        mDevId = devId;
        // A null device id is reported to Preconditions.fail() before the model is created, since
        // the actions below rely on mDevId.
        if (mDevId == null)
            Preconditions.fail();
        mContext = context;
        mView = view;
        mModel = new CameraSettingModel(context, mHandler, devId);
        setmModel(mModel);
        // The list is drawn once here, before any onResume, from the model's initial data.
        mView.updateSettingList(mModel.getListShowData());
    }


    public String getDevId() {
        return mDevId;
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Loading is hidden first for every code, so any reply ends the loading started by rename,
        // remove, remove share or publishPIR; the message always goes on to super.handleMessage at
        // the end.
        mView.hideLoading();
        switch (msg.what) {
            case 2070:
                ToastUtils.show(mContext, R.string.success);
                // After the success toast the model re-reads the device name, so the list can show
                // the new title.
                mModel.updateDeviceName();
                break;
            case 1200:
                // Code 1200 closes the view with exit code 11102, while restartDevice closes it
                // with 11103.
                mView.exit(11102);
                break;
            case 1202:
            case 1205:
                break;
            case 1206:
                showRenameDialog();
                break;
            case 1201:
                // Failure replies carry a Result in msg.obj, which removeDevFail turns into a
                // toast.
                removeDevFail(msg);
                break;
            case 2081:
                versionCheckSuccCallback(msg);
                break;
            case 1203:
            case 2071:
                mView.updateSettingList(mModel.getListShowData());
                break;
            case 1216:
                showUnBindDialog();
                break;
            case 1217:
                showUnBindShareDeviceDialog();
                break;
            case 1211:
                // Started with BACK_COD_FOR_MONITOR so the result returns to the view under that
                // request code.
                mView.gotoActivity(CameraMotionMonitorActivity.getGotoMovementCheckActivityIntent(mModel.getDevId(), mContext), BACK_COD_FOR_MONITOR);
                break;
            case 1218:
                mView.gotoActivity(CameraSoundCheckActivity.getGotoSoundCheckActivityIntent(mDevId, mContext), BACK_CODE_FOR_SOUND_CHECK);
                break;
            case 1219:
                mView.gotoActivity(CameraElectricActivity.getCameraElectricActivityIntent(mDevId, mContext));
                break;
            case 1220:
                mView.gotoActivity(CameraPIRActivity.getGotoPIRActivityIntent(mDevId, mContext), BACK_CODE_FOR_SOUND_CHECK);
                break;
            case 1025:
                CameraNavigator.openPanelMain(mContext, mDevId, TemperatureUtils.panelTheme);
                break;
            case 1226:
                mView.gotoActivity(CameraSettingBellChimeActivity.gotoSettingBellChimeActivity(mDevId, mContext));
                break;
            case 1223:
                handleGoToCloudStorge();
                break;
            case 1210:
                mView.gotoActivity(CameraFunctionActivity.getGotoFunctionActivityIntent(mModel.getDevId(), mContext));
                break;
            case 1208:
                mView.gotoActivity(CameraInfoActivity.getGotoCameraInfoActivityIntent(mModel.getDevId(), mContext));
                break;
            case 1229:
                CameraNavigator.openPanelVersion(mContext, getDevId(), TemperatureUtils.panelTheme);
                break;
            case 1230:
                chooseNightMode();
                break;
            case 1212:
                CameraNavigator.openDevicePage(mContext, mModel.getDevId(), TemperatureUtils.panelTheme);
                break;
            case 1209:
                // The echo page opens only when the app context can find a PersonalService;
                // otherwise this code does nothing.
                PersonalService personalService = ((PersonalService) AppContextHolder.getInstance().findService(PersonalService.class.getName()));
                if (personalService != null) {
                    Router.open(mContext, personalService.getEchoUrl(mContext.getString(R.string.menu_title_echo)));
                }
                break;
            case 1213:
                mView.gotoActivity(CameraStorageCardActivity.getStorageCardActivityIntent(mDevId, mContext));
                break;
            case 1225:
                showRestartDialog();
                break;
            case 1228:
                handleDevPosition();
                break;
            case 1214:
                // The help-center route gets the device id plus fixed extras; the "key" and
                // "hdMsg" names are the same strings as EXTRA_KEY and EXTRA_HDMSG.
                Bundle hdExtras = new Bundle();
                hdExtras.putString("hdId", mModel.getDevId());
                hdExtras.putString("extra_from", "choose_feedback");
                hdExtras.putInt("hdType", 2);
                hdExtras.putString("key", "categorieLast");
                hdExtras.putString("hdMsg", "");
                Router.open(new RouteBuilder(mContext, "helpCenter").putExtras(hdExtras));
                break;
            case 2090:
            case 2092:
                updateSettingData();
                break;
            case 1207:
                gotoDevShareUserActivity();
                break;
            case MSG_TOASTE:
                // Shows msg.arg1 as a string resource id; showRenameDialog posts this code for its
                // length and empty-name checks.
                ToastUtils.show(mContext, msg.arg1);
                break;
            case 2088:
                mView.showToast(R.string.ty_network_error);
                break;
            case 2089:
                mView.showToast(R.string.fail);
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    private void chooseNightMode() {
        mView.gotoActivity(CameraNightModeActivity.getGotoNightModeActivityIntent(mDevId, mContext));
    }

    private void handleGoToCloudStorge() {
        getCloudStorageUrl();
    }

    private void handleDevPosition() {
        // A device with no room sends roomId -1 in the intent.
        RoomBean roomBean = TuyaHomeSdk.getDataInstance().getDeviceRoomBean(mDevId);
        long roomId = -1;
        if (roomBean != null) {
            roomId = roomBean.getRoomId();
        }
        Intent intent = new Intent(mContext, ConfigPositionActivity.class);
        intent.putExtra("intent_action_deviceid", mModel.getDevId());
        intent.putExtra("intent_action_roomid", roomId);
        // The cast requires mContext to be an Activity.
        ActivityUtils.startActivity((Activity) mContext, intent, 0, false);
    }

    private void showRestartDialog() {
        DialogUtils.showConfirmDialog(mContext, mContext.getString(R.string.ipc_restart_device_comfirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ViewTrackerAgent.onClick(dialog, which);
                // Only the positive button restarts the device; any other button just closes the
                // dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    restartDevice();
                }
            }
        });
    }

    private void restartDevice() {
        // The view exits with 11103 right after the request is handed to the model, without
        // waiting for a reply.
        mModel.restartDevice();
        mView.exit(11103);
    }

    public void updateSettingData() {
        mView.updateSettingList(mModel.getListShowData());
    }


    private void showUnBindShareDeviceDialog() {
        DialogUtils.showConfirmDialog(mContext, mContext.getString(R.string.device_confirm_removeshare), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ViewTrackerAgent.onClick(dialog, which);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    unBindShareDevice();
                }
            }
        });
    }

    private void unBindShareDevice() {
        mView.showLoading();
        mModel.removeShareDevice();
    }

    private void removeDevFail(Message msg) {
        Result result = (Result) msg.obj;
        if (result != null) {
            // The toast joins the error code and text with no separator, so code "E1" with text
            // "bad" shows "E1bad"; a null Result falls back to the generic fail string.
            ToastUtils.show(mContext, result.getErrorCode() + result.getError());
        } else {
            ToastUtils.show(mContext, R.string.fail);
        }
    }

    private void versionCheckSuccCallback(Message msg) {
        mView.updateSettingList(mModel.getListShowData());
        Result result = (Result) msg.obj;
        // Keeps the upgrade info carried in Result.obj of the version reply, after the list has
        // been redrawn.
        mUpgradeInfoBean = (UpgradeInfoBean) result.obj;
    }

    public int getPIRValue() {
        return mModel.getPIRValue();
    }

    public void setPIRValue(int value) {
        // Maps 0, 1, 2 and 3 to CLOSE, LOW, MID and HIGH; any other value leaves the model's level
        // unchanged, and nothing reaches the device until publishPIR.
        switch (value) {
            case 0:
                mModel.setPIRValue(PirLevel.CLOSE);
                break;
            case 1:
                mModel.setPIRValue(PirLevel.LOW);
                break;
            case 2:
                mModel.setPIRValue(PirLevel.MID);
                break;
            case 3:
                mModel.setPIRValue(PirLevel.HIGH);
                break;
        }
    }

    public void publishPIR() {
        // Loading stays until the model's reply reaches handleMessage.
        mView.showLoading();
        mModel.publishPIR();
    }

    public void onClick(String itemKey) {
        mModel.onOperateClickItem(itemKey);
    }

    public void onSwitch(String itemKey, boolean isSwitched) {
        mModel.onOperateSwitchItem(itemKey, isSwitched);
    }

    public void onThirdSupportClick(String url) {
        // The client id is added as a query, so a url u opens as u?clientId= followed by
        // ClientConfig.clientId.
        url = url + "?clientId=" + ClientConfig.clientId;
        Router.open(mContext, url);
    }

    protected void gotoDevShareUserActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_devid", mModel.getDevId());
        bundle.putString("intent_mode", "dev");
        Router.open(new RouteBuilder(mContext, "dev_share_edit").putExtras(bundle));
    }


    /**
     * Normal exit, with the result code
     */
    public void exitNormal(Activity activity) {
        Intent data = new Intent();
        // Only the result is set here; finishing the activity is left to the caller.
        data.putExtra("extra_has_formart_sdcard", mHasFormatSdcard);
        activity.setResult(Activity.RESULT_OK, data);
    }

    private void getCloudStorageUrl() {
        // The request runs inside RXClickUtils.preventRepeatedClick, and each run replaces
        // hBusiness with a new CloudUrlBusiness.
        RXClickUtils.preventRepeatedClick(new RXClickUtils.IViewClick() {
            @Override
            public void onClick() {
                hBusiness = new CloudUrlBusiness();
                hBusiness.request(new Business.ResultListener<ArrayList<CloudUrlBean>>() {
                    @Override
                    public void onFailure(BusinessResponse bizResponse, ArrayList<CloudUrlBean> jsonObject, String error) {
                        L.d(TAG, "Url get failure");
                        ToastUtils.show(mContext, mContext.getString(R.string.voice_nonetwork));
                    }

                    @Override
                    public void onSuccess(BusinessResponse bizResponse, ArrayList<CloudUrlBean> beans, String error) {

                        // A null list is treated like onFailure and shows the same no-network
                        // toast.
                        if (beans == null){
                            ToastUtils.show(mContext, mContext.getString(R.string.voice_nonetwork));
                            L.d(TAG, "jsonObject get failure");

                        }else {

                            for (CloudUrlBean b : beans) {
                                if ("ipc".equals(b.getKey())) {
                                    ipcUrl = "https" + "://" + b.getAppDomain();
                                    L.e(TAG, "url = " + ipcUrl);
                                } else if ("ipc_device_service".equals(b.getKey())) {
                                    ipcDeviceServiceUrl = "https" + "://" + b.getAppDomain() + ":" + b.getAppPort() + b.getUri();
                                    L.e(TAG, "url = " + ipcDeviceServiceUrl);
                                }

                            }
                            String urlStr = "";
                            // instanceId and deviceId both take the model's UUID, lang is the
                            // default locale's language code such as "en", and homeId comes from
                            // HomeManager.
                            urlStr = "?instanceId=" + getUuid() +
                                    "&deviceId=" + getUuid() +
                                    "&lang=" + Locale.getDefault().getLanguage() +
                                    "&homeId=" + HomeManager.getInstance().getHomeId();
                            CameraNavigator.openUrl(ipcUrl + urlStr);


                        }

                    }
                });
            }
        });


    }

    private void showRenameDialog() {
        // The cast requires an Activity context, and the input starts filled with the current
        // device name.
        FamilyDialogUtils.showInputDialog((Activity) mContext, mContext.getString(R.string.rename), "", mModel.getDeviceName(),
                mContext.getString(R.string.ty_cancel), mContext.getString(R.string.ty_confirm), new FamilyDialogUtils.InputDialogListener() {
                    @Override
                    public boolean onConfirm(String name) {
                        // Names longer than the change_device_name_limit integer resource, or
                        // empty ones, are refused with a toast posted through mHandler. With a
                        // limit of 20, for example, a 21-character name gets the length-limit
                        // toast, and only names of 1 to 20 characters reach renameTitle.
                        int max = mContext.getResources().getInteger(R.integer.change_device_name_limit);
                        int toast = R.string.ty_modify_device_name_length_limit;
                        if (name.length() > max) {
                            mHandler.sendMessage(MessageFactory.create(MSG_TOASTE, toast));
                        } else if (name.length() == 0) {
                            mHandler.sendMessage(MessageFactory.create(MSG_TOASTE, R.string.device_name_is_null));
                        } else {
                            renameTitle(name);
                        }
                        return false;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void renameTitle(String title) {
        // handleMessage hides this loading when the next message arrives.
        mView.showLoading();
        mModel.renameTitle(title);
    }


    public String getUuid() {
        return mModel.getUUID();
    }

    public String getDeviceName() {
        return mModel.getDeviceName();
    }

    private void showUnBindDialog() {
        DialogUtils.showConfirmDialog(mContext, mContext.getString(R.string.device_confirm_remove), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ViewTrackerAgent.onClick(dialog, which);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    unBindDevice();
                }
            }
        });
    }

    private void unBindDevice() {
        mView.showLoading();
        mModel.removeDevice();
    }

    @Override
    public void onResume() {
        // After the base class resumes, the list is redrawn and a new version check is requested
        // each time.
        super.onResume();
        mView.updateSettingList(mModel.getListShowData());
        mModel.checkVersion();
    }

    @Override
    public void onDestroy() {
        // The model is released first, then the held cloud-URL request, then the base presenter;
        // hBusiness is set to null so a second call skips it.
        mModel.onDestroy();
        if (hBusiness != null) {
            hBusiness.onDestroy();
            hBusiness = null;
        }
        super.onDestroy();
    }

}

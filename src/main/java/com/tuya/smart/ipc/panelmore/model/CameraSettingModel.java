/*
 * Builds the list of funcs once, at construction, from the device bean; whether the device is
 * shared and its third-party skills are read then and not again. Each refresh asks every func
 * whether it is supported and collects its rows in list order. A row click or switch finds the
 * func by exact id and lets it post to the shared handler. The other calls go straight to the
 * cloud or the camera and report through handler messages or through resultSuccess and
 * resultError.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.bean.ThirdControlBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.func.FuncBaseNightMode;
import com.tuya.smart.ipc.panelmore.func.FuncBaseSetting;
import com.tuya.smart.ipc.panelmore.func.FuncBaseSoundCheck;
import com.tuya.smart.ipc.panelmore.func.FuncBaseSoundSensitivity;
import com.tuya.smart.ipc.panelmore.func.FuncBellChimeManager;
import com.tuya.smart.ipc.panelmore.func.FuncDevElectric;
import com.tuya.smart.ipc.panelmore.func.FuncDevFrom;
import com.tuya.smart.ipc.panelmore.func.FuncDevInfo;
import com.tuya.smart.ipc.panelmore.func.FuncDevLocation;
import com.tuya.smart.ipc.panelmore.func.FuncDevShareRemove;
import com.tuya.smart.ipc.panelmore.func.FuncDeviceSleepSwitch;
import com.tuya.smart.ipc.panelmore.func.FuncEcho;
import com.tuya.smart.ipc.panelmore.func.FuncFeedback;
import com.tuya.smart.ipc.panelmore.func.FuncModifyDevName;
import com.tuya.smart.ipc.panelmore.func.FuncOldBaseMotionMonitor;
import com.tuya.smart.ipc.panelmore.func.FuncOtherSupport;
import com.tuya.smart.ipc.panelmore.func.FuncPIRSetting;
import com.tuya.smart.ipc.panelmore.func.FuncRemoveDev;
import com.tuya.smart.ipc.panelmore.func.FuncRestartDev;
import com.tuya.smart.ipc.panelmore.func.FuncSDSetting;
import com.tuya.smart.ipc.panelmore.func.FuncShare;
import com.tuya.smart.ipc.panelmore.func.FuncVideoCloudStore;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.PirLevel;

/**
 * Camera settings page. Each func is given the message CameraSettingPresenter handles for its row.
 * An owner gets the name, information, position, the setting sub-pages, services, sharing, help,
 * restart and remove; a device shared with the user gets its information, who shared it, help and
 * removing the share. Rename, remove and restart go to the cloud, which reports them as device
 * events.
 */
public class CameraSettingModel extends BasePanelMoreModel implements ICameraSettingModel {
    /**
     * The order here is the order of sections on the page.
     */
    private final List<ICameraFunc> mFuncList = new ArrayList<>();
    /**
     * Reused on every refresh: it is cleared, refilled and the same instance returned, so a caller
     * that keeps it sees the next refresh's rows.
     */
    private final List<IDisplayableItem> mShowData = new ArrayList<>();
    /**
     * Kept to push a new name into its row; null for shared devices.
     */
    private FuncModifyDevName mFuncModifyDevName;
    /**
     * Pending level, set by setPIRValue and sent only by publishPIR.
     */
    private PirLevel mPirLevel;

    public CameraSettingModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        initFuncList();
    }

    private void initFuncList() {
        // Without a device bean the list stays empty: there are no rows, and every id lookup
        // returns null.
        if (mDeviceBean == null) {
            return;
        }
        // A shared device gets its own short list and stops here, so none of the owner funcs are
        // added.
        if (isShare()) {
            mFuncList.add(new FuncDevInfo(1208));
            FuncDevFrom devFrom = new FuncDevFrom();
            devFrom.setShareFrom(TuyaHomeSdk.getDataInstance().getShareFrom(getDevId()));
            mFuncList.add(devFrom);
            mFuncList.add(new FuncFeedback(1214));
            mFuncList.add(new FuncDevShareRemove(1217));
            return;
        }
        mFuncModifyDevName = new FuncModifyDevName(getDeviceName(), 1206);
        mFuncList.add(mFuncModifyDevName);
        mFuncList.add(new FuncDevInfo(1208));
        mFuncList.add(new FuncDevLocation(1228));
        mFuncList.add(new FuncBaseSetting(1210));
        mFuncList.add(new FuncBaseNightMode(mMQTTCamera, 1230));
        mFuncList.add(new FuncOldBaseMotionMonitor(1211, mMQTTCamera));
        mFuncList.add(new FuncBaseSoundCheck(mMQTTCamera));
        mFuncList.add(new FuncBaseSoundSensitivity(1218, mMQTTCamera));
        mFuncList.add(new FuncPIRSetting(mMQTTCamera, 1220));
        mFuncList.add(new FuncDeviceSleepSwitch(mMQTTCamera, 2092));
        mFuncList.add(new FuncDevElectric(mMQTTCamera, 1219));
        mFuncList.add(new FuncBellChimeManager(mMQTTCamera, 1226));
        mFuncList.add(new FuncSDSetting(1213, mMQTTCamera));
        mFuncList.add(new FuncVideoCloudStore(1223, mMQTTCamera));
        // Third-party services, like the Echo entry, come with the device's skills.
        Object controls = mDeviceBean.getSkills().get("thirdControls");
        if (controls != null) {
            // The skill value is written to JSON and read back as ThirdControlBean, which gives
            // typed beans whatever untyped form it had; 0 is passed as its message code.
            mFuncList.add(new FuncOtherSupport(0, new ArrayList<>(JSON.parseArray(JSON.toJSONString(controls), ThirdControlBean.class))));
        }
        mFuncList.add(new FuncShare(1207));
        mFuncList.add(new FuncEcho(1209, mDeviceBean));
        mFuncList.add(new FuncFeedback(1214));
        mFuncList.add(new FuncRestartDev(1225, mMQTTCamera));
        mFuncList.add(new FuncRemoveDev(1216));
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        mShowData.clear();
        for (ICameraFunc func : mFuncList) {
            // Support is asked on every refresh, so a func that becomes supported shows up on the
            // next call.
            if (func.isSupport()) {
                mShowData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
        return mShowData;
    }

    /**
     * Linear search for the first func whose id equals the row id exactly; null when none does.
     */
    private ICameraFunc getFunc(String id) {
        for (ICameraFunc func : mFuncList) {
            if (func.getId().equals(id)) {
                return func;
            }
        }
        return null;
    }

    @Override
    public void onOperateClickItem(String id) {
        ICameraFunc func = getFunc(id);
        // Rows with no matching func are ignored; clicks always pass false as the status.
        if (func != null) {
            func.onOperate(id, ICameraFunc.OperateType.CLICK, false, mHandler);
        }
    }

    @Override
    public void onOperateSwitchItem(String id, boolean isSwitched) {
        ICameraFunc func = getFunc(id);
        if (func != null) {
            func.onOperate(id, ICameraFunc.OperateType.SWITCH, isSwitched, mHandler);
        }
    }

    @Override
    public void renameTitle(String name) {
        // Success comes back as the device's update event (2070).
        if (!TuyaHomeSdk.getDataInstance().renameDevice(getDevId(), name)) {
            // A false return from renameDevice is reported at once as 2089.
            mHandler.sendEmptyMessage(2089);
        }
    }

    @Override
    public void updateDeviceName() {
        if (mFuncModifyDevName != null) {
            mFuncModifyDevName.setDeviceName(getDeviceName());
        }
        // 2071 is sent even when there is no rename func, as for a shared device.
        mHandler.sendEmptyMessage(2071);
    }

    @Override
    public void removeDevice() {
        // Removed by this page: the removal event then leaves for the home page with no dialog.
        selfRemove = true;
        // selfRemove is set before the call, so it is already true whenever the removal event is
        // handled; it is cleared again if the call returns false.
        if (TuyaHomeSdk.getDataInstance().removeDevice(getDevId())) {
            mHandler.sendEmptyMessage(1200);
        } else {
            selfRemove = false;
            // Reported as error 1201 with an empty code and the localized failure text.
            resultError(1201, "", mContext.getString(R.string.fail));
        }
    }

    @Override
    public void removeShareDevice() {
        // Shares the owner path, so the same flag and messages apply.
        removeDevice();
    }

    @Override
    public void restartDevice() {
        // The return value is ignored, and no message is sent from here.
        TuyaHomeSdk.getDataInstance().restartDevice(getDevId());
    }

    @Override
    public void checkVersion() {
        // No message is sent when mIPCOTAManager is null or has no upgrade info.
        UpgradeInfoBean info = mIPCOTAManager == null ? null : mIPCOTAManager.getUpgradeInfo();
        if (info != null) {
            resultSuccess(2081, info);
        }
    }

    @Override
    public int getPIRValue() {
        Object value = mMQTTCamera.getPirValue();
        // Returns -1 when the camera has no value; otherwise the value is parsed from its text, so
        // Integer 2 gives "2" and then 2, and non-numeric text throws.
        return value == null ? -1 : Integer.parseInt(String.valueOf(value));
    }

    @Override
    public void setPIRValue(PirLevel level) {
        mPirLevel = level;
    }

    @Override
    public void publishPIR() {
        // Nothing is sent until setPIRValue has stored a level; the same level is sent again on
        // each later call.
        if (mPirLevel != null) {
            mMQTTCamera.setPirLevel(mPirLevel);
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode event) {
        // The base handling runs first, then these four codes also ask for a redraw with 2090.
        super.onEventMainThread(event);
        // The rows that show a data point are drawn again when it changes or a change fails.
        switch (event.getDpCode()) {
            case IR_NIGHT_VISION_MODE:
            case PIR:
            case SLEEP:
            case SOUND_DETECT:
                mHandler.sendEmptyMessage(2090);
                break;
            default:
                break;
        }
    }
}

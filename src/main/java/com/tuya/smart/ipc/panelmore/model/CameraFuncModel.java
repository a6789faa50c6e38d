/*
 * The model behind the main camera-function settings page. The constructor chooses the functions
 * that apply to this device (a short list for shared devices, a full list for owned ones) and
 * builds the rows. getListShowData rebuilds the rows from supported functions and fixes the
 * placement of the first and last rows. Dp events for the switch features, night vision and
 * calibration become success or failure messages, and after some of them the rows are rebuilt so
 * they again reflect the camera manager's state.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.func.FuncAntiFlickerSetting;
import com.tuya.smart.ipc.panelmore.func.FuncCalibrate;
import com.tuya.smart.ipc.panelmore.func.FuncElectricLock;
import com.tuya.smart.ipc.panelmore.func.FuncFullColor;
import com.tuya.smart.ipc.panelmore.func.FuncMirror;
import com.tuya.smart.ipc.panelmore.func.FuncStatusLight;
import com.tuya.smart.ipc.panelmore.func.FuncTalkMode;
import com.tuya.smart.ipc.panelmore.func.FuncTocoDeviceVolumeSetting;
import com.tuya.smart.ipc.panelmore.func.FuncWDR;
import com.tuya.smart.ipc.panelmore.func.FuncWaterMark;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.DeviceSettingStore;

public class CameraFuncModel extends BasePanelMoreModel implements ICameraFuncModel {
    private List<IDisplayableItem> mShowData = new ArrayList<>();
    private List<ICameraFunc> mFuncList = new ArrayList<>();
    public static final int MSG_ON_FPS_CLICK = 0x6e;  // 点击fps回调
    public static final int MSG_NOTIFY_DATA_CHANGED = 0x70;
    public static final int MSG_NOTIFY_OPERATE_FAIL = 0x77;  // operate fail
    public static final int MSG_NOTIFY_OPERATE_SUCC = 0x78;  // operate success

    /**
     * Message codes handed to the talk-mode, volume and anti-flicker functions when they are
     * created.
     */
    public static final int MSG_CLICK_TALK_MODE = 0x79;
    public static final int MSG_CLICK_TOCO_DEVICE_VOLUME = 0x7A;  // volume
    public static final int MSG_CLICK_ANTI_FLICKER = 0x7B;  // flicker

    public CameraFuncModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        initAllFuncList();
        initCommonFuncList();
    }

    /**
     * A shared device gets only the talk-mode entry, and only when its UI name is not TOSEECamera
     * and the stored callmode_count is exactly 2. A missing value reads as -1, which hides it. An
     * owned device gets the switch and setting functions in a fixed order that becomes the row
     * order. On an owned device, TOSEECamera gets the volume entry where other devices may get
     * talk mode.
     */
    private void initAllFuncList() {
        if (mDeviceBean.getIsShare()) {
            DeviceSettingStore deviceSettingStore = new DeviceSettingStore(mContext,mDeviceBean.getDevId());
            if (!"TOSEECamera".equals(mDeviceBean.getUiName()) && deviceSettingStore.getInt("callmode_count", -1) == 2) {
                mFuncList.add(new FuncTalkMode(MSG_CLICK_TALK_MODE, mDeviceBean.getDevId()));
            }
        } else {
            mFuncList.add(new FuncStatusLight(mMQTTCamera));
            mFuncList.add(new FuncMirror(mMQTTCamera));
            mFuncList.add(new FuncWaterMark(mMQTTCamera));
            mFuncList.add(new FuncFullColor(mMQTTCamera));
            mFuncList.add(new FuncWDR(mMQTTCamera));
            if ("TOSEECamera".equals(mDeviceBean.getUiName())) {
                mFuncList.add(new FuncTocoDeviceVolumeSetting(MSG_CLICK_TOCO_DEVICE_VOLUME, mMQTTCamera));
            } else {
                DeviceSettingStore deviceSettingStore = new DeviceSettingStore(mContext,mDeviceBean.getDevId());
                if (deviceSettingStore.getInt("callmode_count", -1) == 2) {
                    mFuncList.add(new FuncTalkMode(MSG_CLICK_TALK_MODE, mDeviceBean.getDevId()));
                }
            }
            mFuncList.add(new FuncAntiFlickerSetting(mMQTTCamera, MSG_CLICK_ANTI_FLICKER));
            mFuncList.add(new FuncCalibrate(mMQTTCamera));
            mFuncList.add(new FuncElectricLock(mMQTTCamera));
        }

    }

    /**
     * Runs from the constructor, from getListShowData and from dp events. It clears and refills
     * mShowData in place, so lists returned earlier change as well, and it reassigns placement
     * every time.
     */
    private void initCommonFuncList() {
        mShowData.clear();
        mShowData.add(new SpaceItem());
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mShowData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }

        analysisItems();

    }

    /**
     * Only NormaItem rows are counted, and other items such as the spacer are skipped. With none,
     * nothing changes. With one, that row becomes SINGLE. For three rows A, B and C, A becomes
     * START, C becomes END, and B keeps the placement its function gave it.
     */
    private void analysisItems() {
        List<NormaItem> normalItems = new ArrayList<>();
        for (IDisplayableItem item : mShowData) {
            if (item instanceof NormaItem) {
                normalItems.add((NormaItem) item);
            }
        }

        switch (normalItems.size()) {
            case 0: {
                break;
            }
            case 1: {
                normalItems.get(0).setLocate(NormaItem.LOCATE.SINGLE);
                break;
            }
            default: {
                normalItems.get(0).setLocate(NormaItem.LOCATE.START);
                normalItems.get(normalItems.size() - 1).setLocate(NormaItem.LOCATE.END);
                break;
            }
        }

    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initCommonFuncList();
        return mShowData;
    }

    /**
     * Uses an exact id match, unlike the prefix matching in the other models. It searches every
     * registered function, including unsupported ones, and returns null when none has the id.
     */
    @Override
    public ICameraFunc getCameraFuncById(String id) {
        for (ICameraFunc f : mFuncList) {
            if (f.getId().equals(id)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Updates only the first row whose id equals itemId. MSG_NOTIFY_DATA_CHANGED is sent only when
     * that row reports a change, so no matching row means no message.
     */
    private void updateShowData(String itemId, Object[] values) {
        boolean resultUpdate = false;
        for (IDisplayableItem item : mShowData) {
            if (itemId.equals(item.getId())) {
                resultUpdate = item.updateValues(values);
                break;
            }
        }
        if (resultUpdate) {
            mHandler.sendEmptyMessage(MSG_NOTIFY_DATA_CHANGED);
        }
    }


    /**
     * Returns null instead of throwing when the inherited device bean is missing.
     */
    @Override
    public String getDevId() {
        if (null != mDeviceBean) {
            return mDeviceBean.getDevId();
        }
        return null;
    }

    /**
     * Does nothing without a camera manager. CALIBRATION dp events are reported further down with
     * the same success and failure codes.
     */
    @Override
    public void startCalibrate() {
        if (null != mMQTTCamera) {
            mMQTTCamera.startCalibration();
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode event) {
        super.onEventMainThread(event);
        switch (event.getDpCode()) {
            case INDICATOR_LIGHT:
            case FRAME_DIRECTION:
            case WATERMARK:
            case WDR:
            case LLL_FULL_COLOR:
            case SLEEP:
                // Status 1 is reported as a success and status 2 as a failure. Any other status
                // sends nothing.
                if (event.getStatus() == 1) {
                    resultSuccess(MSG_NOTIFY_OPERATE_SUCC, null);
                } else if (event.getStatus() == 2) {
                    // Rebuilding before reporting the error reads each switch again from the
                    // camera manager, so the rows show what it now reports rather than what the
                    // user tapped.
                    initCommonFuncList();
                    resultError(MSG_NOTIFY_OPERATE_FAIL, event.getErrorCode(), (String) event.getMessage());
                }

                break;
            case IR_NIGHT_VISION_MODE:
                // Night vision rebuilds the rows on every event, before the status check, so the
                // list follows the mode whether the change succeeded, failed or had another
                // status.
                initCommonFuncList();

                if (event.getStatus() == 1) {
                    resultSuccess(MSG_NOTIFY_OPERATE_SUCC, null);
                } else if (event.getStatus() == 2) {
                    resultError(MSG_NOTIFY_OPERATE_FAIL, event.getErrorCode(), (String) event.getMessage());
                }
                break;
            case CALIBRATION:  // 校准
                // Calibration reports its status without rebuilding the rows.
                if (event.getStatus() == 1) {
                    resultSuccess(MSG_NOTIFY_OPERATE_SUCC, null);
                } else if (event.getStatus() == 2) {
                    resultError(MSG_NOTIFY_OPERATE_FAIL, event.getErrorCode(), (String) event.getMessage());
                }
                break;
            default:
                break;
        }
    }
}

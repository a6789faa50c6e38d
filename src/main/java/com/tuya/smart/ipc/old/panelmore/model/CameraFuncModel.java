/*
 * Builds the general camera settings list. The constructor chooses function objects for the
 * device. Each list build starts with a spacer, adds items from the functions that report support,
 * then sets edge positions on the NormaItem entries. A shared device can only get talk mode, while
 * an owned device gets the full set. Data-point events either patch a matching item in place and
 * post MSG_NOTIFY_DATA_CHANGED, or rebuild the list and report the outcome through resultSuccess
 * or resultError.
 */
package com.tuya.smart.ipc.old.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.func.FuncBaseNightMode;
import com.tuya.smart.ipc.panelmore.func.FuncCalibrate;
import com.tuya.smart.ipc.panelmore.func.FuncElectricLock;
import com.tuya.smart.ipc.panelmore.func.FuncMirror;
import com.tuya.smart.ipc.old.panelmore.func.FuncSleep;
import com.tuya.smart.ipc.panelmore.func.FuncStatusLight;
import com.tuya.smart.ipc.panelmore.func.FuncTalkMode;
import com.tuya.smart.ipc.panelmore.func.FuncTocoDeviceVolumeSetting;
import com.tuya.smart.ipc.panelmore.func.FuncWDR;
import com.tuya.smart.ipc.panelmore.func.FuncWaterMark;
import com.tuya.smart.camera.base.func.ICameraFunc;

import java.util.ArrayList;
import java.util.List;

import unnamed.NightModeType;
import unnamed.DeviceSettingStore;
import unnamed.CameraDpCode;
import unnamed.CameraDpCode.DpCode;

public class CameraFuncModel extends BasePanelMoreModel implements ICameraFuncModel {

    /**
     * These codes are given to the talk-mode and device-volume functions when they are built.
     */
    public static final int MSG_CLICK_TALK_MODE = 121;
    public static final int MSG_CLICK_TOCO_DEVICE_VOLUME = 122;
    //刷新列表
    public static final int MSG_NOTIFY_DATA_CHANGED = 112;
    //功能操作失败
    public static final int MSG_NOTIFY_OPERATE_FAIL = 119;
    //功能操作成功
    public static final int MSG_NOTIFY_OPERATE_SUCC = 120;
    public static final int MSG_ON_FPS_CLICK = 110;
    /**
     * This code is given to FuncBaseNightMode when it is built.
     */
    public static final int MSG_ON_NIGHT_MODE_CLICK = 109;

    private List<IDisplayableItem> mShowData = new ArrayList<>();
    private List<ICameraFunc> mFuncList = new ArrayList<>();

    public CameraFuncModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        // The function list must be filled before the first list build, because the build reads
        // only mFuncList.
        initAllFuncList();
        initCommonFuncList();
    }

    private void initAllFuncList() {
        // Without a device bean no function is added, so the list holds only the spacer.
        if (null == mDeviceBean) return;
        if (mDeviceBean.getIsShare()) {
            if (!"TOSEECamera".equals(mDeviceBean.getUiName())) {
                DeviceSettingStore deviceSetting = new DeviceSettingStore(mContext, getDevId());
                // Talk mode appears only when the stored call-mode count is exactly 2 and the UI
                // name is not TOSEECamera; any other count, including the -1 fallback, hides it.
                if (deviceSetting.getInt("callmode_count", -1) == 2) {
                    mFuncList.add(new FuncTalkMode(MSG_CLICK_TALK_MODE, mDeviceBean.getDevId()));
                }
            }
        } else {
            // The order of adding here sets the order in which supported items appear in the list.
            mFuncList.add(new FuncElectricLock(mMQTTCamera));
            mFuncList.add(new FuncSleep(mMQTTCamera));
            mFuncList.add(new FuncStatusLight(mMQTTCamera));
            mFuncList.add(new FuncMirror(mMQTTCamera));
            mFuncList.add(new FuncWaterMark(mMQTTCamera));
            mFuncList.add(new FuncWDR(mMQTTCamera));
            if (!"TOSEECamera".equals(mDeviceBean.getUiName())) {
                DeviceSettingStore deviceSetting = new DeviceSettingStore(mContext, getDevId());
                deviceSetting.getInt("callmode", -1);
                if (deviceSetting.getInt("callmode_count", -1) == 2) {
                    mFuncList.add(new FuncTalkMode(MSG_CLICK_TALK_MODE, mDeviceBean.getDevId()));
                }
            }
            mFuncList.add(new FuncTocoDeviceVolumeSetting(MSG_CLICK_TOCO_DEVICE_VOLUME, mMQTTCamera));
            mFuncList.add(new FuncBaseNightMode(mMQTTCamera, MSG_ON_NIGHT_MODE_CLICK));
            mFuncList.add(new FuncCalibrate(mMQTTCamera));
        }
    }

    private void initCommonFuncList() {
        mShowData.clear();
        // The spacer always comes first. Because analysisItems sees only NormaItem entries, the
        // spacer never takes an edge position.
        mShowData.add(new SpaceItem());
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) mShowData.addAll(func.getDisplayableItemClassType(mContext));
        }
        analysisItems();
    }

    private void analysisItems() {
        // One NormaItem is marked SINGLE. With two or more, the first is START and the last END,
        // and middle items keep whatever location they already had. With none, nothing is marked.
        List<NormaItem> tmpList = new ArrayList<>();
        for (IDisplayableItem item : mShowData) {
            if (item instanceof NormaItem) {
                tmpList.add((NormaItem) item);
            }
        }
        int size = tmpList.size();
        if (size == 0) {
            return;
        } else if (size == 1) {
            tmpList.get(0).setLocate(NormaItem.LOCATE.SINGLE);
        } else {
            tmpList.get(0).setLocate(NormaItem.LOCATE.START);
            tmpList.get(tmpList.size() - 1).setLocate(NormaItem.LOCATE.END);
        }
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        // Each call rebuilds the items from current function support and recalculates the edge
        // positions.
        initCommonFuncList();
        return mShowData;
    }

    @Override
    public ICameraFunc getCameraFuncById(String id) {
        // The first function whose id matches exactly is returned; null when none matches.
        for (ICameraFunc cameraFunc : mFuncList) {
            if (cameraFunc.getId().equals(id)) {
                return cameraFunc;
            }
        }
        return null;
    }

    private void updateShowData(String key, Object[] value) {
        // The data-point name serves as the item id. Only the first matching item is updated, and
        // a refresh is posted only when updateValues returns true.
        boolean result = false;
        for (IDisplayableItem item : mShowData) {
            if (key.equals(item.getId())) {
                result = item.updateValues(value);
                break;
            }
        }
        if (result) {
            mHandler.sendEmptyMessage(MSG_NOTIFY_DATA_CHANGED);
        }
    }

    @Override
    public void chooseNightMode(NightModeType type) {
        mMQTTCamera.setNightModeType(type);
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        L.d("CameraFuncModel", "CameraFuncModel onEventMainThread " + cameraDpCode);
        super.onEventMainThread(cameraDpCode);
        DpCode dpCode = cameraDpCode.getDpCode();
        switch (dpCode) {
            case SLEEP:
            case INDICATOR_LIGHT:
            case FRAME_DIRECTION:
            case WATERMARK:
            case WDR:
                // Status 1 patches the item in place with the event message. Status 2 rebuilds the
                // list from the functions' state before reporting the error code and message.
                // Other statuses are ignored.
                if (cameraDpCode.getStatus() == 1) {
                    updateShowData(cameraDpCode.getDpCode().name(), new Object[]{cameraDpCode.getMessage()});
                } else if (cameraDpCode.getStatus() == 2) {
                    initCommonFuncList();
                    resultError(MSG_NOTIFY_OPERATE_FAIL, cameraDpCode.getErrorCode(), (String) cameraDpCode.getMessage());
                }
                break;
            case IR_NIGHT_VISION_MODE:
                // Night vision rebuilds the list whatever the status, then reports success on 1 or
                // failure on 2.
                initCommonFuncList();
                if (cameraDpCode.getStatus() == 1) {
                    resultSuccess(MSG_NOTIFY_OPERATE_SUCC, null);
                } else if (cameraDpCode.getStatus() == 2) {
                    resultError(MSG_NOTIFY_OPERATE_FAIL, cameraDpCode.getErrorCode(), (String) cameraDpCode.getMessage());
                }
                break;
            case CALIBRATION:
                // Calibration only reports the outcome; the list is neither patched nor rebuilt.
                if (cameraDpCode.getStatus() == 1) {
                    resultSuccess(MSG_NOTIFY_OPERATE_SUCC, null);
                } else if (cameraDpCode.getStatus() == 2) {
                    resultError(MSG_NOTIFY_OPERATE_FAIL, cameraDpCode.getErrorCode(), (String) cameraDpCode.getMessage());
                }
            default:
                break;

        }
    }
}

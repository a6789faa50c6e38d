/*
 * Builds the motion detection page from an ordered list of funcs on the device's camera, listing
 * the rows of each supported func. A row action goes to the first func whose id equals or prefixes
 * the row id. The state getters read the camera directly each time they are called. MOTION_MONITOR
 * and SOUND_DETECT data point events become handler messages. mScreenSwitched ties onOperate to
 * the event handler: a non-click action on the area switch row arms it, and the next event owned
 * by this model reads it and clears it.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.func.FuncBaseSoundSensitivity;
import com.tuya.smart.ipc.panelmore.func.FuncDesignatedScreenswitch;
import com.tuya.smart.ipc.panelmore.func.FuncHumanFliter;
import com.tuya.smart.ipc.panelmore.func.FuncLocalOpenTime;
import com.tuya.smart.ipc.panelmore.func.FuncMotionMonitorOpenTime;
import com.tuya.smart.ipc.panelmore.func.FuncMotionMonitorRecord;
import com.tuya.smart.ipc.panelmore.func.FuncMotionMonitorSensitivity;
import com.tuya.smart.ipc.panelmore.func.FuncMotionMonitorSwitch;
import com.tuya.smart.ipc.panelmore.func.FuncMotionTracking;
import com.tuya.smart.ipc.panelmore.func.FuncPetFliter;
import com.tuya.smart.ipc.panelmore.func.FuncRecordAlarmTimer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CameraDpCode;

/**
 * Motion detection page. The camera's answer to this model's own change posts 1679 (done) or
 * 1680 (failed), then 1677 after the detection area switch and 1678 (list refresh) otherwise.
 * The rows post 1682 sensitivity, 1683 area, 1684 time window, 1685 alarm interval, 1681 alarm
 * schedule and 1218 sound sensitivity.
 */
public class MotionMonitorModel extends BasePanelMoreModel implements IMotionMonitorModel {
    /**
     * Reused on every call, so a list returned earlier is refilled in place.
     */
    private List<IDisplayableItem> mData = new ArrayList<>();

    /**
     * The order of the adds below is both the order of the rows and the order in which onOperate
     * looks for a match.
     */
    private List<ICameraFunc> mFuncList = new ArrayList<>();

    /**
     * True between a switch or check on the area switch row and the next event owned by this
     * model.
     */
    private boolean mScreenSwitched;

    public MotionMonitorModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        mFuncList.add(new FuncMotionMonitorSwitch(mMQTTCamera));
        mFuncList.add(new FuncMotionMonitorSensitivity(mMQTTCamera));
        mFuncList.add(new FuncDesignatedScreenswitch(mMQTTCamera));
        mFuncList.add(new FuncMotionTracking(mMQTTCamera));
        mFuncList.add(new FuncHumanFliter(mMQTTCamera));
        mFuncList.add(new FuncPetFliter(mMQTTCamera));
        mFuncList.add(new FuncMotionMonitorRecord(mMQTTCamera));
        // Both time window funcs are given 1684, so either row leads to the same handler message.
        mFuncList.add(new FuncLocalOpenTime(1684, mMQTTCamera));
        mFuncList.add(new FuncMotionMonitorOpenTime(mMQTTCamera, 1684));
        // The alarm interval row opens its own page on 1685.
        mFuncList.add(new AbstractCameraFunc(1685) {
            // Only the name and the support test are overridden; the rest of the row's behaviour
            // comes from AbstractCameraFunc.
            @Override
            public int getNameResId() {
                return R.string.ipc_motion_time_interval;
            }

            @Override
            public boolean isSupport() {
                // Asked again on each getListShowData call, so the row appears or disappears with
                // the camera's current support.
                return mMQTTCamera.isSupportMotionInterval();
            }
        });
        mFuncList.add(new FuncRecordAlarmTimer(1681, mMQTTCamera));
        mFuncList.add(new FuncBaseSoundSensitivity(1218, mMQTTCamera));
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        mData.clear();
        for (ICameraFunc func : mFuncList) {
            if (func.isSupport()) {
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
        return mData;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType optType, boolean switchStatus) {
        for (ICameraFunc func : mFuncList) {
            // interval rows carry their value after the func id
            if (func.getId().equals(id) || id.startsWith(func.getId())) {
                // Reassigned on every matched action. For example, switching the area row sets it
                // to true, but tapping the sensitivity row before the camera answers sets it back
                // to false, so that answer posts 1678 instead of 1677.
                mScreenSwitched = func instanceof FuncDesignatedScreenswitch && optType != ICameraFunc.OperateType.CLICK;
                func.onOperate(id, optType, switchStatus, mHandler);
                break;
            }
        }
    }

    @Override
    public boolean isSupportMotionMonitor() {
        return mMQTTCamera.isSupportMotionSwitch();
    }

    @Override
    public boolean isMotionMonitorOpen() {
        return mMQTTCamera.isMotionSwitchOpen();
    }

    @Override
    public boolean isSupportSoundCheck() {
        return mMQTTCamera.isSupportSoundDetect();
    }

    @Override
    public boolean isSoundOpen() {
        return mMQTTCamera.isSoundDetectOpen();
    }

    @Override
    public boolean isSupportMotionScreen() {
        return mMQTTCamera.ba();
    }

    @Override
    public boolean isMotionScreenOpen() {
        return mMQTTCamera.bb();
    }

    @Override
    public boolean getScreenNapShot() {
        // True for any non-null area the camera holds; the contents are not parsed here.
        return mMQTTCamera.getDesignatedArea() != null;
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        // Events for other data points end here, after the base class has handled them.
        if (cameraDpCode.getDpCode() != CameraDpCode.DpCode.MOTION_MONITOR
                && cameraDpCode.getDpCode() != CameraDpCode.DpCode.SOUND_DETECT) {
            return;
        }
        // Another object's change, told apart by the identity hash of the event's owner, only
        // posts the list refresh. It leaves mScreenSwitched untouched, so an own answer still
        // pending keeps its flag.
        if (cameraDpCode.getOwnerHashCode() != System.identityHashCode(this)) {
            mHandler.sendEmptyMessage(1678);
            return;
        }
        // Only status 1 counts as done. For example, an own event with status 1 after an area
        // switch posts 1679 then 1677, while status 0 posts 1680 then 1678.
        boolean done = cameraDpCode.getStatus() == 1;
        mHandler.sendEmptyMessage(done ? 1679 : 1680);
        mHandler.sendEmptyMessage(done && mScreenSwitched ? 1677 : 1678);
        // Cleared after every own event, so a later event cannot post 1677 again.
        mScreenSwitched = false;
    }
}

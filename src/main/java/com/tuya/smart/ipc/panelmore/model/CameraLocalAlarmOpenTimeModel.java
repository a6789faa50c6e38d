/*
 * Exposes one camera's motion-detection schedule: whether detection runs all day, and the string
 * of time pieces it runs in. Each getter and setter reaches mMQTTCamera only when that object
 * exists and the matching capability is supported, and otherwise returns false or null or does
 * nothing. Write results come back through onEventMainThread, which turns them into handler
 * messages for the screen.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;

import unnamed.CameraDpCode;

public class CameraLocalAlarmOpenTimeModel extends BasePanelMoreModel implements ICameraAlarmOpenTimeModel {

    /**
     * Sent to mHandler when a time-piece write for this instance reports status 1. The FAIL code
     * follows any other status.
     */
    public static final int MSG_SET_TIME_PIECE_SUC = 10001;
    public static final int MSG_SET_TIME_PIECE_FAIL = 10002;

    public CameraLocalAlarmOpenTimeModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
    }

    @Override
    public boolean isMotionAllTimeOpen() {
        // If there is no camera object, or the open-time capability is missing, this returns false
        // instead of the stored all-time flag.
        if (null != mMQTTCamera) {
            if (mMQTTCamera.isSupportMotionMonitorOpenTime()) {
                return mMQTTCamera.isMotionAllTime();
            }
        }
        return false;
    }

    @Override
    public boolean isSupportDp114() {
        if (null != mMQTTCamera) {
            return mMQTTCamera.isSupportMotionMonitorTimePiece();
        }
        return false;
    }

    @Override
    public boolean isSupportDp135() {
        if (null != mMQTTCamera) {
            return mMQTTCamera.isSupportMotionMonitorOpenTime();
        }
        return false;
    }


    @Override
    public String getMotionMonitorTimePieceValue() {
        if (null != mMQTTCamera) {
            if (mMQTTCamera.isSupportMotionMonitorTimePiece()) {
                return mMQTTCamera.getMotionMonitorTimePiece();
            }
        }
        return null;
    }

    @Override
    public void setMotionAlarmModelAll(boolean onOff) {
        if (null != mMQTTCamera) {
            if (mMQTTCamera.isSupportMotionMonitorOpenTime()) {
                mMQTTCamera.setMotionMonitorAllTime(onOff);
            }
        }
    }

    @Override
    public void setMotionMonitorTimePieceValue(String value) {
        if (null != mMQTTCamera) {
            if (mMQTTCamera.isSupportMotionMonitorTimePiece()) {
                mMQTTCamera.setMotionMonitorTimePiece(value);
            }
        }
    }

    /**
     * 相应dp的数据返回
     */
    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        // Only events whose owner hash equals this instance's identity hash go further. Any other
        // event returns here, after the base class has already handled it.
        if (cameraDpCode.getOwnerHashCode() != System.identityHashCode(this)) {
            return;
        }
        switch (cameraDpCode.getDpCode()) {
            case MOTION_MONITOR:
                // A time-piece reply maps status 1 to success and any other status to failure.
                // Every other MOTION_MONITOR reply sends the general code 1203.
                if (CameraDpCode.TimePieceType.TIME_PIECE == cameraDpCode.getTimePieceType()) {
                    if (cameraDpCode.getStatus() == 1) {
                        mHandler.sendEmptyMessage(MSG_SET_TIME_PIECE_SUC);
                    } else {
                        mHandler.sendEmptyMessage(MSG_SET_TIME_PIECE_FAIL);
                    }
                } else {
                    mHandler.sendEmptyMessage(1203);
                }
                break;
            default:
                break;
        }
    }
}

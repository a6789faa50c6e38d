/*
 * Drives the motion-alarm schedule entry, a title plus a tappable row. onOperate sends CLICK and
 * CHECK actions down separate paths and checks whether the dpId contains the ALL_TIME name.
 * All-time actions write setMotionMonitorAllTime. Other actions either write that same flag or
 * send a Handler message to the schedule target, with the current time piece attached on click.
 * Its support check requires local open time to be unsupported, so it excludes FuncLocalOpenTime's
 * check.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;
import unnamed.CameraDpCode;
import unnamed.MessageFactory;

public class FuncMotionMonitorOpenTime extends DpFunc {

    /**
     * Handler what code for the schedule target, fixed at construction and used by both click and
     * check paths.
     */
    private int mMsgWhat2TimeActivity;
    /**
     * The current time-piece text. When empty, a CHECK on a non-all-time row sends the schedule
     * message instead of writing the flag.
     */
    private String mCurTimePiece = "";
    /**
     * The all-time state that a CLICK on the all-time row inverts before writing to the device.
     */
    private boolean mIsCurrentAllTimeChecked = false;


    public FuncMotionMonitorOpenTime(ITuyaMqttCameraDeviceManager ITuyaSmartCamera, int MsgWhat2TimeActivity) {
        super(ITuyaSmartCamera);
        mMsgWhat2TimeActivity = MsgWhat2TimeActivity;
    }

    @Override
    public int getNameResId() {
        // Zero means no name resource, so the row label comes from getDescribe instead.
        return 0;
    }

    @Override
    public boolean isSupport() {
        // Example: if local open time is supported, the result is false whatever the other two
        // flags say. If it is unsupported and only time pieces are supported, the result is true.
        return !mITuyaSmartCamera.isSupportLocalOpenTime() && (mITuyaSmartCamera.isSupportMotionMonitorOpenTime()
                || mITuyaSmartCamera.isSupportMotionMonitorTimePiece());
    }


    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(0, CheckItemFactory.generateTitleItem("", context.getString(R.string.ipc_alarm_timer_settings_txt)));
        list.add(CheckItemFactory.createCheckItem(getId(), getDescribe(context), "", NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }

    @Override
    Object getCurrentValue() {
        return "";
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_alarm_timer_settings);
    }


    @Override
    public String getId() {
        return "FuncMotionMonitorOpenTime";
    }

    private void onClick(String operateDpId, Handler handler) {
        // A substring match, so any id that contains the ALL_TIME name counts, not only an exact
        // match.
        if (operateDpId.contains(CameraDpCode.TimePieceType.ALL_TIME.name())) {
            mITuyaSmartCamera.setMotionMonitorAllTime(!mIsCurrentAllTimeChecked);
        } else {
            // The current time piece travels as the payload of the message built by
            // MessageFactory.
            handler.sendMessage(MessageFactory.createMessage(mMsgWhat2TimeActivity, mCurTimePiece));
        }
    }

    private void onCheck(String operateDpId, boolean checked, Handler handler) {
        if (operateDpId.contains(CameraDpCode.TimePieceType.ALL_TIME.name())) {
            // The all-time row writes the inverse of the checked state: checking sends false, and
            // unchecking sends true.
            mITuyaSmartCamera.setMotionMonitorAllTime(!checked);
        } else {
            // no time piece set yet: open the time settings page instead of switching on
            if (!TextUtils.isEmpty(mCurTimePiece) || !checked) {
                // Unchecking always writes false here. Checking writes true only when a time piece
                // is present.
                mITuyaSmartCamera.setMotionMonitorAllTime(checked);
            } else {
                handler.sendEmptyMessage(mMsgWhat2TimeActivity);
            }
        }
    }


    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {
        // A null opterateType throws NullPointerException here. SWITCH and any other type fall to
        // default and do nothing.
        switch (opterateType) {
            case CLICK:
                onClick(dpId, handler);
                break;
            case CHECK:
                onCheck(dpId, isSwitchOpen, handler);
                break;
            default:
                break;
        }
    }
}

/*
 * Builds the memory card rows from five funcs and routes click, switch and check through one
 * private onOperate that needs an exact id match. Card status, storage and format progress are
 * read from the camera and posted on the handler. RECORD_MODEL and SDCARD data point events become
 * messages. mFormatting, set by formatSDCard, decides whether the next own SDCARD event is read as
 * a format answer (2063) or as a record switch answer (111/112).
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.bean.CameraSDInfoBean;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncRecordAlarmTimer;
import com.tuya.smart.ipc.panelmore.func.FuncRecordModel;
import com.tuya.smart.ipc.panelmore.func.FuncSDCardFormat;
import com.tuya.smart.ipc.panelmore.func.FuncSDCardRecordSwitch;
import com.tuya.smart.ipc.panelmore.func.FuncSDCardStorage;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.MessageFactory;

/**
 * Memory card page. Posts 2061 with the card's status code (null obj: no answer), 2060 with its
 * storage, 2063 for the answer to a format (arg1 1 with the camera's error text), 2062 with the
 * format progress (arg1 1: the read failed), 111/112 for the record switch and 1203 for changes
 * made elsewhere. The rows post 118 record mode, 119 alarm schedule and 2064 format.
 */
public class StorageCardModel extends BasePanelMoreModel implements IStorageCardModel {
    private List<IDisplayableItem> mData = new ArrayList<>();

    private List<ICameraFunc> mFuncList = new ArrayList<>();

    /**
     * True from formatSDCard until the next SDCARD event this model owns.
     */
    private boolean mFormatting;

    public StorageCardModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
        mFuncList.add(new FuncSDCardStorage(mMQTTCamera));
        mFuncList.add(new FuncSDCardRecordSwitch(mMQTTCamera));
        mFuncList.add(new FuncRecordModel(118, mMQTTCamera));
        mFuncList.add(new FuncRecordAlarmTimer(119, mMQTTCamera));
        mFuncList.add(new FuncSDCardFormat(mMQTTCamera));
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

    private void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked) {
        for (ICameraFunc func : mFuncList) {
            // Unlike the other page models, only an exact id match is accepted here. A row id with
            // a value after the func id reaches no func and is dropped.
            if (func.getId().equals(id)) {
                func.onOperate(id, type, isChecked, mHandler);
                break;
            }
        }
    }

    @Override
    public void onOperateClick(String id) {
        // A click carries no checked state, so false is passed.
        onOperate(id, ICameraFunc.OperateType.CLICK, false);
    }

    @Override
    public void onOperateSwitch(String id, boolean isChecked) {
        onOperate(id, ICameraFunc.OperateType.SWITCH, isChecked);
    }

    @Override
    public void onOperateCheck(String id, boolean isChecked) {
        onOperate(id, ICameraFunc.OperateType.CHECK, isChecked);
    }

    @Override
    public boolean isSDCardRecordSwitch() {
        return mMQTTCamera.isSDCardRecordOn();
    }

    @Override
    public void isExistSDCard() {
        // arg1 is always 0. The obj is whatever status the camera returns.
        mHandler.sendMessage(MessageFactory.create(2061, 0, mMQTTCamera.getSDCardStatus()));
    }

    @Override
    public void requestSDStorage() {
        // Only the first "|"-separated field reaches the bean; for example, "a|b|c" gives "a".
        // With no "|", the whole string is used.
        String[] storage = String.valueOf(mMQTTCamera.getSDCardStorage()).split("\\|");
        mHandler.sendMessage(MessageFactory.createMessage(2060, new CameraSDInfoBean(storage[0])));
    }

    @Override
    public void formatSDCard() {
        // The flag is set before the command so the answer event is read as the format result.
        mFormatting = true;
        mMQTTCamera.formatSDCard();
    }

    @Override
    public void requestSDFormatPercent() {
        // When offline, arg1 1 is posted without asking the camera.
        if (inOnline()) {
            mHandler.sendMessage(MessageFactory.create(2062, 0, mMQTTCamera.getSDCardFormatPercent()));
        } else {
            mHandler.sendMessage(MessageFactory.create(2062, 1));
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        // A RECORD_MODEL event from any owner posts 1203, then returns at the SDCARD check below.
        if (cameraDpCode.getDpCode() == CameraDpCode.DpCode.RECORD_MODEL) {
            mHandler.sendEmptyMessage(1203);
        }
        if (cameraDpCode.getDpCode() != CameraDpCode.DpCode.SDCARD) {
            return;
        }
        boolean done = cameraDpCode.getStatus() == 1;
        // Changes owned by another object post 1203 and leave mFormatting as it is, so a pending
        // format answer is still recognised.
        if (cameraDpCode.getOwnerHashCode() != System.identityHashCode(this)) {
            mHandler.sendEmptyMessage(1203);
        } else if (mFormatting) {
            mFormatting = false;
            // Status 1 posts 2063 with arg1 0. Anything else posts arg1 1 with the event's message
            // as text.
            mHandler.sendMessage(done ? MessageFactory.create(2063, 0) : MessageFactory.create(2063, 1, String.valueOf(cameraDpCode.getMessage())));
        } else {
            // An own SDCARD event with no format pending is taken as the record switch answer: 111
            // when the status is 1, else 112.
            mHandler.sendEmptyMessage(done ? 111 : 112);
        }
    }
}

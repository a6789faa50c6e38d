/*
 * Lists the doorbell ring tones the camera reports as a titled group of check rows, marking the
 * one equal to getCurrentRingTone. Each row id is getId() followed by the raw tone value.
 * onOperate strips that prefix off again and posts the value as message 10005. The tone is not set
 * here, so whoever handles that message applies it.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;
import unnamed.DoorbellRingTone;

public class FuncSelectBellRingSounds extends DpFunc {
    public FuncSelectBellRingSounds(ITuyaMqttCameraDeviceManager mCameraManager) {
        super(mCameraManager);
    }

    @Override
    String getDescribe(Context context) {
        return context.getString(getNameResId());
    }

    @Override
    Object getCurrentValue() {
        // Always null, because the current tone is read from getCurrentRingTone while the list is
        // built.
        return null;
    }

    @Override
    public String getId() {
        return "FuncDoorBellRingSounds";
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();


        list.add(CheckItemFactory.generateTitleItem("", getDescribe(context)));
        // Row i takes LOCATES[i]: START for the first tone, MIDDLE for the second and third, and
        // END for the fourth.
        NormaItem.LOCATE[] LOCATES = new NormaItem.LOCATE[]{NormaItem.LOCATE.START, NormaItem.LOCATE.MIDDLE,
                NormaItem.LOCATE.MIDDLE, NormaItem.LOCATE.END};
        List<String> mAllRingTune = mITuyaSmartCamera.getSupportedRingTones();
        for (int i = 0; i < mAllRingTune.size(); i++) {
            // A tone value matching none of RING_1 to RING_4 keeps the literal label "None" but
            // still gets a row.
            String item = "None";
            if (DoorbellRingTone.RING_1.getDpValue().equals(mAllRingTune.get(i))) {
                item = context.getString(R.string.ipc_doorbell_bell_1);
            } else if (DoorbellRingTone.RING_2.getDpValue().equals(mAllRingTune.get(i))) {
                item = context.getString(R.string.ipc_doorbell_bell_2);
            } else if (DoorbellRingTone.RING_3.getDpValue().equals(mAllRingTune.get(i))) {
                item = context.getString(R.string.ipc_doorbell_bell_3);
            } else if (DoorbellRingTone.RING_4.getDpValue().equals(mAllRingTune.get(i))) {
                item = context.getString(R.string.ipc_doorbell_bell_4);
            }
            // For tone value v, the row id is "FuncDoorBellRingSounds" + v, and the row is checked
            // when v equals the camera's current tone.
            list.add(CheckItemFactory.generateCheckItem(getId() + mAllRingTune.get(i), item,
                    LOCATES[i], mAllRingTune.get(i).equals(mITuyaSmartCamera.getCurrentRingTone())));


        }

        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean isOn, Handler handler) {
        // the ring tone value follows the id prefix
        String selectKey = id.substring(getId().length());
        // obj carries the tone value as a String. type and isOn are not read.
        Message msg = new Message();
        msg.what = 10005;
        msg.obj = selectKey;
        handler.sendMessage(msg);
    }



    @Override
    public int getNameResId() {
        return R.string.ipc_settings_ring_tune_select;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isRingToneSelectSupported();
    }
}

/*
 * Lists the PIR (body-sensor) levels the device reports as check rows, labelling each as off, low,
 * mid, high or on, and ticking the current level. Row ids are the class's simple name plus the
 * level string. A tap parses that suffix to an int and posts it as message 1000 to the handler,
 * leaving the device write to the handler's owner.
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
import unnamed.PirLevel;

/**
 * 人体感应
 */
public class FuncPIRChoose extends DpFunc {


    private static final String TAG = FuncPIRChoose.class.getSimpleName();

    public FuncPIRChoose(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }

    @Override
    public int getNameResId() {
        return 0;
    }

    @Override
    public String getId() {
        return TAG;
    }


    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportPir();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // Used without a null check, so getPirRange must return a list here, unlike the night-mode
        // range, which is checked.
        List<String> levels = mITuyaSmartCamera.getPirRange();

        for (int i = 0; i < levels.size(); i++) {
            String result = levels.get(i);
            // A level that matches none of the five known dp values is shown with the literal
            // label "None".
            String status = "None";
            if(PirLevel.CLOSE.getDpValue().equals(result)) {
                status = context.getString(R.string.ipc_settings_status_off);
            }else if(PirLevel.LOW.getDpValue().equals(result)) {
                status = context.getString(R.string.ipc_settings_status_low);
            }else if(PirLevel.MID.getDpValue().equals(result)) {
                status = context.getString(R.string.ipc_settings_status_mid);
            }else if(PirLevel.HIGH.getDpValue().equals(result)) {
                status = context.getString(R.string.ipc_settings_status_high);
            }else if(PirLevel.OPEN.getDpValue().equals(result)) {
                status = context.getString(R.string.ipc_settings_status_on);
            }
            // A row is ticked only if getPirValue returns an object equal to the level string, so
            // a non-String value leaves every row unticked.
            list.add(CheckItemFactory.generateCheckItem(getId() + levels.get(i), status, NormaItem.LOCATE.MIDDLE,
                    levels.get(i).equals(mITuyaSmartCamera.getPirValue())));
        }

        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean staus, Handler handler) {
        // "FuncPIRChoose" is 13 characters long, so substring(13) returns the level suffix. That
        // suffix must parse as a decimal integer for Integer.parseInt to succeed.
        String dpValue = id.substring(getId().length(), id.length());
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = Integer.parseInt(dpValue);
        handler.sendMessage(msg);
    }

    @Override
    String getDescribe(Context context) {
        return null;
    }

    @Override
    Object getCurrentValue() {
        return null;
    }
}

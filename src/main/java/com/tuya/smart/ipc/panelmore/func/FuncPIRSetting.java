/*
 * Provides the entry row for PIR settings, showing the device's current PIR level as text next to
 * the row's name. A click posts the message code supplied at construction, so the caller decides
 * which screen or action follows. Its id is the PIR dp-code enum name rather than a class name.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.CheckItemFactory;
import unnamed.PirLevel;

/**
 * 人体感应设置入口
 */

public class FuncPIRSetting extends DpFunc {

    /**
     * Message code posted on click, chosen by the constructor's caller.
     */
    private int mMsgWhat;

    public FuncPIRSetting(ITuyaMqttCameraDeviceManager cameraDeviceManager, int msgWhat) {
        super(cameraDeviceManager);
        this.mMsgWhat = msgWhat;
    }



    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.createCheckItem(getId(), context.getString(getNameResId()),
                getDescribe(context), NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_pir_switch;
    }

    @Override
    String getDescribe(Context context) {
        String result = String.valueOf(getCurrentValue());
        String describeText = "None";
        if(PirLevel.CLOSE.getDpValue().equals(result)) {
            describeText = context.getString(R.string.ipc_settings_status_off);
        }else if(PirLevel.LOW.getDpValue().equals(result)) {
            describeText = context.getString(R.string.ipc_settings_status_low);
        }else if(PirLevel.MID.getDpValue().equals(result)) {
            describeText = context.getString(R.string.ipc_settings_status_mid);
        }else if(PirLevel.HIGH.getDpValue().equals(result)) {
            describeText = context.getString(R.string.ipc_settings_status_high);
        }else if(PirLevel.OPEN.getDpValue().equals(result)) {
            describeText = context.getString(R.string.ipc_settings_status_on);
        }
        return describeText;
    }

    @Override
    Object getCurrentValue() {

        return mITuyaSmartCamera.getPirValue();
    }

    @Override
    public String getId() {
        // Uses the enum constant's name, so renaming that constant changes this func's id.
        return CameraDpCode.DpCode.PIR.name();
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean staus, Handler handler) {
        // Only CLICK operations post the message; other operation types are ignored.
        if(type == ICameraFunc.OperateType.CLICK) {
            handler.sendEmptyMessage(mMsgWhat);
        }

    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportPir();
    }

}

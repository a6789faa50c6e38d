/*
 * Renders the SD-card section header and a recording on/off switch, shown when the camera manager
 * reports record-switch support. The switch state is read from isSDCardRecordOn when the list is
 * built, and a toggle goes straight to enableSDCardRecord with the new value. Nothing is cached
 * here, so the row reflects the device only after the list is rebuilt.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;

/**
 * 功能点：设置
 */

public class FuncSDCardRecordSwitch extends DpFunc {
    public FuncSDCardRecordSwitch(ITuyaMqttCameraDeviceManager mCameraManager) {
        super(mCameraManager);

    }


    @Override
    public int getNameResId() {
        return 0;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSDCardRecordSwitchSupported();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {

        List<IDisplayableItem> list = new ArrayList<>();
        // The header row gets an empty id instead of getId(), which stays reserved for the switch.
        list.add(CheckItemFactory.generateTitleItem("", context.getString(R.string.ipc_sdcard_settings_txt)));

        // The switch label comes from getDescribe, since getNameResId returns zero.
        list.add(CheckItemFactory.generateSwitchItem(getId(), getDescribe(context),
                NormaItem.LOCATE.SINGLE, mITuyaSmartCamera.isSDCardRecordOn()));


        return list;
    }


    @Override
    public void onOperate(String pos, ICameraFunc.OperateType item, boolean isOn, Handler handler) {
          // Only isOn is used; pos, item and handler are ignored.
          mITuyaSmartCamera.enableSDCardRecord(isOn);
    }


    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_sdcard_record_switch);
    }

    @Override
    Object getCurrentValue() {
        // Not used by the rows above, which read isSDCardRecordOn directly.
        return "";
    }

    @Override
    public String getId() {
        return "FuncSDCardRecordSwitch";
    }

}

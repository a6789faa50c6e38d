/*
 * Offers continuous and event recording as two check rows, ticks the mode whose dp value ends with
 * the camera's current record mode, and writes a chosen mode back. Ids are getId() plus the
 * RecordMode constant name, which onOperate strips and maps with valueOf. getDescribe supplies the
 * record mode text, and getNameResId returns 0.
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
import unnamed.RecordMode;

public class FuncChangeRecordModel extends DpFunc {

    public FuncChangeRecordModel(ITuyaMqttCameraDeviceManager deviceManager) {
        super(deviceManager);
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportRecordMode();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> items = new ArrayList<>();
        String[] names = {context.getString(R.string.ipc_sdcard_record_mode_ctns), context.getString(R.string.ipc_sdcard_record_mode_event)};
        RecordMode[] recordModes = {RecordMode.CONTINUOUS_RECORD, RecordMode.EVENT};
        // Locates follow the list order: the first row listed is START, the last END.
        NormaItem.LOCATE[] locates = {NormaItem.LOCATE.START, NormaItem.LOCATE.END};

        // The cast expects the record mode to be reported as a String.
        String value = (String) getCurrentValue();
        // Runs from index 1 down, so the event row is added before the continuous row.
        for (int i = names.length - 1; i >= 0; i--) {
            // With two entries, locates[1 - i] gives the event row (i = 1) START and the
            // continuous row (i = 0) END.
            items.add(CheckItemFactory.generateCheckItem(
                    getId() + recordModes[i].name(),
                    names[i],
                    locates[locates.length - 1 - i],
                    recordModes[i].getDpValue().endsWith(value)));
        }
        return items;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        // Example: "FuncRecordModelEVENT" leaves "EVENT", which maps to RecordMode.EVENT. The mode
        // is set for any operate type.
        String name = id.substring(getId().length(), id.length());
        mITuyaSmartCamera.setRecordMode(RecordMode.valueOf(name));
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_sdcard_record_mode_txt);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getRecordMode();
    }

    @Override
    public String getId() {
        return "FuncRecordModel";
    }

    @Override
    public int getNameResId() {
        return 0;
    }
}

/*
 * Shows the SD-card recording mode row, with the current mode (continuous or event) as its
 * right-hand text. A tap posts fixed message code 118 so the handler can open the mode picker. It
 * extends AbstractCameraFunc, which takes the click message code through the constructor, and
 * keeps its own device-manager reference.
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

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;
import unnamed.RecordMode;

/***
 * 录制模式配置项
 */
public class FuncRecordModel extends AbstractCameraFunc {

    private ITuyaMqttCameraDeviceManager mITuyaSmartCamera;

    public FuncRecordModel(int msgClick, ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(msgClick);
        this.mITuyaSmartCamera =cameraDeviceManager;
    }

    @Override
    public boolean isSupport() {
        // Both flags must be true: the device must support record modes, and record-mode selection
        // must currently be enabled.
        return mITuyaSmartCamera.isSupportRecordMode() && mITuyaSmartCamera.isRecordModelEnabled();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        String[] modeTexts = {context.getString( R.string.ipc_sdcard_record_mode_ctns),context.getString( R.string.ipc_sdcard_record_mode_event)};
        RecordMode[] recordModes = {RecordMode.CONTINUOUS_RECORD,RecordMode.EVENT};
        // The raw mode is cast to String and compared with equals, which is an exact match, unlike
        // the suffix match used for motion sensitivity. The loop tests EVENT first, then
        // CONTINUOUS_RECORD, and with no match resultString stays empty.
        String resStr = (String) mITuyaSmartCamera.getRecordMode();
        String resultString = "";
        for (int i = modeTexts.length - 1; i >= 0; i--) {
            if (recordModes[i].getDpValue().equals( resStr)) {
                resultString = modeTexts[i];
                break;
            }
        }
         list.add(CheckItemFactory.createCheckItem(getId(),
                 context.getString(R.string.ipc_sdcard_record_mode_settings),
                 resultString, NormaItem.LOCATE.START, CheckClickItem.CHECK_STATUS.NONE,true));
        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean staus, Handler handler) {
        // Posts code 118 for every operation, whatever the id, type or status.
        handler.sendEmptyMessage(118);
    }

    @Override
    public String getId() {
        return "FuncRecordModel";
    }

    @Override
    public int getNameResId() {
        // Returns 0 because the row title above comes from an explicit string resource, not from
        // the name resource.
        return 0;
    }

}

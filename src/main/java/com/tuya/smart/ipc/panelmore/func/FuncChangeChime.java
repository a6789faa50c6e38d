/*
 * Lists the three chime types as check rows, ticking the one the camera reports, and writes the
 * picked type back. Each row id is getId() followed by a ChimeType constant name. onOperate strips
 * that prefix and turns the rest back into the enum with valueOf, so ids and enum names must stay
 * in step. getNameResId returns 0 because each row carries its own label.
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
import unnamed.ChimeType;

public class FuncChangeChime extends DpFunc {

    public FuncChangeChime(ITuyaMqttCameraDeviceManager deviceManager) {
        super(deviceManager);
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportChime();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> items = new ArrayList<>();
        // Parallel with chimeTypes: nameResIds[i] is the label for chimeTypes[i].
        int[] nameResIds = {R.string.ipc_chime_type_without, R.string.ipc_chime_type_mechanical, R.string.ipc_chime_type_digital};
        ChimeType[] chimeTypes = {ChimeType.WITHOUT, ChimeType.MECHIANEL, ChimeType.DIGITAL};
        String value = (String) mITuyaSmartCamera.getChimeType();
        // Rows are added from the last index down, so the list reads digital, mechanical, then
        // without.
        for (int i = nameResIds.length - 1; i >= 0; i--) {
            // Suffix match on the dp value; if several dp values end with the reported string,
            // more than one row is ticked.
            if (chimeTypes[i].getDpValue().endsWith(value)) {
                items.add(CheckItemFactory.generateCheckItem(
                        getId() + chimeTypes[i].name(),
                        context.getString(nameResIds[i]),
                        NormaItem.LOCATE.MIDDLE,
                        true));
            } else {
                items.add(CheckItemFactory.generateCheckItem(
                        getId() + chimeTypes[i].name(),
                        context.getString(nameResIds[i]),
                        NormaItem.LOCATE.MIDDLE,
                        false));
            }
        }
        return items;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        // Example: the id "FuncChangeChimeDIGITAL" minus the 15-character prefix "FuncChangeChime"
        // leaves "DIGITAL".
        String name = id.substring(getId().length(), id.length());
        // Runs for any operate type and ignores isChecked. valueOf throws IllegalArgumentException
        // for a name that is not a ChimeType constant.
        mITuyaSmartCamera.setChimeType(ChimeType.valueOf(name));
    }

    @Override
    public String getDescribe(Context context) {
        return null;
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getChimeType();
    }

    @Override
    public String getId() {
        return "FuncChangeChime";
    }

    @Override
    public int getNameResId() {
        return 0;
    }
}

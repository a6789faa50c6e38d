/*
 * Shows one row that names the current doorbell chime type. The class extends AbstractCameraFunc
 * rather than DpFunc, so it keeps its own reference to the device manager. The subtitle comes from
 * matching getChimeType against the dp values of three ChimeType entries. The message code is
 * passed up to the base class.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;
import unnamed.ChimeType;

public class FuncBellChime extends AbstractCameraFunc {

    /**
     * Device manager used for the support check and for reading the chime type.
     */
    private ITuyaMqttCameraDeviceManager mTuyaCamera;


    public FuncBellChime(ITuyaMqttCameraDeviceManager deviceManager, int msgWhat) {
        super(msgWhat);
        mTuyaCamera = deviceManager;

    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        // Left null when chime is unsupported or no type matches, giving a row with no subtitle.
        String describe = null;
        // Parallel with describeMode: index 0 is mechanical, 1 digital and 2 without a chime.
        int[] describeStr = {R.string.ipc_chime_type_mechanical, R.string.ipc_chime_type_digital, R.string.ipc_chime_type_without};
        ChimeType[] describeMode = {ChimeType.MECHIANEL, ChimeType.DIGITAL, ChimeType.WITHOUT};
        if (mTuyaCamera.isSupportChime()) {
            String value = (String) mTuyaCamera.getChimeType();
            // Searched from the last index down, so if several dp values end with the reported
            // string, the highest index wins: WITHOUT is chosen before DIGITAL.
            for (int i = describeStr.length - 1; i >= 0; i--) {
                if (describeMode[i].getDpValue().endsWith(value)) {
                    describe = context.getString(describeStr[i]);
                    break;
                }
            }
        }

        List<IDisplayableItem> itemTypes = new ArrayList<>();
        itemTypes.add(CheckItemFactory.createCheckItem(
                getId(),
                context.getString(getNameResId()),
                describe,
                NormaItem.LOCATE.MIDDLE,
                CheckClickItem.CHECK_STATUS.NONE, true));
        return itemTypes;
    }

    @Override
    public boolean isSupport() {
        return mTuyaCamera.isSupportChime();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_settings_chime_type;
    }
}

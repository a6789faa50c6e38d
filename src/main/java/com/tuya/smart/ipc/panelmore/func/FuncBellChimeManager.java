/*
 * Provides one entry row for chime management with an empty subtitle, shown only when the device
 * manager reports chime support. The message code is handed to AbstractCameraFunc, and the row id
 * comes from the inherited getId.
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

public class FuncBellChimeManager extends AbstractCameraFunc {

    /**
     * Held only for the isSupportChime check.
     */
    private ITuyaMqttCameraDeviceManager mTuyaCamera;


    public FuncBellChimeManager(ITuyaMqttCameraDeviceManager deviceManager, int msgWhat) {
        super(msgWhat);
        mTuyaCamera = deviceManager;

    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> itemTypes = new ArrayList<>();
        // The description is an empty string, so the subtitle stays blank and no camera value is
        // read.
        itemTypes.add(CheckItemFactory.createCheckItem(
                getId(),
                context.getString(getNameResId()),
                "",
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
        return R.string.ipc_panel_setting_chime;
    }
}

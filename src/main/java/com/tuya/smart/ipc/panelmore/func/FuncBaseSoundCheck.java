/*
 * Shows a title row followed by an on/off switch for sound detection, and writes the switch state
 * back to the camera. The switch is seeded from isSoundDetectOpen each time the items are built.
 * onOperate forwards the new checked state to enableSoundDetect. No description text is offered,
 * so getDescribe returns null.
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

public class FuncBaseSoundCheck extends DpFunc {

    public FuncBaseSoundCheck(ITuyaMqttCameraDeviceManager deviceManager) {
        super(deviceManager);
    }

    @Override
    public String getId() {
        return "FuncBaseSoundCheck";
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_sound_detected_switch_settings;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportSoundDetect();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        // Read once per build, so the switch shows the state at build time until the items are
        // rebuilt.
        boolean isOpen = mITuyaSmartCamera.isSoundDetectOpen();
        List<IDisplayableItem> types = new ArrayList<>();
        // The title uses an empty id, so only the switch row carries getId().
        types.add(CheckItemFactory.generateTitleItem("", context.getString(getNameResId())));
        types.add(CheckItemFactory.generateSwitchItem(
                getId(),
                context.getString(R.string.ipc_sound_detected_switch_settings),
                NormaItem.LOCATE.MIDDLE,
                isOpen));
        return types;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        // Runs for every operate type, passing isChecked straight through without looking at op or
        // id.
        mITuyaSmartCamera.enableSoundDetect(isChecked);
    }

    @Override
    String getDescribe(Context context) {
        return null;
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.isSoundDetectOpen();
    }
}

/*
 * Lists high, middle and low motion sensitivity as check rows under a title that carries the tips
 * text, ticks the level the camera reports, and writes a picked level back. Row ids join getId()
 * with a MotionSensitivity constant name. onOperate removes that prefix and maps the rest with
 * valueOf. The id string differs from the class name, and stripping uses getId().length(), so the
 * prefix and the strip stay consistent as long as both go through getId.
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
import unnamed.MotionSensitivity;

public class FuncChangeMotionMonitorSensitivity extends DpFunc {

    public FuncChangeMotionMonitorSensitivity(ITuyaMqttCameraDeviceManager deviceManager) {
        super(deviceManager);
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportMotionSensitivity();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> items = new ArrayList<>();

        // The title text is the tips string from getDescribe, because getNameResId returns 0 and
        // offers no name.
        items.add(CheckItemFactory.generateTitleItem("", getDescribe(context)));
        // Parallel with sensitivities: nameResIds[i] is the label for sensitivities[i].
        int[] nameResIds = {R.string.ipc_settings_status_high, R.string.ipc_settings_status_mid, R.string.ipc_settings_status_low};
        MotionSensitivity[] sensitivities = {MotionSensitivity.HIGH, MotionSensitivity.MIDDLE, MotionSensitivity.LOW};
        // Same test as isSupport; when it fails, only the title row is returned.
        if (mITuyaSmartCamera.isSupportMotionSensitivity()) {
            String value = (String) mITuyaSmartCamera.getMotionSensitivity();
            // Built from index 2 down, so the rows appear as low, middle, high.
            for (int i = nameResIds.length - 1; i >= 0; i--) {
                // A row is ticked when its dp value ends with the reported string, so more than
                // one row could be ticked.
                if (sensitivities[i].getDpValue().endsWith(value)) {

                    items.add(CheckItemFactory.generateCheckItem(
                            getId() + sensitivities[i].name(),
                            context.getString(nameResIds[i]),
                            NormaItem.LOCATE.MIDDLE,
                            true));
                } else {
                    items.add(CheckItemFactory.generateCheckItem(
                            getId() + sensitivities[i].name(),
                            context.getString(nameResIds[i]),
                            NormaItem.LOCATE.MIDDLE,
                            false));
                }

            }
        }
        return items;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        // Example: "FuncMotionMonitorSensitivityHIGH" minus the getId() prefix leaves "HIGH",
        // which valueOf maps to MotionSensitivity.HIGH. An unknown name throws
        // IllegalArgumentException.
        String name = id.substring(getId().length(), id.length());
        mITuyaSmartCamera.setMotionSensitivity(MotionSensitivity.valueOf(name));

    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_motion_sensitivity_settings_tips);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getMotionSensitivity();
    }

    @Override
    public String getId() {
        return "FuncMotionMonitorSensitivity";
    }

    @Override
    public int getNameResId() {
        return 0;
    }
}

/*
 * Shows a titled pair of check rows, high and low, for sound sensitivity, and sets the chosen
 * level on the camera. The three local arrays are parallel by index, so adding a level means
 * adding an entry to each. Row ids are getId() plus the enum constant name. onOperate strips the
 * prefix off and turns the name back into a SoundSensitivity with valueOf.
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
import unnamed.SoundSensitivity;

/**
 * 功能点：设置
 */

public class FuncSoundSensitivityMode extends DpFunc {
    public FuncSoundSensitivityMode(ITuyaMqttCameraDeviceManager mCameraManager) {
        super(mCameraManager);

    }

    @Override
    public boolean isSupport() {
        // Always true; visibility here does not depend on the camera.
        return true;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateTitleItem("", getDescribe(context)));

        String[] labels = new String[]{
                context.getString(R.string.ipc_sound_sensitivity_high),
                context.getString(R.string.ipc_sound_sensitivity_low)
        };
        SoundSensitivity[] SoundSensitivitys = new SoundSensitivity[]{
                SoundSensitivity.HIGH,
                SoundSensitivity.LOW
        };
        NormaItem.LOCATE[] locates = new NormaItem.LOCATE[]{
                NormaItem.LOCATE.START,
                NormaItem.LOCATE.END,
        };
        String current = (String) getCurrentValue();
        for (int i = 0; i < labels.length; i++) {
            // A row is checked when its level's dp value ends with the camera's current value. A
            // null current value leaves both rows unchecked.
            list.add(CheckItemFactory.generateCheckItem(getId() + SoundSensitivitys[i].name(),
                    labels[i], locates[i], current != null && SoundSensitivitys[i].getDpValue().endsWith(current)));
        }
        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean isOn, Handler handler) {
        // the enum name follows the id prefix
        String selectKey = id.substring(getId().length(), id.length());
        // Example: id "FuncSoundSensitivityModeLOW" gives "LOW" and then SoundSensitivity.LOW. A
        // suffix that is not a constant name makes valueOf throw IllegalArgumentException.
        mITuyaSmartCamera.setSoundSensitivity(SoundSensitivity.valueOf(selectKey));
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_sound_sensitivity_select);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getSoundSensitivity();
    }


    @Override
    public String getId() {
        return "FuncSoundSensitivityMode";
    }

    @Override
    public int getNameResId() {
        // Zero, because the title comes from getDescribe instead.
        return 0;
    }
}

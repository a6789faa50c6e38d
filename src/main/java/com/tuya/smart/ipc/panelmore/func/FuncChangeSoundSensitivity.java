/*
 * Builds a settings list with a description title and a high/low check list for a SoundSensitivity
 * level, and writes the picked level back through the camera device manager.
 * getDisplayableItemClassType gives each check item the id getId() followed by the enum constant's
 * name. onOperate strips that prefix and turns the rest back into a SoundSensitivity with valueOf,
 * so both methods rely on the same id format. Whether the entry appears is decided by the
 * manager's aj().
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

public class FuncChangeSoundSensitivity extends DpFunc {
    public FuncChangeSoundSensitivity(ITuyaMqttCameraDeviceManager mITuyaSmartCamera) {
        super(mITuyaSmartCamera);
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.aj();
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_motion_sensitivity_settings_tips);
    }

    @Override

    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateTitleItem("", getDescribe(mContext)));
        // levelValues and targetMode are parallel arrays: index 0 pairs the high label with HIGH
        // and index 1 pairs the low label with LOW. A new level has to be added to both arrays at
        // the same index.
        int[] levelValues = new int[]{
                R.string.ipc_settings_status_high,
                R.string.ipc_settings_status_low};
        SoundSensitivity[] targetMode = new SoundSensitivity[]{SoundSensitivity.HIGH, SoundSensitivity.LOW};
        // When u() returns false, only the title item is returned and no choices are listed.
        if (mITuyaSmartCamera.u()) {
            String currMode = (String) mITuyaSmartCamera.F();
            // Walks the arrays from the last index down, so the LOW row is listed before the HIGH
            // row.
            for (int j = levelValues.length - 1; j >= 0; j--) {
                // A level is checked when its dp value ends with the current value from F(). A
                // null current value leaves every row unchecked.
                if (currMode != null && targetMode[j].getDpValue().endsWith(currMode)) {
                    list.add(CheckItemFactory.generateCheckItem(getId() + targetMode[j].name(), mContext.getString(levelValues[j]), NormaItem.LOCATE.MIDDLE, true));

                } else {
                    list.add(CheckItemFactory.generateCheckItem(getId() + targetMode[j].name(), mContext.getString(levelValues[j]), NormaItem.LOCATE.MIDDLE, false));
                }
            }
        }
        return list;
    }

    @Override
    public void onOperate(String type, ICameraFunc.OperateType operation, boolean enable, Handler handler) {
        // Example: the type "FuncChangeSoundSensitivityLOW" loses its 26-character id prefix,
        // which leaves "LOW", and valueOf maps that to SoundSensitivity.LOW. A suffix that names
        // no constant makes valueOf throw IllegalArgumentException.
        String level = type.substring(getId().length(), type.length());
        mITuyaSmartCamera.a(SoundSensitivity.valueOf(level));

    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.F();
    }

    @Override
    public String getId() {
        // This id is also the prefix of every check item id built above, so changing it changes
        // those item ids as well.
        return "FuncChangeSoundSensitivity";
    }

    @Override
    public int getNameResId() {
        return 0;
    }
}

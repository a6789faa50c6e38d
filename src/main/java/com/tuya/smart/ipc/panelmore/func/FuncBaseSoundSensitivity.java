/*
 * Builds a single row whose subtitle names the current sound sensitivity, high or low, and hands
 * any operation on it to another screen through the Handler. The label comes from matching the
 * reported value against the dp values of the two SoundSensitivity modes. The text is built inline
 * in getDisplayableItemClassType, so getDescribe returns null.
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

import unnamed.CheckItemFactory;
import unnamed.SoundSensitivity;

public class FuncBaseSoundSensitivity extends DpFunc {

    /**
     * Message code posted on any operate call; set once in the constructor.
     */
    private int mMsgWhat;

    public FuncBaseSoundSensitivity(int msgWhat, ITuyaMqttCameraDeviceManager deviceManager) {
        super(deviceManager);
        this.mMsgWhat = msgWhat;
    }

    @Override
    public String getId() {
        return "FuncBaseSoundSensitivity";
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_sound_sensitivity_settings;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportSoundSensitivity();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> items = new ArrayList<>();
        // Stays null when the value matches neither mode, which leaves the row without a subtitle.
        String describe = null;
        // Parallel with describeMode: describeStr[i] is the label for describeMode[i], so both
        // arrays must keep the same order and length.
        int[] describeStr = {R.string.ipc_settings_status_high, R.string.ipc_settings_status_low};
        SoundSensitivity[] describeMode = {SoundSensitivity.HIGH, SoundSensitivity.LOW};
        if (mITuyaSmartCamera.isSupportSoundSensitivity()) {
            // The cast fails with ClassCastException if the value is not a String. A value not yet
            // reported (null) matches no mode.
            String value = (String) mITuyaSmartCamera.getSoundSensitivity();
            // Walks from LOW back to HIGH and stops at the first match, so LOW wins if both dp
            // values end with the reported string.
            for (int i = describeStr.length - 1; i >= 0; i--) {
                // Suffix test: a mode matches when its dp value ends with the reported string.
                if (value != null && describeMode[i].getDpValue().endsWith(value)) {
                    describe = context.getString(describeStr[i]);
                    break;
                }
            }
        } else {
            // Used when the camera reports no sensitivity support; the subtitle is then the plain
            // "on" status string.
            describe = context.getString(R.string.ipc_settings_status_on);
        }
        items.add(CheckItemFactory.createCheckItem(
                getId(),
                context.getString(getNameResId()),
                describe,
                NormaItem.LOCATE.MIDDLE,
                CheckClickItem.CHECK_STATUS.NONE, true));

        return items;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        // Posts the message for every operate type, not only CLICK.
        handler.sendEmptyMessage(mMsgWhat);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getSoundSensitivity();
    }

    @Override
    String getDescribe(Context context) {
        return null;

    }
}

/*
 * Builds the settings row for motion-detection sensitivity, showing the device's current level as
 * the row's right-hand text. The displayed level comes from the device manager's sensitivity
 * value, matched against the three sensitivity levels. A tap does not change the value here:
 * onOperate only posts a fixed message code to the caller's handler, which is left to open the
 * level picker.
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
import unnamed.MotionSensitivity;

/**
 * 移动检测灵敏度
 */
public class FuncMotionMonitorSensitivity extends DpFunc {

    public FuncMotionMonitorSensitivity(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }


    @Override
    public int getNameResId() {
        return 0;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportMotionSensitivity();
    }

    @Override
    public String getId() {
        return "FuncMotionMonitorSensitivity";
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        int[] idRes = {R.string.ipc_settings_status_high, R.string.ipc_settings_status_mid, R.string.ipc_settings_status_low};
        MotionSensitivity[] levels = {MotionSensitivity.HIGH, MotionSensitivity.MIDDLE, MotionSensitivity.LOW};
        String describeText = null;
        if (mITuyaSmartCamera.isSupportMotionSensitivity()) {
            String resStr = (String) mITuyaSmartCamera.getMotionSensitivity();
            // Walking from the last index down means LOW (i = 2) is tested first, then MIDDLE (1),
            // then HIGH (0); break keeps the first hit.
            for (int i = idRes.length - 1; i >= 0; i--) {
                if (levels[i].getDpValue().endsWith(resStr)) {
                    describeText = context.getString(idRes[i]);
                    break;
                }
            }
        } else {
            // Fallback text used only when sensitivity is unsupported, although isSupport already
            // hides the row in that case.
            describeText = context.getString(R.string.ipc_settings_status_on);
        }
        list.add(0, CheckItemFactory.createCheckItem(getId(), getDescribe(context), describeText, NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean staus, Handler handler) {
        handler.sendEmptyMessage(1682);

    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_motion_sensitivity_settings);
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getMotionSensitivity();
    }
}

/*
 * Builds the single night-vision settings row and turns the camera's current night-vision mode
 * into a readable label. getDisplayableItemClassType asks getDescribe for the row's subtitle.
 * getDescribe reads getCurrentValue from the inherited camera manager and compares its string form
 * with the dp values of three NightModeType entries. A click does not change the mode here: it
 * posts the message code given to the constructor to the caller's Handler, and whoever handles
 * that message acts on it.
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

import unnamed.CameraDpCode;
import unnamed.CheckItemFactory;
import unnamed.NightModeType;

public class FuncBaseNightMode extends DpFunc {

    /**
     * Message code posted on click; set once in the constructor.
     */
    private int mMsgWhat;

    public FuncBaseNightMode(ITuyaMqttCameraDeviceManager deviceManager, int msgWhat) {
        super(deviceManager);
        this.mMsgWhat = msgWhat;
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.IR_NIGHT_VISION_MODE.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_night_vision;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportNightVisionMode();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> items = new ArrayList<>();
        // The row id is getId(), the night-vision dp code name, so the id handed to onOperate for
        // this row is that name.
        items.add(CheckItemFactory.createCheckItem(
                getId(),
                context.getString(getNameResId()),
                getDescribe(context),
                NormaItem.LOCATE.MIDDLE,
                CheckClickItem.CHECK_STATUS.NONE, true));
        return items;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        // Only CLICK posts the message; every other operate type is ignored.
        if (op == ICameraFunc.OperateType.CLICK) {
            handler.sendEmptyMessage(mMsgWhat);
        }
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getNightVisionMode();
    }

    @Override
    String getDescribe(Context context) {
        // String.valueOf turns a null value into "null", which matches none of the modes and keeps
        // the fallback text.
        String value = String.valueOf(getCurrentValue());
        // Kept when the value matches none of AUTO, OPEN or CLOSE.
        String describe = "None";
        if (NightModeType.AUTO.getDpValue().equals(value)) {
            describe = context.getString(R.string.ipc_basic_night_vision_auto);
        } else if (NightModeType.OPEN.getDpValue().equals(value)) {
            describe = context.getString(R.string.open);
        } else if (NightModeType.CLOSE.getDpValue().equals(value)) {
            describe = context.getString(R.string.close);
        }

        return describe;
    }
}

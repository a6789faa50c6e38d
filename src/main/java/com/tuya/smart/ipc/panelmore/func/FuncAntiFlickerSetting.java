/*
 * One clickable summary row whose description is the current anti-flicker mode text, shown only
 * when the camera supports anti-flicker; a click posts the caller's message and changes nothing
 * itself.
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

/**
 * Settings row for the anti-flicker mode, showing the current mode. Clicking it hands off to the
 * handler, using the message code given at construction.
 */
public class FuncAntiFlickerSetting extends DpFunc {

    /**
     * Message code posted on click, set by the creator.
     */
    private int mMsgWhat;

    public FuncAntiFlickerSetting(ITuyaMqttCameraDeviceManager deviceManager, int msgWhat) {
        super(deviceManager);
        this.mMsgWhat = msgWhat;
    }

    @Override
    public String getId() {
        // The row id is the dp code's enum name, which is what onOperate receives back.
        return CameraDpCode.DpCode.ANTI_FLICKER.name();
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_anti_flicker;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportAntiFlicker();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> items = new ArrayList<>();
        // A single MIDDLE row with no check mark, titled by the name resource and described by
        // getDescribe.
        items.add(CheckItemFactory.createCheckItem(getId(), context.getString(getNameResId()), getDescribe(context),
                NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));
        return items;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType op, boolean isChecked, Handler handler) {
        // Only clicks post; switch and other operations, the id and isChecked are ignored.
        if (op == ICameraFunc.OperateType.CLICK) {
            handler.sendEmptyMessage(mMsgWhat);
        }
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getAntiFlickerMode();
    }

    @Override
    String getDescribe(Context context) {
        // Gives the same text as the choice rows through the shared mapping; an unknown mode shows
        // its fallback.
        return FuncAntiFlickerChoose.getModeText(context, String.valueOf(getCurrentValue()));
    }
}

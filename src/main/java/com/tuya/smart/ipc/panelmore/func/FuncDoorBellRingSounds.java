/*
 * Shows a digital-chime title and one clickable row whose value text names the current tune, read
 * from the manager's aB() as a one-based number string. Clicks are forwarded to the handler with
 * the constructor's message code, and the part of the type after the id becomes the message
 * object. The entry is visible only when aA() is true and isRing was set.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

/**
 * 门铃铃声选择
 */

public class FuncDoorBellRingSounds extends AbstractCameraFunc {

    private ITuyaMqttCameraDeviceManager mITuyaSmartCamera;
    private boolean mIsRing;

    public FuncDoorBellRingSounds(ITuyaMqttCameraDeviceManager tuyaSmartCamera, int msgClick, boolean isRing) {
        super(msgClick);
        mITuyaSmartCamera = tuyaSmartCamera;
        mIsRing = isRing;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_settings_ring_tune_select;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.aA() && mIsRing;
    }

    @Override
    public String getId() {
        return "FuncDoorBellRingSounds";
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();
        // Four tune labels, indexed by the device value minus one.
        String[] soundTypes = new String[4];
        soundTypes[0] = mContext.getString(R.string.ipc_doorbell_bell_1);
        soundTypes[1] = mContext.getString(R.string.ipc_doorbell_bell_2);
        soundTypes[2] = mContext.getString(R.string.ipc_doorbell_bell_3);
        soundTypes[3] = mContext.getString(R.string.ipc_doorbell_bell_4);
        String currentMode = null;
        // aB() must hold a String containing an integer: "2" gives select 1, which picks the
        // second tune label. A non-numeric string or null makes parseInt throw
        // NumberFormatException.
        int select = Integer.parseInt((String) (mITuyaSmartCamera.aB())) - 1;
        // The loop only confirms that select falls within 0..3. A value such as "0" or "5" leaves
        // currentMode null, and that null is passed as the row's value.
        for (int i = 0; i < soundTypes.length; i++) {
            if (i == select) {
                currentMode = soundTypes[select];
                break;
            }
        }

        CheckClickItem mode = CheckItemFactory.createCheckItem(getId(), mContext.getString(getNameResId()),
                currentMode, NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true);
        // The title is added before the tune row even though the row is built first, so the title
        // is listed above it.
        list.add(CheckItemFactory.generateTitleItem("", mContext.getString(R.string.ipc_chime_type_digital)));
        list.add(mode);
        return list;
    }

    @Override
    public void onOperate(String type, ICameraFunc.OperateType operation, boolean enable, Handler handler) {
        Message msg = new Message();
        msg.what = mMsgClick;
        // Example: the type "FuncDoorBellRingSoundsX" yields "X", and a type equal to the id
        // yields an empty string. The receiver gets whatever follows the id.
        msg.obj = type.substring(getId().length());
        handler.sendMessage(msg);
    }
}

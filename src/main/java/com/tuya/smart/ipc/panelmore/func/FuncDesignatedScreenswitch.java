/*
 * Shows a designated-screen switch and, while it is on, a second clickable settings row; both rows
 * carry the same id. Switch changes go straight to the manager through q(enable), while clicks go
 * to the handler as message 1683. isSupport uses ba(), and the switch state comes from bb().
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

public class FuncDesignatedScreenswitch extends DpFunc {
    public FuncDesignatedScreenswitch(ITuyaMqttCameraDeviceManager mITuyaSmartCamera) {
        super(mITuyaSmartCamera);
    }

    @Override
    public int getNameResId() {
        return 0;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.ba();
    }

    @Override
    public String getId() {
        return "FuncDesignatedScreenswitch";
    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(R.string.ipc_monitor_designated_screen_switch);
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context mContext) {
        List<IDisplayableItem> list = new ArrayList<>();
        // Index 0 holds the switch. Its label is the description string, because getNameResId
        // returns 0.
        list.add(0, CheckItemFactory.generateSwitchItem(getId(), getDescribe(mContext),
                NormaItem.LOCATE.MIDDLE, mITuyaSmartCamera.bb()));

        // The settings row is added only when ba(), bc() and bb() are all true; ba() repeats the
        // isSupport check. With the switch off, the list holds only the switch.
        if (mITuyaSmartCamera.ba() && mITuyaSmartCamera.bc() && mITuyaSmartCamera.bb()) {
            list.add(1, CheckItemFactory.createCheckItem(getId(),
                    mContext.getString(R.string.ipc_monitor_designated_screen_settings),
                    mContext.getString(R.string.ipc_monitor_designated_screen_update_txt),
                    NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));
        }
        return list;

    }

    @Override
    public void onOperate(String type, ICameraFunc.OperateType operation, boolean enable, Handler handler) {
        // Both rows share one id, so the operation type, not the id, tells them apart. CLICK sends
        // 1683, and anything else is treated as a switch change.
        if (ICameraFunc.OperateType.CLICK == operation) {
            handler.sendEmptyMessage(1683);
        } else {
            mITuyaSmartCamera.q(enable);
        }
    }

    @Override
    Object getCurrentValue() {
        // No value is tracked here; the rows read bb() directly.
        return null;
    }
}

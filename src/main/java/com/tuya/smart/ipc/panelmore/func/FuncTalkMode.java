/*
 * Shows the current talk mode of one device as a single summary row. It reads the saved "callmode"
 * integer for that device from DeviceSettingStore each time the list is built. Only the display is
 * handled here; the click code goes to AbstractCameraFunc.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;
import unnamed.DeviceSettingStore;
import unnamed.TalkMode;

public class FuncTalkMode extends AbstractCameraFunc {

    /**
     * Keys the DeviceSettingStore lookup, so the row reflects the settings saved for this device
     * only.
     */
    private String mDevId;

    public FuncTalkMode(int msgClick, String devId) {
        super(msgClick);
        this.mDevId = devId;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        String title = context.getString(getNameResId());
        String content;
        boolean isDouble;

        DeviceSettingStore tuyaCameraDeviceSettingStore = new DeviceSettingStore(context, mDevId);
        int call = tuyaCameraDeviceSettingStore.getInt("callmode", -1);
        // A missing value reads as -1. Any value not equal to TalkMode.DOUBLE's talk value,
        // including -1, shows the one-way text.
        isDouble = (TalkMode.DOUBLE.getTalkValue() == call);

        if (isDouble) {
            content = context.getString(R.string.ipc_basic_talkmode_two);
        } else {
            content = context.getString(R.string.ipc_basic_talkmode_one);
        }
        list.add(CheckItemFactory.createCheckItem(getId(), title, content, NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));

        return list;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_basic_talkmode;

    }

}

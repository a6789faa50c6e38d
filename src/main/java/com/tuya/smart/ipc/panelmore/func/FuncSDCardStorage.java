/*
 * Shows SD-card capacity as a header followed by read-only total, used and remaining rows.
 * getCurrentValue returns the camera's raw storage string. getDisplayableItemClassType splits it
 * on '|' and scales each number by 1/1024² rounded to two decimals. It then replaces the remaining
 * slot with total minus used, but only when both of those parsed. A field that fails to parse
 * displays as "None".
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
import java.util.Locale;

import unnamed.CheckItemFactory;

/**
 * 功能点：设置
 */

public class FuncSDCardStorage extends DpFunc {
    /**
     * Applied twice, so each raw value is divided by 1,048,576 before the GB label is added.
     */
    private static final int CONVERSION_RATIO = 1024;
    /**
     * Multiplying by this, rounding, then dividing by it again keeps two decimal places.
     */
    private static final int SHOW_RATIO = 100;
    private static final int STRING_MAX_INDEX = 2;
    /**
     * Three slots in order: total, used, remaining.
     */
    private static final int STRING_LENGTH = STRING_MAX_INDEX + 1;
    public FuncSDCardStorage(ITuyaMqttCameraDeviceManager mCameraManager) {
        super(mCameraManager);

    }


    @Override
    public int getNameResId() {
        return R.string.ipc_sdcard_capacity;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSDCardStorageSupported();
    }

    @Override
    public void onOperate(String pos, ICameraFunc.OperateType item, boolean isOn, Handler handler) {

    }

    @Override
    public String getDescribe(Context context) {
        return context.getString(getNameResId());
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getSDCardStorage();
    }

    @Override
    public String getId() {
        return "FuncSDCardStorage";
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateTitleItem("", getDescribe(context)));
        // value is "total|used|..." separated by '|'
        String tempStr = (String) getCurrentValue();
        String[] SDcap = tempStr.split("\\|");
        String[]  sdCapacity = new String[STRING_LENGTH];
        for (int i = 0; i < SDcap.length; i++) {
            float size;
            try {
                // Example: "2097152" gives 2097152/1048576 = 2.0, times 100 rounds to 200, and
                // over 100 is 2.0, formatted as "2.00". A non-numeric field throws and becomes
                // "None".
                size = Math.round(Long.parseLong(SDcap[i])
                        * 1.0f / (CONVERSION_RATIO * CONVERSION_RATIO) * SHOW_RATIO)
                        * 1.0f / SHOW_RATIO;
                // Locale.US keeps '.' as the decimal mark, which Float.parseFloat needs when the
                // remaining value is computed below.
                sdCapacity[i] = String.format(Locale.US, "%.2f", size);
            } catch (Exception e) {
                sdCapacity[i] = "None";
            }
        }
        if (!"None".equals(sdCapacity[0]) && !"None".equals(sdCapacity[1])){
            try {
                // Works on the already rounded strings, so "2.00" minus "1.00" gives "1.00 GB". It
                // must run before " GB" is appended to slots 0 and 1, because parseFloat would
                // reject those.
                sdCapacity [STRING_MAX_INDEX] = String.format(Locale.US, "%.2f", (Float.parseFloat(sdCapacity[0]) - Float.parseFloat(sdCapacity[1]))) + " GB";
                sdCapacity [1] = sdCapacity[1] + " GB";
                sdCapacity [0] = sdCapacity[0] + " GB";
            } catch (Exception e) {
                // A failure here is only logged, and the slots keep their values without units.
                e.printStackTrace();
            }
        }
        // Each of these rows has an empty id, and the START, MIDDLE and END positions place them
        // as one group.
        list.add(CheckItemFactory.createCheckItem("", context.getString(R.string.ipc_sdcard_capacity_total), sdCapacity[0],
                NormaItem.LOCATE.START, CheckClickItem.CHECK_STATUS.NONE, false));
        list.add(CheckItemFactory.createCheckItem("", context.getString(R.string.ipc_sdcard_capacity_used), sdCapacity[1],
                NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, false));
        list.add(CheckItemFactory.createCheckItem("", context.getString(R.string.ipc_sdcard_capacity_residue), sdCapacity[STRING_MAX_INDEX],
                NormaItem.LOCATE.END, CheckClickItem.CHECK_STATUS.NONE, false));
        return list;
    }

}

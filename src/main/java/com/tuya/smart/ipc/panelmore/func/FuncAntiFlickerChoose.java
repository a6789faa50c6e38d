/*
 * Builds the choice list from the camera's anti-flicker range, marks the row whose value equals
 * the current mode, and turns a chosen row back into its dp value for the handler. Support, range
 * and current mode all come from the device manager; getModeText is shared with the settings row.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AntiFlickerMode;
import unnamed.CheckItemFactory;

/**
 * Anti-flicker: off, 50 Hz, 60 Hz; one check row for each mode the camera offers.
 */
public class FuncAntiFlickerChoose extends DpFunc {

    /**
     * getId() and the prefix of every row id; the dp value follows it.
     */
    private static final String TAG = FuncAntiFlickerChoose.class.getSimpleName();

    public FuncAntiFlickerChoose(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }

    @Override
    public int getNameResId() {
        // No name resource; the rows use the mode texts.
        return 0;
    }

    @Override
    public String getId() {
        return TAG;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportAntiFlicker();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        List<String> range = mITuyaSmartCamera.getAntiFlickerRange();
        // A null range gives an empty list, so no rows are drawn.
        if (null != range) {
            // Compared as strings; a null mode gives the text "null".
            String current = String.valueOf(getCurrentValue());
            for (int i = 0; i < range.size(); i++) {
                // The first row is START, the last END, and the others MIDDLE; for example, three
                // modes give START, MIDDLE, END, and a single mode gets START because i == 0 is
                // tested first.
                NormaItem.LOCATE locate = i == 0 ? NormaItem.LOCATE.START
                        : i == range.size() - 1 ? NormaItem.LOCATE.END : NormaItem.LOCATE.MIDDLE;
                list.add(CheckItemFactory.generateCheckItem(getId() + range.get(i), getModeText(context, range.get(i)),
                        locate, range.get(i).equals(current)));
            }
        }
        return list;
    }

    /**
     * Sends the chosen dp value, which is also the mode's index, as an Integer with what=1000.
     */
    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean status, Handler handler) {
        // Takes the text after the getId() prefix; a row id of getId() plus "2" gives 2. A suffix
        // that is not a number makes parseInt throw; type and status are ignored.
        String dpValue = id.substring(getId().length());
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = Integer.parseInt(dpValue);
        handler.sendMessage(msg);
    }

    @Override
    String getDescribe(Context context) {
        // Returns null; the rows carry their own texts.
        return null;
    }

    @Override
    Object getCurrentValue() {
        return mITuyaSmartCamera.getAntiFlickerMode();
    }

    /**
     * The text of a mode's dp value; "None" for a value that is no mode.
     */
    static String getModeText(Context context, String dpValue) {
        // Each known mode's dp value is compared as text, so callers pass String.valueOf of the
        // dp.
        if (AntiFlickerMode.CLOSE.getDpValue().equals(dpValue)) {
            return context.getString(R.string.close);
        } else if (AntiFlickerMode.HZ50.getDpValue().equals(dpValue)) {
            return context.getString(R.string.ipc_basic_anti_flicker_50hz);
        } else if (AntiFlickerMode.HZ60.getDpValue().equals(dpValue)) {
            return context.getString(R.string.ipc_basic_anti_flicker_60hz);
        }
        return "None";
    }
}

/*
 * Offers the night-vision modes the device reports (auto, on, off) as check rows, ticking the mode
 * the device is currently in. Each row id is the class's simple name plus the mode string. A tap
 * turns that string back into an int and posts it to the handler as message 1000, leaving the
 * actual device write to whoever handles that message.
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

import unnamed.CheckItemFactory;
import unnamed.NightModeType;

/**
 * 夜视：自动、开启、关闭
 */
public class FuncNightModeChoose extends DpFunc {

    /**
     * getSimpleName gives "FuncNightModeChoose", which doubles as the id and as the prefix of
     * every row id.
     */
    private static final String TAG = FuncNightModeChoose.class.getSimpleName();

    public FuncNightModeChoose(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }

    @Override
    public int getNameResId() {
        return 0;
    }


    @Override
    public String getId() {
        return TAG;
    }

    @Override
    public boolean isSupport() {
        // Guards against a null device manager, unlike the other methods of this class, which use
        // it directly.
        if (mITuyaSmartCamera != null)
            return mITuyaSmartCamera.isSupportNightVisionMode();
        return false;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        List<String> modes = mITuyaSmartCamera.getNightVisionModeRange();
        if (null != modes) {
            // Positions are taken by index, so the first mode is START, the second MIDDLE and the
            // third END. The range must therefore hold at most three modes.
            NormaItem.LOCATE lo[] = {NormaItem.LOCATE.START, NormaItem.LOCATE.MIDDLE, NormaItem.LOCATE.END};
            for (int i = 0; i < modes.size(); i++) {
                String resStr = modes.get(i);
                String status = "";
                // A mode string that matches none of the three known dp values keeps an empty
                // label but still gets a row.
                if(NightModeType.AUTO.getDpValue().equals(resStr)) {
                    status = context.getString(R.string.ipc_basic_night_vision_auto);
                } else if(NightModeType.OPEN.getDpValue().equals(resStr)) {
                    status = context.getString(R.string.open);
                } else if(NightModeType.CLOSE.getDpValue().equals(resStr)) {
                    status = context.getString(R.string.close);
                }
                list.add(CheckItemFactory.generateCheckItem(getId() + modes.get(i), status, lo[i], modes.get(i).equals(mITuyaSmartCamera.getNightVisionMode())));
            }
        }
        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean staus, Handler handler) {
        // "FuncNightModeChoose" is 19 characters long, so substring(19) returns the mode part of
        // the row id. parseInt then requires that part to be a decimal integer, or it throws
        // NumberFormatException.
        String dpValue = id.substring(getId().length(), id.length());
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = Integer.parseInt(dpValue);
        handler.sendMessage(msg);
    }

    @Override
    String getDescribe(Context context) {
        return null;
    }

    @Override
    Object getCurrentValue() {
        return null;
    }
}

/*
 * Shows the alarm-timer entry as a title with explanatory text, followed by a tappable row.
 * Operating the row posts an empty Handler message with the what code given to the constructor,
 * leaving navigation to the Handler's owner. It reads no device value and is offered only when
 * isSupportLocalOpenTime is true.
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

public class FuncLocalOpenTime extends DpFunc {


    /**
     * The Handler what code sent on every operation; it is set once in the constructor.
     */
    private int mMsgWhat;

    public FuncLocalOpenTime(int msg_what, ITuyaMqttCameraDeviceManager ITuyaSmartCamera) {
        super(ITuyaSmartCamera);
        mMsgWhat = msg_what;
    }


    @Override
    public int getNameResId() {
        return R.string.ipc_alarm_timer_settings;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportLocalOpenTime();
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        // Adding at index 0 of an empty list simply appends, so the title comes before the
        // clickable row.
        list.add(0, CheckItemFactory.generateTitleItem("", context.getString(R.string.ipc_alarm_timer_settings_txt)));
        list.add(CheckItemFactory.createCheckItem(getId(), context.getString(getNameResId()), "", NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }

    @Override
    public void onOperate(String dpId, ICameraFunc.OperateType opterateType, boolean isSwitchOpen, Handler handler) {
        // Every operation, whatever its type or dpId, sends this same empty message. A null
        // handler throws NullPointerException.
        handler.sendEmptyMessage(mMsgWhat);
    }

    @Override
    Object getCurrentValue() {
        return null;
    }

    @Override
    String getDescribe(Context context) {
        return null;
    }

    @Override
    public String getId() {
        return "FuncLocalOpenTime";
    }
}

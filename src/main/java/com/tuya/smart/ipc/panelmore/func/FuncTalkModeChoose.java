/*
 * Builds the talk-mode picker: a main title row and one check row per TalkMode. The row whose talk
 * value equals the saved "callmode" setting is checked. Row ids are TAG followed by the talk
 * value. onOperate parses that value back to an Integer and posts it to the handler as
 * MSG_FUN_TALK_UPDATE. The constructor's Context and device id serve the title and the setting
 * lookup, while row labels use the Context passed to getDisplayableItemClassType.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;
import unnamed.DeviceSettingStore;
import unnamed.TalkMode;

public class FuncTalkModeChoose extends AbstractCameraFunc {

    /**
     * The simple class name, used as getId() and as the prefix of every row id.
     */
    private static final String TAG = FuncTalkModeChoose.class.getSimpleName();
    private Context mContext;
    private String mDevId;
    /**
     * Receivers compare msg.what against this value to pick up a selection.
     */
    public static final int MSG_FUN_TALK_UPDATE = 11111;

    public FuncTalkModeChoose(int msgClick, Context context, String devId) {
        super(msgClick);
        this.mContext = context;
        this.mDevId = devId;
    }

    @Override
    public int getNameResId() {
        return 0;
    }

    @Override
    public boolean isSupport() {
        // Always true, so the picker does not depend on any camera capability.
        return true;
    }

    @Override
    public String getId() {
        return TAG;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> mSettingList = new ArrayList<>();
        // The header reuses getId() as its own id, the same string that prefixes the rows.
        mSettingList.add(CheckItemFactory.generateMainTitleItem(getId(), mContext.getResources().getString(R.string.ipc_basic_talkmode_txt)));

        // title, content and supportedTalkMode are parallel by index: 0 is two-way, 1 is one-way.
        String[] title = new String[]{
                context.getString(R.string.ipc_basic_talkmode_two),
                context.getString(R.string.ipc_basic_talkmode_one),
        };
        String[] content = new String[]{
                context.getString(R.string.ipc_basic_talkmode_two_tips),
                context.getString(R.string.ipc_basic_talkmode_one_tips),
        };
        TalkMode[] supportedTalkMode = new TalkMode[]{
                TalkMode.DOUBLE,
                TalkMode.SINGLE,
        };

        // Indexed from the end, LOCATES.length - 1 - i, so the row built first gets START and the
        // last gets END.
        NormaItem.LOCATE[] LOCATES = new NormaItem.LOCATE[]{NormaItem.LOCATE.START, NormaItem.LOCATE.END};
        DeviceSettingStore tuyaCameraDeviceSettingStore = new DeviceSettingStore(mContext, mDevId);
        // Returns -1 when nothing is saved, so no row is checked unless some TalkMode's talk value
        // is -1.
        int talkMode = tuyaCameraDeviceSettingStore.getInt("callmode", -1);
        // Iterates backwards, so the one-way row is added first, at START.
        for (int i = title.length - 1; i >= 0; i--) {
            // Example: if the saved value equals TalkMode.SINGLE's talk value t, the START row
            // with id TAG + t is checked and the END row is not.
            mSettingList.add(CheckItemFactory.generateCheckItem(getId() + supportedTalkMode[i].getTalkValue(),
                    title[i], content[i], LOCATES[LOCATES.length - 1 - i],
                    (supportedTalkMode[i].getTalkValue() == talkMode)));
        }
        return mSettingList;

    }


    /**
     * Posts MSG_FUN_TALK_UPDATE with the talk value as an Integer and stores nothing. id
     * must be a row id, because the header's bare id would leave an empty suffix, which parseInt
     * rejects.
     */
    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean isOn, Handler handler) {
        // the talk value follows the id prefix
        String selectKey = id.substring(getId().length(), id.length());
        Message msg = new Message();
        msg.what = MSG_FUN_TALK_UPDATE;
        msg.obj = Integer.parseInt(selectKey);
        handler.sendMessage(msg);
    }
}

/*
 * Presenter for a camera's bell-chime settings screen. It builds a CameraSettingChimeModel with
 * the inherited mHandler and forwards list clicks, slider changes and runtime values to that
 * model. In handleMessage it reacts to the codes the model posts by refreshing the list, opening
 * chime-related screens, starting a ring removal or volume change, or showing and hiding the
 * runtime dialog. Loading is shown before model calls that expect a reply, and every handled
 * message clears it.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.ipc.panelmore.activity.CameraMatchDoorBellRingActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraSelectBellChimeActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraSelectBellRingSoundActivity;
import com.tuya.smart.ipc.panelmore.model.CameraSettingChimeModel;
import com.tuya.smart.ipc.panelmore.model.ICameraSettingChime;
import com.tuya.smart.ipc.panelmore.view.ICameraSettingBellChimeView;

import java.util.List;

import unnamed.RingOperateType;

public class CameraSettingChimePresenter extends BasePanelMorePresenter {
    private static final String TAG = "CameraSettingChimePresenter";
    private ICameraSettingBellChimeView mView = null;
    private Context mContext = null;
    private ICameraSettingChime cameraChimeModel = null;

    public CameraSettingChimePresenter(Context context, String devId, ICameraSettingBellChimeView view) {
        super(context);
        mContext = context;
        mView = view;

        // The model is given mHandler so it can answer with messages, and setmModel registers it
        // with the base presenter.
        cameraChimeModel = new CameraSettingChimeModel(mContext, mHandler, devId);
        setmModel(cameraChimeModel);
    }

    public int getChimeRunTime() {
        return cameraChimeModel.getRuntimeValue();
    }

    public void setRuntimeValue(int value) {
        cameraChimeModel.setRuntimeValue(value);
    }

    public void onClick(String itemKey) {
        cameraChimeModel.onOperate(itemKey, ICameraFunc.OperateType.CLICK, false);
    }

    /**
     * The loading shown here stays until the next message reaches handleMessage, which hides it
     * for every code.
     */
    public void onProgressChanged(String itemKey, int progress) {
        mView.showLoading();
        cameraChimeModel.onOpreateProgressChanged(itemKey, progress);
    }

    @Override
    public void onResume() {
        // Redraws the list from the model's current data each time the screen comes back to the
        // foreground.
        mView.updateSettingList(cameraChimeModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Loading is hidden before the switch for every code, including unknown ones, and the
        // message is always passed on to super.handleMessage afterwards.
        mView.hideLoading();
        switch (msg.what) {
            case 10003:
                break;
            // Codes 1221, 1222 and 1226 each build an intent for the model's device id and let the
            // view start it.
            case 1221:
                // goto match
                mView.gotoActivity(CameraMatchDoorBellRingActivity.gotoCameraDoorBellRingActivity(cameraChimeModel.getDevId(), mContext));
                break;
            case 1222:
                mView.gotoActivity(CameraSelectBellRingSoundActivity.getGotoCameraSelectBellRingSoundActivityIntent(cameraChimeModel.getDevId(), mContext));
                break;
            case 1226:
                mView.gotoActivity(CameraSelectBellChimeActivity.gotoSelectBellChimeActivity(cameraChimeModel.getDevId(), mContext));
                break;
            case 10001:
                mView.updateSettingList(cameraChimeModel.getListShowData());
                break;
            // Code 10004 starts a removal through removeRing, which shows loading again right
            // after the hide above.
            case 10004:
                // remove ring
                removeRing();
                break;
            case 10007:
                mView.showChimeRuntimDialog();
                break;
            case 10006:
                handleRingVolume(msg);
                break;
            case 10008:
                mView.hideChimeRuntimeDialog();
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    public void removeRing() {
        mView.showLoading();
        cameraChimeModel.removeRing(RingOperateType.REMOVE);
    }

    /**
     * msg is not read; the volume sent is whatever progress the model holds at that moment from
     * getVolumeProgress.
     */
    private void handleRingVolume(Message msg) {
        mView.showLoading();
        if (cameraChimeModel != null) {
            cameraChimeModel.controlRingVolume(cameraChimeModel.getVolumeProgress());
        }

    }

}

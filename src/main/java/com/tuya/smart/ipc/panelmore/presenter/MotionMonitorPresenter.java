/*
 * Presenter for the motion and sound detection settings screen. Row taps reach the model as CLICK,
 * SWITCH or CHECK operations after loading is shown. The model answers through mHandler with codes
 * that handleMessage turns into a list refresh, a toast, or a move to a sub-screen: sensitivity,
 * detection area, local alarm, alarm interval or sound sensitivity. One code opens the shared
 * alarm-schedule screen with the detection switches serialised as JSON. onResume redraws the list
 * so values changed on a sub-screen show on return.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.activity.CameraLocalAlarmOpenTimeActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraMotionAlarmInterValActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraMotionSensitivityActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraScreenNapShotActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraSoundSensitivityActivity;
import com.tuya.smart.ipc.panelmore.model.IMotionMonitorModel;
import com.tuya.smart.ipc.panelmore.model.MotionMonitorModel;
import com.tuya.smart.ipc.panelmore.utils.PanelMoreUtils;
import com.tuya.smart.panel.alarm.activity.NewDpAlarmActivity;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ToastUtils;

public class MotionMonitorPresenter extends BasePanelMorePresenter {
    private Context mContext;

    private IMotionMonitorModel mModel;

    private IBaseListView mView;

    public MotionMonitorPresenter(Context context, IBaseListView view, String DeviceId) {
        super(context);
        this.mContext = context;
        this.mView = view;

        mModel = new MotionMonitorModel(mContext, mHandler, DeviceId);
        setmModel(mModel);
        mView.updateSettingList(mModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Loading is hidden for every message, whatever its code, before the switch runs.
        mView.hideLoading();
        switch (msg.what) {
            case 1678:
                mView.updateSettingList(mModel.getListShowData());
                break;
            case 1679:
                ToastUtils.show(mContext, R.string.success);
                mView.hideLoading();
                break;
            case 1680:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.fail);
                break;
            case 1681:
                // Only features the model reports as supported are added, so the list may hold
                // zero, one or two entries.
                List<AlarmDpBean> list = new ArrayList<>();
                if (mModel.isSupportMotionMonitor()) {
                    // The current state is passed as 1 when open and 0 when closed; for example,
                    // motion detection switched on gives 1.
                    AlarmDpBean motionBean = PanelMoreUtils.alarmParam("134", mContext.getResources().getString(R.string.ipc_motion_detected_switch_settings), mContext.getResources().getString(R.string.open), mContext.getResources().getString(R.string.close), mModel.isMotionMonitorOpen() ? 1 : 0);

                    list.add(motionBean);
                }

                if (mModel.isSupportSoundCheck()) {

                    AlarmDpBean sensorBean = PanelMoreUtils.alarmParam("139", mContext.getResources().getString(R.string.ipc_sound_detected_switch_settings), mContext.getResources().getString(R.string.open), mContext.getResources().getString(R.string.close), mModel.isSoundOpen() ? 1 : 0);

                    list.add(sensorBean);
                }
                mView.hideLoading();
                // The data points travel to NewDpAlarmActivity as a JSON array string in extra_dp,
                // and the device id fills both the gateway and the device extras.
                String jsonDp = JSONArray.toJSONString(list);
                Intent intent = new Intent(mContext, NewDpAlarmActivity.class);
                intent.putExtra("extra_gwid", mModel.getDevId());
                intent.putExtra("extra_devid", mModel.getDevId());
                intent.putExtra("extra_dp", jsonDp);
                intent.putExtra("extra_task_name", "movement");
                intent.putExtra("extra_repeat_mode", 0);
                intent.putExtra("extra_title_background_color", 0);
                // mContext must be an Activity or this cast throws; the screen is started for
                // result with request code 0.
                ActivityUtils.startForResult((Activity) mContext, intent, 0, false);
                break;
            case 1682:
                mView.gotoActivity(CameraMotionSensitivityActivity.getCameraMotionSensitivityActivityIntent(mModel.getDevId(), mContext));

                break;
            case 1683:
                mView.gotoActivity(CameraScreenNapShotActivity.getScreenNapShotActivityIntent(mModel.getDevId(), mContext));
                break;
            case 1684://本地报警
                mView.gotoActivity(CameraLocalAlarmOpenTimeActivity.gotoCameraLocalAlarmOpenTimeActivity(mModel.getDevId(), mContext));
                break;
            case 1685:
                mView.gotoActivity(CameraMotionAlarmInterValActivity.getCameraMotionAlarmInterValActivityIntent(mModel.getDevId(), mContext));
                break;
            case 1218:
                mView.gotoActivity(CameraSoundSensitivityActivity.getCameraSoundSensitivityActivityIntent(mModel.getDevId(), mContext));
                break;
            case 1677:
                // Chooses between opening the area editor and a plain refresh.
                handleMsgMotionScreenSetting(msg);
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * Opens the detection-area screen only when the area feature is supported, switched on, and
     * getScreenNapShot reports false; every other combination just redraws the list from the
     * model.
     */
    private void handleMsgMotionScreenSetting(Message msg) {
        if (mModel.isSupportMotionScreen()) {
            if (mModel.isMotionScreenOpen() && !mModel.getScreenNapShot()) {
                mView.gotoActivity(CameraScreenNapShotActivity.getScreenNapShotActivityIntent(mModel.getDevId(), mContext));
            } else {
                mView.updateSettingList(mModel.getListShowData());
            }
        } else {
            mView.updateSettingList(mModel.getListShowData());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume; the null check skips the view update when no model exists.
        if (mModel != null) {
            mView.updateSettingList(mModel.getListShowData());
        }
    }


    public void onClick(String key) {
        mView.showLoading();
        mModel.onOperate(key, ICameraFunc.OperateType.CLICK, false);
    }

    public void onSwitched(String key, boolean isClicked) {
        mView.showLoading();
        mModel.onOperate(key, ICameraFunc.OperateType.SWITCH, isClicked);
    }

    public void onChecked(String key, boolean isClicked) {
        mView.showLoading();
        mModel.onOperate(key, ICameraFunc.OperateType.CHECK, isClicked);
    }

    /**
     * Releases the model before the base presenter; the cast requires MotionMonitorModel to extend
     * BaseModel.
     */
    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

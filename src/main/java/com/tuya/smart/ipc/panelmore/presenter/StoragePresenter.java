/*
 * Presenter for the storage card settings screen. Row actions go to StorageCardModel after loading
 * is shown, and the model's replies on mHandler become list refreshes, toasts, status dialogs or
 * navigation. Formatting runs as a polling loop: the presenter posts itself
 * MSG_REQUEST_SD_FORMAT_PERCENT, the model answers with a percentage in message 2062, and
 * updateSDFormatCallback either schedules the next poll or, at 100, drops the progress view and
 * requests fresh storage figures. mProgressView is the state shared by that loop; a successful
 * percent reply that finds it null ends the loop.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.camera.devicecontrol.bean.CameraSDInfoBean;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.activity.CameraRecordModeActivity;
import com.tuya.smart.ipc.panelmore.model.IStorageCardModel;
import com.tuya.smart.ipc.panelmore.model.StorageCardModel;
import com.tuya.smart.ipc.panelmore.utils.PanelMoreUtils;
import com.tuya.smart.ipc.panelmore.view.IStorageCardView;
import com.tuya.smart.panel.alarm.activity.NewDpAlarmActivity;
import com.tuya.smart.uispecs.component.ProgressView;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ToastUtils;

public class StoragePresenter extends BasePanelMorePresenter {

    private static final String TAG = "StoragePresenter kiwi";
    /**
     * The locally posted codes 0x401 (1025) and 1026 share one switch with model codes such as 111
     * to 119 and 2059 to 2064, so they must stay distinct from them.
     */
    private static final int MSG_REQUEST_SD_FORMAT_PERCENT = 0x401;
    private static final int MSG_REQUEST_SD_STORGE = MSG_REQUEST_SD_FORMAT_PERCENT + 1;
    /**
     * Poll delays are in milliseconds: 1000 after a normal step and 2000 after a failed percent
     * request.
     */
    private static final int MESSAGE_DELAY_SHORT = 1000;
    private static final int MESSAGE_DELAY_LONG = 2000;
    private static final int FULL_PERCENT = 100;
    private static final int TIME_SPACE = 150;
    /**
     * Display codes 2 to 5, received in message 2061, pick the card error, low space, format
     * prompt or no-card dialog.
     */
    private static final int DISPLAY_WRONG_CODE = 2;
    private static final int DISPLAY_INSUFFICIENT_CODE = 3;
    private static final int FORMAT_CODE = 4;
    private static final int NO_SD_CODE = 5;
    private IStorageCardModel mModel;
    private IStorageCardView mView;
    private Context mContext;
    private ProgressView mProgressView;

    public StoragePresenter(Context context, IBaseListView listView, String devId) {
        super(context);
        this.mContext = context;
        // The list view passed in must also implement IStorageCardView, or this cast throws.
        this.mView = (IStorageCardView) listView;

        mModel = new StorageCardModel(context, mHandler, devId);
        setmModel(mModel);

        mView.updateSettingList(mModel.getListShowData());
    }

    /**
     * onClick, onSwitch and onChecked all show loading first; the matching hide comes from a reply
     * message.
     */
    public void onClick(String key) {
        mView.showLoading();
        mModel.onOperateClick(key);
    }

    public void onSwitch(String key, boolean isChecked) {
        mView.showLoading();
        mModel.onOperateSwitch(key, isChecked);
    }

    public void onChecked(String key, boolean isChecked) {
        mView.showLoading();
        mModel.onOperateCheck(key, isChecked);
    }

    private void updateSDFormatCallback(Message msg) {
        if (msg.arg1 == 0) {
            // msg.obj must print as a decimal integer, or parseInt throws NumberFormatException.
            int progress = Integer.parseInt(String.valueOf(msg.obj));
            if (mProgressView != null) {
                // Values from 0 to 100 are passed on with TIME_SPACE 150. For example, 40 is
                // passed on and, being below 100, another poll is posted one second later.
                if (progress >= 0 && progress <= FULL_PERCENT) {
                    mProgressView.a(progress, TIME_SPACE);
                }
                if (progress >= 0 && progress < FULL_PERCENT) {
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_SD_FORMAT_PERCENT, MESSAGE_DELAY_SHORT);
                } else {
                    ToastUtils.show(mContext, R.string.pps_format_succeed);
                    mProgressView.d();
                    mProgressView = null;
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_SD_STORGE, MESSAGE_DELAY_SHORT);
                }
            }
        } else {
            // A failed percent request is retried after two seconds, whether or not a progress
            // view exists.
            mHandler.sendEmptyMessageDelayed(MSG_REQUEST_SD_FORMAT_PERCENT, MESSAGE_DELAY_LONG);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REQUEST_SD_FORMAT_PERCENT:
                mModel.requestSDFormatPercent();
                break;
            case MSG_REQUEST_SD_STORGE:
                mModel.requestSDStorage();
                break;
            case 1203:
                mView.updateSettingList(mModel.getListShowData());
                break;
            // Codes 111 and 112 redraw the list after their toast, while 113 to 116 only show a
            // toast.
            case 111:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.success);

                mView.updateSettingList(mModel.getListShowData());
                break;
            case 112:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.fail);

                mView.updateSettingList(mModel.getListShowData());
                break;
            case 113:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.success);
                break;
            case 114:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.fail);
                break;
            case 115:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.success);
                break;
            case 116:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.fail);
                break;
            // handleSDcardStatus also posts 117 when the card reports zero total space.
            case 117:
                mView.showSDCardNoneDialog();
                break;
            case 1679:
                ToastUtils.show(mContext, R.string.success);
                mView.hideLoading();
                break;
            case 1680:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.fail);
                break;
            // Opens the alarm-schedule screen with a single data point for the card recording
            // switch, 1 when on and 0 when off; mContext must be an Activity for the cast below.
            case 119:
                List<AlarmDpBean> list = new ArrayList<>();
                AlarmDpBean sdCardRecord = PanelMoreUtils.alarmParam("150", mContext.getResources().getString(R.string.ipc_sdcard_record_switch), mContext.getResources().getString(R.string.open), mContext.getResources().getString(R.string.close), mModel.isSDCardRecordSwitch() ? 1 : 0);
                list.add(sdCardRecord);
                mView.hideLoading();
                String jsonDp = JSONArray.toJSONString(list);
                Intent intent = new Intent(mContext, NewDpAlarmActivity.class);
                intent.putExtra("extra_gwid", mModel.getDevId());
                intent.putExtra("extra_devid", mModel.getDevId());
                intent.putExtra("extra_dp", jsonDp);
                intent.putExtra("extra_task_name", "sdCard");
                intent.putExtra("extra_repeat_mode", 0);
                intent.putExtra("extra_title_background_color", 0);
                ActivityUtils.startForResult((Activity) mContext, intent, 0, false);
                break;
            case 118:
                mView.hideLoading();
                mView.gotoActivity(CameraRecordModeActivity.gotoCameraRecordModeActivity(mModel.getDevId(), mContext));
                break;

            case 2061:
                handleSDStatus(msg);
                break;
            case 2060:
                handleSDcardStatus(msg);
                break;
            case 2064:
                mView.hideLoading();
                mView.confirmSDCardFormatDialog();
                break;
            // For a reply with arg1 of 1, obj carries an error text to show. Otherwise polling
            // starts with whatever progress view already exists, such as the one formatSDcard
            // creates.
            case 2063:
                mView.hideLoading();
                if (msg.arg1 == 1) {
                    ToastUtils.show(mContext, (String) msg.obj);
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_SD_FORMAT_PERCENT, MESSAGE_DELAY_SHORT);
                }
                break;
            // Same error handling as 2063, but here the progress view is created before polling
            // starts, so percent replies find it non-null.
            case 2059:
                if (msg.arg1 == 1) {
                    ToastUtils.show(mContext, (String) msg.obj);
                } else {
                    mProgressView = new ProgressView(mContext);
                    mProgressView.a();
                    mProgressView.a(mContext.getString(R.string.pps_formate_sd));
                    mProgressView.c();
                    mHandler.sendEmptyMessageDelayed(MSG_REQUEST_SD_FORMAT_PERCENT, MESSAGE_DELAY_SHORT);
                }
                break;
            case 2062:
                updateSDFormatCallback(msg);
                break;

            default:
                break;
        }
        return super.handleMessage(msg);
    }

    public void requestIsExistSDcard() {
        mView.showLoading();
        mModel.isExistSDCard();
    }


    public void requestSDStorage() {
        mModel.requestSDStorage();
    }

    /**
     * The progress view is built before the model call, so that later percent replies have a view
     * to update.
     */
    public void formatSDcard() {
        mProgressView = new ProgressView(mContext);
        mProgressView.a();
        mProgressView.a(mContext.getString(R.string.pps_formate_sd));
        mProgressView.c();
        mModel.formatSDCard();
    }

    /**
     * An arg1 of 0 with a null obj, and an arg1 of 1, both lead to the timeout dialog; any other
     * arg1 value only hides loading.
     */
    private void handleSDStatus(Message msg) {
        mView.hideLoading();
        switch (msg.arg1) {
            case 0:
                L.d(TAG, msg.obj + " ------------------------------------");
                if (msg.obj == null) {
                    mView.showTimeOutDialog();
                    return;
                }
                // msg.obj must be an Integer here; a code outside 2 to 5 dismisses the no-card
                // dialog.
                int diplayCode = (Integer) msg.obj;
                if (diplayCode == DISPLAY_WRONG_CODE) {//sd卡错误
                    mView.showSDCardErrorDialog();

                } else if (diplayCode == DISPLAY_INSUFFICIENT_CODE) {//sd卡容量不足
                    mView.showSDCardMerroylessDialog();

                } else if (diplayCode == FORMAT_CODE) {//格式化sd卡
                    mView.showSDCardFormat();

                } else if (diplayCode == NO_SD_CODE) {//没卡
                    mView.showSDCardNoneDialog();
                } else {
                    mView.dismissSDCardNoneDialog();
                }

                break;
            case 1:
                mView.showTimeOutDialog();
                break;
        }

    }

    private void handleSDcardStatus(Message msg) {
        CameraSDInfoBean bean = (CameraSDInfoBean) msg.obj;
        // Total space is compared as the string "0". A zero-size card is routed through message
        // 117 to the no-card dialog; any other value refreshes the list and shows it. The bean
        // must be non-null.
        if ("0".equals(bean.getTotalSpace())) {
            mHandler.sendEmptyMessage(117);
        } else {
            mView.updateSettingList(mModel.getListShowData());
            mView.showRecycleView();
        }
    }

    /**
     * Releases the model before the base presenter; the cast requires StorageCardModel to extend
     * BaseModel.
     */
    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }


}

/*
 * Routes taps and switches on the camera function list to the ICameraFunc handlers held by the
 * model, then turns the messages they post back into UI actions. onClick and onSwitched look up a
 * function by id and give it the shared mHandler. handleMessage hides loading for every message,
 * then navigates, shows a toast, refreshes the list or opens the calibration confirm dialog,
 * depending on the code. Only codes it does not match reach the base presenter, and matched codes
 * return true. onDestroy releases the model before the base presenter.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.activity.CameraAntiFlickerActivity;
import com.tuya.smart.ipc.panelmore.activity.CameraTalkModeActivity;
import com.tuya.smart.ipc.panelmore.model.CameraFuncModel;
import com.tuya.smart.ipc.panelmore.model.ICameraFuncModel;
import unnamed.DialogUtils;

import unnamed.CameraNavigator;
import unnamed.TemperatureUtils;
import unnamed.ToastUtils;

public class CameraFunctionPresenter extends BasePanelMorePresenter {
    private IBaseListView mView;
    private ICameraFuncModel mModel;
    private Context mContext;

    public CameraFunctionPresenter(Context context, IBaseListView iBaseListView, String devId) {
        super(context);
        mContext = context;
        mView = iBaseListView;
        mModel = new CameraFuncModel(context,mHandler,devId);
        setmModel(mModel);
    }
    public void onClick(String what){
        // An id with no registered function returns null, and the click is ignored without showing
        // loading.
        ICameraFunc func = mModel.getCameraFuncById(what);
        if (func!=null){
            mView.showLoading();
            func.onOperate(what,ICameraFunc.OperateType.CLICK,false,mHandler);
        }
    }

    public void onSwitched(String what, boolean b) {
        ICameraFunc func = mModel.getCameraFuncById(what);
        if (func!=null){
            // Unlike a click, a switch shows no loading. The function still reports back through
            // mHandler.
            func.onOperate(what,ICameraFunc.OperateType.SWITCH,b,mHandler);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Done first for every message, including ones passed to the base presenter, so a click's
        // loading ends as soon as any reply arrives.
        mView.hideLoading();
        switch (msg.what) {
            // The FPS click is consumed with no action and still returns true.
            case CameraFuncModel.MSG_ON_FPS_CLICK:
                break;
            case CameraFuncModel.MSG_CLICK_TALK_MODE:
                mView.gotoActivity(CameraTalkModeActivity.getGotoTalkModeActivityIntent(mModel.getDevId(), mContext));
                break;
            case CameraFuncModel.MSG_NOTIFY_DATA_CHANGED:
                mView.updateSettingList(mModel.getListShowData());
                mView.hideLoading();
                break;
            case CameraFuncModel.MSG_NOTIFY_OPERATE_SUCC:
                ToastUtils.show(mContext, R.string.success);
                mView.hideLoading();
                break;
            case CameraFuncModel.MSG_NOTIFY_OPERATE_FAIL:
                ToastUtils.show(mContext, R.string.fail);
                mView.hideLoading();
                break;
            case CameraFuncModel.MSG_CLICK_TOCO_DEVICE_VOLUME:
                CameraNavigator.gotoTocoSetVolumeActivity(mContext,mModel.getDevId(),TemperatureUtils.panelTheme);
                break;
            case CameraFuncModel.MSG_CLICK_ANTI_FLICKER:
                mView.gotoActivity(CameraAntiFlickerActivity.getGotoAntiFlickerActivityIntent(mModel.getDevId(), mContext));
                break;
            // Calibration is not started here. It waits for the user to confirm in a dialog.
            case 2093:
                handleBasicCalibrate();
                break;
            // Only codes not matched above reach the base presenter. Matched cases skip it and
            // return true.
            default:
                return super.handleMessage(msg);
        }
        return true;
    }

    private void handleBasicCalibrate() {
        DialogUtils.showConfirmDialog(mContext, mContext.getString(R.string.ipc_basic_calibration), mContext.getString(R.string.ipc_basic_calibration_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button press is reported to the tracker before the choice is acted on.
                ViewTrackerAgent.onClick(dialog, which);
                // Any button other than positive is treated as cancel.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mModel.startCalibrate();
                } else {
                    // cancel
                    mView.hideLoading();
                }

            }
        });
    }

    /**
     * Lets the screen redraw from the model's current data without waiting for a model message.
     */
    public void updateSettingList(){
        mView.updateSettingList(mModel.getListShowData());
    }
    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

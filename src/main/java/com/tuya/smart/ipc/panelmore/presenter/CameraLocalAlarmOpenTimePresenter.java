/*
 * Edits the time window in which local motion alarms are active for one device. The constructor
 * builds the model on the inherited handler. It then shows the all-day panel when the model
 * supports both dp114 and dp135, and loads the stored start and end times into the view.
 * setMotionMonitorTimePiece rejects an overlapping pair with an error dialog and otherwise stores
 * it as start and end joined by "|". The model's reply either closes the screen or shows a failure
 * toast.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.mvp.model.BaseModel;
import unnamed.ToastUtils;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.model.CameraLocalAlarmOpenTimeModel;
import com.tuya.smart.ipc.panelmore.model.ICameraAlarmOpenTimeModel;
import com.tuya.smart.ipc.panelmore.view.ILocalAlarmOpenTimeView;

import unnamed.TimePieceUtils;

public class CameraLocalAlarmOpenTimePresenter extends BasePanelMorePresenter {
    private ICameraAlarmOpenTimeModel mModel;
    private ILocalAlarmOpenTimeView mView;
    private Context mContext;

    public CameraLocalAlarmOpenTimePresenter(Context context, ILocalAlarmOpenTimeView mView, String devId) {
        super(context);
        this.mContext = context;
        this.mView = mView;
        this.mModel = new CameraLocalAlarmOpenTimeModel(context, devId, mHandler);
        panelShow();
        getMotionMonitorTimePieceValue();
    }

    private void getMotionMonitorTimePieceValue() {
        if (null != mModel) {
            String value = mModel.getMotionMonitorTimePieceValue();
            String[] values = null;
            if (!TextUtils.isEmpty(value)) {
                // keep empty parts so that a missing start or end falls back to the default
                values = value.split("\\|", -1);
                // The stored value is expected to hold one "|". Example: "|08:30" splits into ""
                // and "08:30", so the start becomes 00:00 and the end stays 08:30.
                if (TextUtils.isEmpty(values[0]))
                    values[0] = "00:00";
                if (TextUtils.isEmpty(values[1]))
                    values[1] = "00:00";
                mView.setMitionTimePiece(values);
            } else {
                // A null or empty stored value shows both times as 00:00.
                values = new String[]{"00:00", "00:00"};
                mView.setMitionTimePiece(values);
            }

        }
    }

    public void panelShow() {
        if (null == mModel)
            return;
        // The panel is shown only when both are supported. Otherwise the view is left as it is.
        if (mModel.isSupportDp114() && mModel.isSupportDp135())
            mView.showAllPanelView(mModel.isMotionAllTimeOpen());
    }

    public void setMotionAlarmModelAll(boolean isAllDayMotionAlarm) {
        if (null != mModel)
            mModel.setMotionAlarmModelAll(isAllDayMotionAlarm);
    }

    public void setMotionMonitorTimePiece(String start, String end) {
        if (null == mModel)
            return;
        // Both strings are parsed with the same FORMAT. The pair is saved only when isOverlap
        // returns false, as "start|end", matching the split used on load.
        boolean result = TimePieceUtils.isOverlap(TimePieceUtils.parsePiece(start, TimePieceUtils.FORMAT),
                TimePieceUtils.parsePiece(end, TimePieceUtils.FORMAT));
        if (!result)
            mModel.setMotionMonitorTimePieceValue(start + "|" + end);
        else
            mView.showErrorDialog();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Code 1203 reruns panelShow so the all-day panel follows the model's latest state.
            case 1203:
                panelShow();
                break;
            case CameraLocalAlarmOpenTimeModel.MSG_SET_TIME_PIECE_SUC:
                mView.finishActivity();
                break;
            case CameraLocalAlarmOpenTimeModel.MSG_SET_TIME_PIECE_FAIL:
                ToastUtils.show(mContext, R.string.fail);
                break;
        }
        // Every message, matched or not, is also passed to the base presenter.
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

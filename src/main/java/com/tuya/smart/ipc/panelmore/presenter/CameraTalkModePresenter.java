/*
 * Drives the talk-mode setting list. Unlike the other presenters it extends BasePresenter directly
 * and never calls setmModel, so the model is held only here and is released in onDestroy. Clicks,
 * switches and checks each show loading and pass the key with their operation type to the model.
 * Replies arrive as handler messages that hide loading, show a success or failure toast, or store
 * a new duplex value and redraw the list.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.func.FuncTalkModeChoose;
import com.tuya.smart.ipc.panelmore.model.CameraTalkModeModel;
import com.tuya.smart.ipc.panelmore.model.ICameraTalkModeModel;

import java.util.List;

import unnamed.ToastUtils;

public class CameraTalkModePresenter extends BasePresenter {
    private Context mContext;

    private ICameraTalkModeModel mModel;

    private IBaseListView mView;

    public CameraTalkModePresenter(Context context, IBaseListView view, String DeviceId) {
        super(context);
        this.mContext = context;
        this.mView = view;

        mModel = new CameraTalkModeModel(mContext, mHandler, DeviceId);

        mView.updateSettingList(mModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // msg.obj must be an Integer or the cast throws; the model stores the value and the
            // list is rebuilt from it.
            case FuncTalkModeChoose.MSG_FUN_TALK_UPDATE:
                mView.hideLoading();
                mModel.updateDuplex((Integer) msg.obj);
                mView.updateSettingList(mModel.getListShowData());
                break;
            case 3002:
                ToastUtils.show(mContext, R.string.success);
                mView.hideLoading();
                break;
            case 3001:
                mView.hideLoading();
                ToastUtils.show(mContext, R.string.fail);
                break;
            // This redraws without hiding loading, so a spinner started by an operation stays
            // until a 3001, 3002 or talk-update message arrives.
            case 3003:
                mView.updateSettingList(mModel.getListShowData());
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    public void onClick(String key) {
        mView.showLoading();
        // A click carries no on/off state, so false is passed as the flag.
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
     * Releases the model first; the cast requires CameraTalkModeModel to extend BaseModel, since
     * nothing else here holds the model.
     */
    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

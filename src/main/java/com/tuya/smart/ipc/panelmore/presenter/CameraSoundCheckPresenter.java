/*
 * Presenter for a camera's sound-detection settings list. It wraps a SoundCheckModel built with
 * the inherited mHandler and passes click, switch and check events to the model's onOperate with
 * the matching OperateType. In handleMessage it redraws the list or shows a success or fail toast.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.model.ISoundCheckModel;
import com.tuya.smart.ipc.panelmore.model.SoundCheckModel;

import unnamed.ToastUtils;

public class CameraSoundCheckPresenter extends BasePanelMorePresenter {

    private Context mContext;
    private IBaseListView mView;
    private ISoundCheckModel mModel;
    public CameraSoundCheckPresenter(Context context, IBaseListView view, String devId) {
        super(context);
        mContext = context;
        mView = view;
        mModel = new SoundCheckModel(mContext, mHandler, devId);
        setmModel(mModel);
        mView.updateSettingList(mModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Loading is hidden only on 1679 and 1680; 1678 just redraws the list, and every message
        // is still passed to super.handleMessage.
        switch(msg.what) {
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
        }
        return super.handleMessage(msg);
    }
    public void onClick(String itemKey) {
        // Each operation shows loading, which stays until a 1679 or 1680 reply arrives.
        mView.showLoading();
        mModel.onOperate(itemKey, ICameraFunc.OperateType.CLICK, false);
    }

    public void onSwitched(String itemKey, boolean isSwitched) {
        mView.showLoading();
        mModel.onOperate(itemKey, ICameraFunc.OperateType.SWITCH, isSwitched);
    }

    public void onChecked(String itemKey, boolean isChecked) {
        mView.showLoading();
        mModel.onOperate(itemKey, ICameraFunc.OperateType.CHECK, isChecked);
    }

    /**
     * The cast requires the model built in the constructor to be a BaseModel, and it is released
     * before the base presenter.
     */
    @Override
    public void onDestroy() {
        ((BaseModel)mModel).onDestroy();
        super.onDestroy();
    }
}

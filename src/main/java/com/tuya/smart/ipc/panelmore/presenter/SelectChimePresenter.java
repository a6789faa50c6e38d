/*
 * Drives a chime selection list. Checking a row shows loading and sends a CHECK operation to
 * CameraChimeModel. Every reply on the handler hides loading, and message 1203 also redraws the
 * rows from the model.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.model.CameraChimeModel;
import com.tuya.smart.ipc.panelmore.model.ICameraChimeModel;

import java.util.List;

public class SelectChimePresenter extends BasePanelMorePresenter {

    private static final String TAG = "SelectChimePresenter";
    private ICameraChimeModel mModel;

    private IBaseListView mView;

    public SelectChimePresenter(Context context, IBaseListView view, String devid) {
        super(context);
        this.mView = view;

        mModel = new CameraChimeModel(context, mHandler, devid);
        setmModel(mModel);

        // The initial rows come from the model before any device reply.
        mView.updateSettingList(mModel.getListShowData());

    }

    @Override
    public boolean handleMessage(Message msg) {
        // Loading is hidden for any message code, not only 1203.
        mView.hideLoading();
        switch (msg.what) {
            case 1203:
                mView.updateSettingList(mModel.getListShowData());
                break;
        }
        return super.handleMessage(msg);
    }

    public void onChecked(String key, boolean isChecked) {
        mView.showLoading();
        mModel.onOperate(key, ICameraFunc.OperateType.CHECK, isChecked);
    }


}

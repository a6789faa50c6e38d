/*
 * Drives a sound-sensitivity choice list. The constructor builds a CameraSoundSensitivityModel on
 * the presenter's mHandler, registers it through setmModel and draws its rows at once. Checking a
 * row shows loading and sends the model a CHECK operation. When message 1203 comes back through
 * handleMessage, loading is hidden and the rows are redrawn from the model.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.model.CameraSoundSensitivityModel;
import com.tuya.smart.ipc.panelmore.model.ICameraSoundSensitivityModel;

import java.util.List;

public class CameraSoundSensitivityPresenter extends BasePanelMorePresenter {
    private ICameraSoundSensitivityModel mModel;

    private IBaseListView mView;

    public CameraSoundSensitivityPresenter(Context context, IBaseListView view, String devId) {
        super(context);
        this.mView = view;

        mModel = new CameraSoundSensitivityModel(context, devId, mHandler);
        setmModel(mModel);

        // The first render uses whatever the model holds at construction, before any device reply.
        mView.updateSettingList(mModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1203:
                mView.hideLoading();
                mView.updateSettingList(mModel.getListShowData());
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    public void onChecked(String key, boolean isClicked) {
        mView.showLoading();
        mModel.onOperate(key, ICameraFunc.OperateType.CHECK, isClicked);
    }

    /**
     * Releases the model before the base presenter's teardown; the cast requires the model to
     * extend BaseModel.
     */
    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

/*
 * Mediates the low-power battery threshold of one device. The getters and
 * setElectricLowPowerLevelValue only read or pass the level through the model, with no change to
 * the view. putElectricLowPowerLevelValue shows loading and asks the model to submit the level. A
 * reply with what 1 hides loading, rebuilds the list and closes the low-power dialog. onDestroy
 * releases the model first.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.ipc.panelmore.model.CameraElectricModel;
import com.tuya.smart.ipc.panelmore.model.ICameraElectricModel;
import com.tuya.smart.ipc.panelmore.view.ICameraElectricView;

public class CameraElectricPresenter extends BasePanelMorePresenter {
    private ICameraElectricView mView;
    private ICameraElectricModel mModel;

    public CameraElectricPresenter(Context context, ICameraElectricView view, String devId) {
        super(context);
        mModel = new CameraElectricModel(context, mHandler, devId);
        setmModel(mModel);
        this.mView = view;
        // The parameter view is used here. It is the same object just stored in mView.
        view.updateSettingList(mModel.getListShowData());
    }

    public int getElectricLowPowerLevelValue() {
        return mModel.getLowPowerLevelValue();
    }

    public void setElectricLowPowerLevelValue(int level) {
        mModel.setLowPowerLevelValue(level);
    }

    /**
     * Both bounds are read from the model on each call rather than cached here.
     */
    public int getMinElectricTip(){
        return mModel.getMinElectricTip();
    }

    public int getMaxElectricTip(){
        return mModel.getMaxElectricTip();
    }

    /**
     * Submits whatever level the model currently holds, so setElectricLowPowerLevelValue is
     * expected to run first.
     */
    public void putElectricLowPowerLevelValue(){
        mView.showLoading();
        mModel.putElectricLowPowerLevelValue();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                mView.hideLoading();
                mView.updateSettingList(mModel.getListShowData());
                // The dialog is closed only after the model's reply, not when the value is
                // submitted.
                mView.hideLowPowerDialog();
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

/*
 * Drives the doorbell ring screen for one device. On construction it builds the model on the
 * inherited handler and reads whether a ring is already matched, showing the no-match view when
 * the status is 0. addRing and onChecked show loading and hand the request to the model. Each
 * message that comes back hides loading, and what 10001 closes the screen.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.ipc.panelmore.model.CameraDoorBellRingModel;
import com.tuya.smart.ipc.panelmore.model.ICameraDoorBellRingModel;
import com.tuya.smart.ipc.panelmore.view.ICameraDoorBellRingView;

import unnamed.RingOperateType;

public class CameraDoorBellRingPresenter extends BasePanelMorePresenter {
    private ICameraDoorBellRingView mView;
    private ICameraDoorBellRingModel mModel;

    public CameraDoorBellRingPresenter(Context context, String devId, ICameraDoorBellRingView mView) {
        super(context);
        this.mView =mView;
        mModel = new CameraDoorBellRingModel(context,devId, mHandler);
        setmModel(mModel);
        getRingStatus();
    }

    private void getRingStatus(){
        int ringExistStatus = mModel.getRingExistStatus();
        // Loading is hidden before the status is checked, so the screen leaves its loading state
        // whether or not a ring exists.
        mView.hideLoading();
        // 0 means no ring is matched yet
        if (ringExistStatus == 0){
            mView.showNoMatchRingView();
        }
    }

    public void addRing(){
        mView.showLoading();
        mModel.addRing(RingOperateType.MATCH);
    }

    public void onChecked(String title,boolean isChecked){
        mView.showLoading();
        mModel.onOperateCheck(title,isChecked);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Hidden for any message, not only 10001, so every model reply ends the loading started by
        // addRing or onChecked.
        mView.hideLoading();
        switch (msg.what){
            case 10001:
                mView.exit();
                break;
        }
        return super.handleMessage(msg);
    }
}

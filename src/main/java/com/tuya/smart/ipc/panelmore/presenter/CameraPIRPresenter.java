/*
 * Presents the PIR sensor levels of one device as a checkable list, with the model built on the
 * inherited handler. A message with what 1000 carries a checked row index. That index is mapped to
 * a level and sent to the model while loading is shown. A message with what 1001 hides loading and
 * redraws the list from the current model data. onChecked sends a CHECK operation for a titled
 * row, and onDestroy releases the model before the base presenter.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.model.CameraPIRModel;
import com.tuya.smart.ipc.panelmore.model.ICameraPIRModel;

import unnamed.PirLevel;

public class CameraPIRPresenter extends BasePanelMorePresenter {
    private IBaseListView mView;
    private ICameraPIRModel mModel;

    public CameraPIRPresenter(Context context, IBaseListView iBaseListView, String devId) {
        super(context);
        this.mView = iBaseListView;
        mModel = new CameraPIRModel(context, mHandler, devId);
        setmModel(mModel);
        mView.updateSettingList(mModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                handlePirMode(msg);
                break;
            case 1001:
                mView.hideLoading();
                mView.updateSettingList(mModel.getListShowData());
                break;
        }
        // Every message is also passed on to the base presenter after the switch.
        return super.handleMessage(msg);
    }

    private void handlePirMode(Message msg) {
        PirLevel pirLevel = null;
        // msg.obj must hold an Integer. Indexes 0 to 4 map in order to CLOSE, LOW, MID, HIGH and
        // OPEN. Example: 3 selects HIGH, while -1 or 5 leaves the level null and sends nothing.
        int checkIndex = (int) msg.obj;
        switch (checkIndex) {
            case 0:
                pirLevel = PirLevel.CLOSE;
                break;
            case 1:
                pirLevel = PirLevel.LOW;
                break;
            case 2:
                pirLevel = PirLevel.MID;
                break;
            case 3:
                pirLevel = PirLevel.HIGH;
                break;
            case 4:
                pirLevel = PirLevel.OPEN;
                break;
            default:
                break;
        }
        if (pirLevel != null) {
            mView.showLoading();
            mModel.choosePIRMode(pirLevel);
        }
    }

    public void onChecked(String title, boolean isChecked) {
        mView.showLoading();
        mModel.onOperate(title, ICameraFunc.OperateType.CHECK, isChecked);
    }

    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

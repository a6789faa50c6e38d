/*
 * Lists the recording modes of one device. The constructor builds the model on the inherited
 * handler and shows its data at once. onChecked shows loading and sends a CHECK operation for the
 * tapped title. Message 1203 hides loading and rebuilds the list. onDestroy releases the model
 * before the base presenter.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.model.CameraRecordModeModel;
import com.tuya.smart.ipc.panelmore.model.ICameraRecordModeModel;

public class CameraRecordModePresenter extends BasePanelMorePresenter {
    private IBaseListView mView;
    private ICameraRecordModeModel mModel;

    public CameraRecordModePresenter(Context context, IBaseListView iBaseListView, String devId) {
        super(context);
        this.mView=iBaseListView;
        mModel = new CameraRecordModeModel(context,devId,mHandler);
        setmModel(mModel);
        mView.updateSettingList(mModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1203:
                mView.hideLoading();
                mView.updateSettingList(mModel.getListShowData());
                break;
        }
        // Every message is also forwarded to the base presenter, whatever its code.
        return super.handleMessage(msg);
    }

    public void onChecked(String title,boolean isChecked){
        mView.showLoading();
        mModel.onOperate(title, ICameraFunc.OperateType.CHECK,isChecked);
    }

    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

/*
 * Presents the anti-flicker options of one device as a checkable list, with the model built on the
 * inherited mHandler so its messages return through handleMessage. A message with what 1000
 * carries a checked row index. That index is mapped to a mode and sent to the model while loading
 * is shown. A message with what 1001 hides loading and redraws the list from the model. onDestroy
 * releases the model before the base presenter.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.model.CameraAntiFlickerModel;
import com.tuya.smart.ipc.panelmore.model.ICameraAntiFlickerModel;

import unnamed.AntiFlickerMode;

public class CameraAntiFlickerPresenter extends BasePanelMorePresenter {
    private IBaseListView mView;
    private ICameraAntiFlickerModel mModel;

    public CameraAntiFlickerPresenter(Context context, IBaseListView iBaseListView, String devId) {
        super(context);
        this.mView=iBaseListView;
        // mHandler is handed to the model so its replies arrive in handleMessage below.
        mModel = new CameraAntiFlickerModel(context,mHandler,devId);
        setmModel(mModel);
        mView.updateSettingList(mModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1000:
                handleAntiflickerMode(msg);
                break;
            case 1001:
                mView.hideLoading();
                mView.updateSettingList(mModel.getListShowData());
                break;
        }
        // Every message, handled here or not, is also passed on to the base presenter.
        return super.handleMessage(msg);
    }

    private void handleAntiflickerMode(Message msg) {
        AntiFlickerMode type = null;
        // msg.obj must hold an Integer for this cast. Example: 2 selects HZ60, while any index
        // outside 0 to 2 leaves type null, so no loading is shown and nothing is sent.
        int checkIndex=(int)msg.obj;
        switch (checkIndex) {
            case 0:
                type = AntiFlickerMode.CLOSE;
                break;
            case 1:
                type = AntiFlickerMode.HZ50;
                break;
            case 2:
                type = AntiFlickerMode.HZ60;
                break;
            default:
                break;
        }
        if (type!=null){
            mView.showLoading();
            mModel.chooseAntiFlickerMode(type);
        }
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

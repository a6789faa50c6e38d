/*
 * Presents the night mode options of one device as a checkable list, with the model built on the
 * inherited handler. A message with what 1000 carries a checked row index. That index is mapped to
 * a mode and sent to the model while loading is shown. A message with what 1001 hides loading and
 * redraws the list from the model. onChecked sends a CHECK operation for a titled row, and
 * onDestroy releases the model before the base presenter.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.model.CameraNightModeModel;
import com.tuya.smart.ipc.panelmore.model.ICameraNightModeModel;

import unnamed.NightModeType;

public class CameraNightModePresenter extends BasePanelMorePresenter {
    private IBaseListView mView;
    private ICameraNightModeModel mModel;

    public CameraNightModePresenter(Context context, IBaseListView iBaseListView, String devId) {
        super(context);
        this.mView=iBaseListView;
        mModel = new CameraNightModeModel(context,mHandler,devId);
        setmModel(mModel);
        mView.updateSettingList(mModel.getListShowData());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1000:
                handleNightMode(msg);
                break;
            case 1001:
                mView.hideLoading();
                mView.updateSettingList(mModel.getListShowData());
                break;
        }
        // Every message, handled here or not, is also passed on to the base presenter.
        return super.handleMessage(msg);
    }

    private void handleNightMode(Message msg) {
        NightModeType nightModeType = null;
        // msg.obj must hold an Integer. Row order maps 0 to AUTO, 1 to CLOSE and 2 to OPEN.
        // Example: index 5 leaves the type null, so nothing is sent and loading is not shown.
        int checkIndex=(int)msg.obj;
        switch (checkIndex) {
            case 0:
                nightModeType = NightModeType.AUTO;
                break;
            case 1:
                nightModeType = NightModeType.CLOSE;
                break;
            case 2:
                nightModeType = NightModeType.OPEN;
                break;
            default:
                break;
        }
        if (nightModeType!=null){
            mView.showLoading();
            mModel.chooseNightMode(nightModeType);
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

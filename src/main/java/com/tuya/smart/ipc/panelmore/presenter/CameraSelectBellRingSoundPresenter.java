/*
 * Lists the doorbell ring tones of one device. The model is built on the inherited handler, and
 * the list is shown on construction. A message with what 10005 carries the chosen item as a
 * String, which is mapped to one of four tones and sent to the model. A message with what 10002
 * hides loading and redraws the list from the model. onChecked shows loading and sends a CHECK
 * operation, and onDestroy releases the model first.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.ipc.panelmore.model.CameraSelectBellSoundModel;
import com.tuya.smart.ipc.panelmore.model.ICameraSelectBellSoundModel;

import unnamed.DoorbellRingTone;

public class CameraSelectBellRingSoundPresenter extends BasePanelMorePresenter {
    private IBaseListView mView;
    private ICameraSelectBellSoundModel mModel;

    public CameraSelectBellRingSoundPresenter(Context context, IBaseListView iBaseListView, String devId) {
        super(context);
        this.mView=iBaseListView;
        mModel = new CameraSelectBellSoundModel(context,mHandler,devId);
        setmModel(mModel);
        mView.updateSettingList(mModel.getListShowData());
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 10002:
                mView.hideLoading();
                mView.updateSettingList(mModel.getListShowData());
                break;
            case 10005:
                handleSoundsSelect(msg);
                break;
        }
        // Every message, handled here or not, is also passed on to the base presenter.
        return super.handleMessage(msg);
    }

    private void handleSoundsSelect(Message msg) {
        // msg.obj must be a String or null for this cast. Example: "3" selects RING_3. Null or any
        // text other than "1" to "4" matches no branch, so no tone is sent.
        String item=(String)msg.obj;
        if ("1".equals(item)){
            // Unlike onChecked, choosing a tone shows no loading here.
            mModel.choiceRingSongs(DoorbellRingTone.RING_1);
        }else if ("2".equals(item)){
            mModel.choiceRingSongs(DoorbellRingTone.RING_2);
        }else if ("3".equals(item)){
            mModel.choiceRingSongs(DoorbellRingTone.RING_3);
        }else if ("4".equals(item)){
            mModel.choiceRingSongs(DoorbellRingTone.RING_4);
        }
    }

    public void onChecked(String title, boolean isChecked) {
        mView.showLoading();
        mModel.onOperate(title, ICameraFunc.OperateType.CHECK,isChecked);
    }

    @Override
    public void onDestroy() {
        ((BaseModel) mModel).onDestroy();
        super.onDestroy();
    }
}

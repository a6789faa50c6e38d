/*
 * Backs the doorbell ring-tone selection screen. The list is rebuilt from one ring-sound function
 * on each request, and a chosen DoorbellRingTone goes straight to the camera. A
 * DOOR_BELL_RING_SOUNDS_SELECT event is reported through resultSuccess with code 10002 and the
 * event message.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.func.FuncSelectBellRingSounds;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.DoorbellRingTone;

public class CameraSelectBellSoundModel extends BasePanelMoreModel implements ICameraSelectBellSoundModel {

    private List<ICameraFunc> mFuncList = new ArrayList<>();

    private List<IDisplayableItem> mData = new ArrayList<>();

    public CameraSelectBellSoundModel(Context context, SafeHandler handler, String deviceId) {
        super(context, deviceId, handler);
        initAllFuncList();
    }

    private void initAllFuncList(){
        mFuncList.add(new FuncSelectBellRingSounds(mMQTTCamera));
    }

    private void initList(){
        // There is no spacer or first-entry gate here, so an unsupported function just yields an
        // empty list.
        mData.clear();
        for (ICameraFunc func : mFuncList){
            if(func.isSupport()){
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }


    @Override
    public void choiceRingSongs(DoorbellRingTone tone) {
        // Requires mMQTTCamera to be non-null, because the camera is called here without a check.
        mMQTTCamera.setRingTone(tone);
    }

    @Override
    public void onEventMainThread(CameraDpCode dp) {
        super.onEventMainThread(dp);
        switch (dp.getDpCode()){
            // Only this dp code is handled; all others get just the base class handling.
            case DOOR_BELL_RING_SOUNDS_SELECT:
                resultSuccess(10002,dp.getMessage());
                break;
        }
    }

    @Override
    public List<IDisplayableItem> getListShowData(){
        initList();
        return mData;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType optType, boolean switchStatus){
        for(ICameraFunc func : mFuncList){
            // Exact or prefix id match; the loop ends after the first function handles the tap.
            if(func.getId().equals(id)|| id.startsWith(func.getId())){
                func.onOperate(id,optType,switchStatus,mHandler);
                break;
            }
        }
    }
}

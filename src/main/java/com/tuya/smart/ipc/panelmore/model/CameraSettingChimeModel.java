/*
 * Drives the chime settings screen of a doorbell camera. Each list request rebuilds six function
 * objects, five of which receive the current isRing value, then shows a spacer plus the rows of
 * the supported ones. Taps and slider moves are routed to those functions with mHandler, and
 * direct calls change ring volume, runtime and ring removal on mMQTTCamera. Dp events for ring
 * existence, volume and chime time post handler codes 10001, 10003 and 10008. The list is filled
 * only in initList, so getListShowData must run before onOperate or onOpreateProgressChanged can
 * reach any function.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.ipc.panelmore.func.FuncBellChime;
import com.tuya.smart.ipc.panelmore.func.FuncChimeTime;
import com.tuya.smart.ipc.panelmore.func.FuncDoorBellRingRemove;
import com.tuya.smart.ipc.panelmore.func.FuncDoorBellRingSetting;
import com.tuya.smart.ipc.panelmore.func.FuncDoorBellRingSounds;
import com.tuya.smart.ipc.panelmore.func.FuncDoorBellRingVolume;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraDpCode;
import unnamed.DoorbellRingMode;
import unnamed.RingOperateType;

public class CameraSettingChimeModel extends BasePanelMoreModel implements ICameraSettingChime {

    private List<ICameraFunc> mFuncList = new ArrayList<>();

    private List<IDisplayableItem> mData = new ArrayList<>();

    /**
     * Last slider position passed to onOpreateProgressChanged. It is returned by getVolumeProgress
     * and stays 0 until the first move.
     */
    private int mProgress;

    public CameraSettingChimeModel(Context context, SafeHandler handler, String deviceId) {
        super(context, deviceId, handler);
    }

    private void initAllFuncList(){
        mFuncList.add(new FuncBellChime(mMQTTCamera,1226));
        mFuncList.add(new FuncDoorBellRingSetting(mMQTTCamera,1221,isRing()));
        mFuncList.add(new FuncDoorBellRingSounds(mMQTTCamera,1222,isRing()));
        mFuncList.add(new FuncChimeTime(mMQTTCamera,isRing()));
        mFuncList.add(new FuncDoorBellRingVolume(mMQTTCamera,isRing()));
        mFuncList.add(new FuncDoorBellRingRemove(mMQTTCamera,10004,isRing()));
    }

    private void initList(){
        mData.clear();
        // The functions are recreated on each call so that isRing is evaluated against the
        // camera's current ring switch and mode.
        mFuncList.clear();
        initAllFuncList();
        mData.add(new SpaceItem());
        for (ICameraFunc func : mFuncList){
            if(func.isSupport()){
                mData.addAll(func.getDisplayableItemClassType(mContext));
            }
        }
    }

    private boolean isRing(){
        String ringState  = (String) mMQTTCamera.getRingSwitch();
        boolean isDigital = DoorbellRingMode.DIGITAL.getDpValue().equals(mMQTTCamera.getRingMode());

        // Ring counts as on only when the switch value is the string "1" and the mode equals the
        // DIGITAL dp value. For example, switch "1" with any other mode gives false.
        return "1".equals(ringState) && isDigital;
    }

    @Override
    public int getVolumeProgress(){
        return mProgress;
    }

    @Override
    public void controlRingVolume(int value){
        if (mMQTTCamera != null) {
            mMQTTCamera.setRingVolume(value);
        }
    }

    @Override
    public int getRuntimeValue() {
        if (mMQTTCamera != null && mMQTTCamera.isRuntimeSupport()) {
            return (Integer) mMQTTCamera.getRunTimeValue();
        }
        // Falls back to 5 when there is no camera object or the runtime capability is missing.
        return 5;
    }

    @Override
    public void setRuntimeValue(int value) {
        if (mMQTTCamera != null && mMQTTCamera.isRuntimeSupport()) {
            mMQTTCamera.setRuntimeValue(value);
        }
    }

    @Override
    public void removeRing(RingOperateType type) {
        mMQTTCamera.removeRing(type);
    }

    @Override
    public String getDevId() {
        if (mDeviceBean != null) {
            return mDeviceBean.getDevId();
        }
        return null;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType optType, boolean switchStatus){
        for(ICameraFunc func : mFuncList){
            if(func.getId().equals(id)|| id.startsWith(func.getId())){
                func.onOperate(id,optType,switchStatus,mHandler);
                break;
            }
        }
    }

    @Override
    public void onOpreateProgressChanged(String id,int progress){
        for(ICameraFunc func : mFuncList){
            if(func.getId().equals(id)){
                // The progress is stored before the SEEK operation is dispatched. Unlike
                // onOperate, every function with an exactly equal id gets the call: there is no
                // prefix match and no break.
                mProgress = progress;
                func.onOperate(id,ICameraFunc.OperateType.SEEK,false,mHandler);
            }
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode){
        super.onEventMainThread(cameraDpCode);
        switch (cameraDpCode.getDpCode()){
            case DOOE_BELL_RING_EXIST_STATUS:
                mHandler.sendEmptyMessage(10001);
                break;
            case DOOR_BELL_RING_VOLUME:
                mHandler.sendEmptyMessage(10003);
                break;
            case CHIME_TIME_SIGNAL:
                mHandler.sendEmptyMessage(10008);
                break;
        }
    }

    @Override
    public List<IDisplayableItem> getListShowData() {
        initList();
        return mData;
    }
}

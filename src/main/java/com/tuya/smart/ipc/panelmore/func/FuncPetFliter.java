/*
 * Exposes pet filtering as one switch row labelled by getNameResId, with its state read from
 * isPetFilterOpen when the list is built. A toggle forwards the new boolean to setPetFilter.
 * getDescribe and getCurrentValue return null, because the row does not use them.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckItemFactory;

/**
 * 宠物过滤
 */
public class FuncPetFliter extends DpFunc {

    public FuncPetFliter(ITuyaMqttCameraDeviceManager cameraDeviceManager) {
        super(cameraDeviceManager);
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        // Read once per build, so the switch shows the device state at the moment the list was
        // created.
        boolean isFilterOpen = mITuyaSmartCamera.isPetFilterOpen();
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateSwitchItem(getId(), context.getString(getNameResId()), NormaItem.LOCATE.MIDDLE, isFilterOpen));
        return list;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_settings_pet_detection;
    }

    @Override
    public boolean isSupport() {
        return mITuyaSmartCamera.isSupportPetFilter();
    }

    @Override
    public String getId() {
        return "FuncPetFliter";
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean status, Handler handler) {
        mITuyaSmartCamera.setPetFilter(status);
    }

    @Override
    String getDescribe(Context context) {
        return null;
    }

    @Override
    Object getCurrentValue() {
        return null;
    }
}

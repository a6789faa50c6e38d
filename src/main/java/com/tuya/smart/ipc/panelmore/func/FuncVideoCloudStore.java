/*
 * A cloud-storage entry. When the camera reports cloud storage support, it adds a section heading
 * and then one clickable row labelled with the value-added services text.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

public class FuncVideoCloudStore extends AbstractCameraFunc {

    private ITuyaMqttCameraDeviceManager mTuyaCamera;
    private boolean isServicedCloudStorage;

    public FuncVideoCloudStore(int msgClick, ITuyaMqttCameraDeviceManager camera) {
        super(msgClick);
        mTuyaCamera = camera;
    }

    @Override
    public boolean isSupport() {
        return mTuyaCamera.isSupportCloudStorage();
    }

    /**
     * Returns two rows in order. The first is a title with an empty id. The second is a check row
     * that carries this entry's id, MIDDLE placement and CHECK_STATUS.NONE.
     */
    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateTitleItem("", context.getString(R.string.ipc_settings_page_value_added_services_txt)));
        list.add(CheckItemFactory.createCheckItem(getId(),
                context.getString(getNameResId()), "", NormaItem.LOCATE.MIDDLE,
                CheckClickItem.CHECK_STATUS.NONE, true));
        return list;
    }

    @Override
    public int getNameResId() {
        return R.string.ipc_settings_page_value_added_services;
    }

    /**
     * The id is a fixed string, so the row built above and the id that models compare in onOperate
     * are always the same string.
     */
    @Override
    public String getId() {
        return "FuncVideoCloudStore";
    }
}

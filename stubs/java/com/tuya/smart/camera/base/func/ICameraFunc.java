package com.tuya.smart.camera.base.func;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Stand-in for the camera SDK's settings function: one feature of a settings page, shown as list
 * rows and told what the user did on them.
 */
public interface ICameraFunc {

    enum OperateType {
        SWITCH, CLICK, CHECK, SEEK
    }

    String getId();

    int getNameResId();

    boolean isSupport();

    List<IDisplayableItem> getDisplayableItemClassType(Context context);

    void onOperate(String id, OperateType type, boolean isChecked, Handler handler);
}

/*
 * Device-information menu entry; its click message comes from the constructor and all other
 * behaviour is inherited from AbstractCameraFunc.
 */
package com.tuya.smart.ipc.panelmore.func;

import com.tuya.smart.ipc.panelmore.R;

import unnamed.AbstractCameraFunc;

/**
 * 设备信息
 */
public class FuncDevInfo extends AbstractCameraFunc {
    public FuncDevInfo(int msgClick) {
        super(msgClick);
    }

    @Override
    public int getNameResId() {
        return R.string.ty_equipment_information;
    }
}

/*
 * Device-location menu entry; its click message comes from the constructor and all other behaviour
 * is inherited from AbstractCameraFunc.
 */
package com.tuya.smart.ipc.panelmore.func;

import com.tuya.smart.ipc.panelmore.R;

import unnamed.AbstractCameraFunc;

/**
 * 设备位置
 */
public class FuncDevLocation extends AbstractCameraFunc {
    public FuncDevLocation(int msgClick) {
        super(msgClick);
    }

    @Override
    public int getNameResId() {
        return R.string.device_position;
    }
}

/*
 * Echo menu entry whose visibility is decided once, in the constructor, by EchoSupport from the
 * application context and the given device bean.
 */
package com.tuya.smart.ipc.panelmore.func;

import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.sdk.bean.DeviceBean;

import unnamed.AbstractCameraFunc;
import unnamed.AppContextHolder;
import unnamed.EchoSupport;

/**
 * Echo 菜单
 */
public class FuncEcho extends AbstractCameraFunc {
    /**
     * Set only in the constructor, so isSupport keeps that first answer even if the device bean
     * changes later.
     */
    private boolean mIsSupportEcho = false;
    public FuncEcho(int msgClick, DeviceBean deviceBean) {
        super(msgClick);
        mIsSupportEcho = EchoSupport.isEchoSupported(AppContextHolder.getContext(), deviceBean);
    }

    @Override
    public boolean isSupport() {
        return mIsSupportEcho;
    }

    @Override
    public int getNameResId() {
        return R.string.menu_title_echo;
    }
}

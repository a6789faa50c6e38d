/*
 * Share menu entry that only supplies its title string; the click code goes to AbstractCameraFunc.
 */
package com.tuya.smart.ipc.panelmore.func;

import com.tuya.smart.ipc.panelmore.R;

import unnamed.AbstractCameraFunc;

public class FuncShare extends AbstractCameraFunc   {

    public FuncShare(int msgClick) {
        super(msgClick);
    }

    @Override
    public int getNameResId() {
        return R.string.menu_title_share;
    }
}

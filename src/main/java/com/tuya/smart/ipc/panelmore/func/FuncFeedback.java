/*
 * Supplies the help-and-feedback entry and sets only its name resource. The list items come from
 * AbstractCameraFunc, along with the message id passed to the constructor.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.R;

import java.util.List;

import unnamed.AbstractCameraFunc;

public class FuncFeedback extends AbstractCameraFunc {
    public FuncFeedback(int msgWhat) {
        super(msgWhat);
    }

    @Override
    public int getNameResId() {
        return R.string.help_and_feedback;
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        return super.getDisplayableItemClassType(context);
    }
}

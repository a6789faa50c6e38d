/*
 * Shows a "third-party control" section as a title row followed by one grid row built from the
 * ThirdControlBean list supplied at construction. It holds no device reference, and the grid
 * content is whatever list the caller passed in.
 */
package com.tuya.smart.ipc.panelmore.func;

import android.content.Context;

import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.bean.ThirdControlBean;
import com.tuya.smart.ipc.panelmore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCameraFunc;
import unnamed.CheckItemFactory;

/**
 * 第三方控制列表
 */
public class FuncOtherSupport extends AbstractCameraFunc {

    /**
     * Stored as given; whatever entries it holds at build time are what the grid row receives.
     */
    private ArrayList<ThirdControlBean> mList;

    public FuncOtherSupport(int msgClick, ArrayList<ThirdControlBean> list) {
        super(msgClick);
        this.mList = list;
    }

    @Override
    public int getNameResId() {
        return R.string.ty_equipment_information;
    }


    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();
        list.add(CheckItemFactory.generateTitleItem("", context.getString(R.string.ipc_settings_page_third_party_control_txt)));
        list.add(CheckItemFactory.generateGridListItem(getId(),  mList));
        return list;
    }

}

/*
 * Holds a fixed title, subtitle, subtitle colour and click flag and returns them through the
 * IMenuBean getters, so tests can build menu rows from plain values.
 */
package com.tuya.smart.personal.base.adapter;

import com.tuyasmart.stencil.bean.IMenuBean;

/**
 * A menu row's data as a caller of AccountAdapter supplies it.
 */
public class MenuData implements IMenuBean {
    private final String title;
    private final String subTitle;
    /**
     * The adapter tests pass -1 here for the default subtitle colour, or a colour such as
     * Color.RED to override it.
     */
    private final int subTitleColor;
    private final boolean click;

    public MenuData(String title, String subTitle, int subTitleColor, boolean click) {
        this.title = title;
        this.subTitle = subTitle;
        this.subTitleColor = subTitleColor;
        this.click = click;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public int getSubTitleColor() {
        return subTitleColor;
    }

    @Override
    public boolean isClick() {
        return click;
    }
}

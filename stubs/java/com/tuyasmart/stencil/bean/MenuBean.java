// Stand-in for the maker's menu row: its data and how the row shows it.
package com.tuyasmart.stencil.bean;

public class MenuBean {
    private final IMenuBean data;
    private float titleSize;
    private int titleColor;
    private int switchMode;
    private String switchSubTitle;
    private String itemContentDesc;
    private String subTitleContentDesc;
    private String switchBtnContentDesc;

    public MenuBean(IMenuBean data) {
        this.data = data;
    }

    public IMenuBean getData() {
        return data;
    }

    /** In pixels; 0 for the list's default size. */
    public float getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }

    /** A colour resource id; 0 for the theme's colour. */
    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /** 0 subtitle only, 0x11 locked on, 0x12 locked off, 1 on, other values off. */
    public int getSwitchMode() {
        return switchMode;
    }

    public void setSwitchMode(int switchMode) {
        this.switchMode = switchMode;
    }

    public String getSwitchSubTitle() {
        return switchSubTitle;
    }

    public void setSwitchSubTitle(String switchSubTitle) {
        this.switchSubTitle = switchSubTitle;
    }

    public String getItemContentDesc() {
        return itemContentDesc;
    }

    public void setItemContentDesc(String itemContentDesc) {
        this.itemContentDesc = itemContentDesc;
    }

    public String getSubTitleContentDesc() {
        return subTitleContentDesc;
    }

    public void setSubTitleContentDesc(String subTitleContentDesc) {
        this.subTitleContentDesc = subTitleContentDesc;
    }

    public String getSwitchBtnContentDesc() {
        return switchBtnContentDesc;
    }

    public void setSwitchBtnContentDesc(String switchBtnContentDesc) {
        this.switchBtnContentDesc = switchBtnContentDesc;
    }
}

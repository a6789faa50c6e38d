// Stand-in for the maker's menu data: what one row of a menu list shows.
package com.tuyasmart.stencil.bean;

public interface IMenuBean {
    String getTitle();

    String getSubTitle();

    /**
     * A colour, or -1 for the list's default subtitle colour.
     */
    int getSubTitleColor();

    /**
     * True when the row opens something and shows an arrow.
     */
    boolean isClick();
}

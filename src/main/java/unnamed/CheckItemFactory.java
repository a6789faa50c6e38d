/*
 * Static builders for the panel's list rows. Each one creates a fresh item, copies the given
 * arguments onto it through setters or its constructor, and returns it without validating
 * anything. Rows with state (check-click, switch, check, click) are filled field by field. Title,
 * main title, button, text, seek bar and grid list rows take only an id and one value through
 * their constructors. AbstractCameraFunc uses createCheckItem to build its single row.
 */
package unnamed;

import com.tuya.smart.cmera.uiview.adapter.item.ButtonItem;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.CheckItem;
import com.tuya.smart.cmera.uiview.adapter.item.ClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.GridListItem;
import com.tuya.smart.cmera.uiview.adapter.item.MainTitleItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SeekBarItem;
import com.tuya.smart.cmera.uiview.adapter.item.SwitchItem;
import com.tuya.smart.cmera.uiview.adapter.item.TextItem;
import com.tuya.smart.cmera.uiview.adapter.item.TitleItem;
import com.tuya.smart.cmera.uiview.bean.ThirdControlBean;

import java.util.List;

public final class CheckItemFactory {
    /**
     * AbstractCameraFunc calls this with an empty subtitle, the middle location, no check status
     * and clickable set to true.
     */
    public static CheckClickItem createCheckItem(String id, String name, String subName,
                                                 NormaItem.LOCATE locate, CheckClickItem.CHECK_STATUS status, boolean clickable) {
        CheckClickItem checkClickItem = new CheckClickItem();
        checkClickItem.setId(id);
        checkClickItem.setTitle(name);
        checkClickItem.setSubTitle(subName);
        checkClickItem.setLocate(locate);
        checkClickItem.setCheckStatus(status);
        checkClickItem.setClickable(clickable);
        return checkClickItem;
    }

    public static SwitchItem generateSwitchItem(String id, String name, NormaItem.LOCATE locate, boolean isOpen) {
        SwitchItem switchItem = new SwitchItem();
        switchItem.setId(id);
        switchItem.setTitle(name);
        switchItem.setLocate(locate);
        switchItem.setOpen(isOpen);
        return switchItem;
    }

    /**
     * Delegates with a null content, so the row carries only a title and a check state.
     */
    public static CheckItem generateCheckItem(String id, String name, NormaItem.LOCATE locate, boolean isChecked) {
        return generateCheckItem(id, name, null, locate, isChecked);
    }

    /**
     * Content may be null, as the four-argument overload passes; it is stored as given.
     */
    public static CheckItem generateCheckItem(String id, String name, String content, NormaItem.LOCATE locate, boolean isChecked) {
        CheckItem checkItem = new CheckItem();
        checkItem.setId(id);
        checkItem.setTitle(name);
        checkItem.setContent(content);
        checkItem.setLocate(locate);
        checkItem.setChecked(isChecked);
        return checkItem;
    }

    /**
     * Same shape as createCheckItem, but without a check status; clickable is stored exactly as
     * passed.
     */
    public static ClickItem generateClickItem(String id, String name, String subName, NormaItem.LOCATE locate, boolean clickable) {
        ClickItem clickItem = new ClickItem();
        clickItem.setId(id);
        clickItem.setTitle(name);
        clickItem.setSubTitle(subName);
        clickItem.setLocate(locate);
        clickItem.setClickable(clickable);
        return clickItem;
    }

    public static TitleItem generateTitleItem(String id, String title) {
        return new TitleItem(id, title);
    }

    public static MainTitleItem generateMainTitleItem(String id, String title) {
        return new MainTitleItem(id, title);
    }

    public static ButtonItem generateButtonItem(String id, String name) {
        return new ButtonItem(id, name);
    }

    public static TextItem generateTextItem(String id, String text) {
        return new TextItem(id, text);
    }

    /**
     * Progress is passed through unchanged; no range is enforced here.
     */
    public static SeekBarItem generateSeekBarItem(String id, int progress) {
        return new SeekBarItem(id, progress);
    }

    /**
     * The list reference is passed straight to the item's constructor.
     */
    public static GridListItem generateGridListItem(String id, List<ThirdControlBean> list) {
        return new GridListItem(id, list);
    }
}

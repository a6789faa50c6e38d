package unnamed;

import com.tuya.smart.camera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.camera.uiview.adapter.item.NormaItem;

public final class CheckItemFactory {
    public static CheckClickItem createCheckItem(String id, String name, String subName,
                                                 NormaItem.LOCATE locate, CheckClickItem.CHECK_STATUS status, boolean isDrawRedPoint) {
        CheckClickItem checkClickItem = new CheckClickItem();
        checkClickItem.setId(id);
        checkClickItem.setTitle(name);
        checkClickItem.setSubTitle(subName);
        checkClickItem.setLocate(locate);
        checkClickItem.setCheckStatus(status);
        // The isDrawRedPoint argument sets clickability; nothing else reads it.
        checkClickItem.setClickable(isDrawRedPoint);
        return checkClickItem;
    }
}

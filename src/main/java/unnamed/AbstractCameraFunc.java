/*
 * Base for camera settings functions that each appear as one clickable check row and, when
 * operated, only post a fixed message code to the caller's handler. The row id is the decimal
 * string of the subclass's name resource id, so getId and the created row always agree. Subclasses
 * supply getNameResId and the message code passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCameraFunc implements ICameraFunc {

    /**
     * Sent on every onOperate call, whatever the id, type or checked state.
     */
    protected int mMsgClick;

    public AbstractCameraFunc(int msgClick) {
        mMsgClick = msgClick;
    }

    @Override
    public String getId() {
        // Example: a name resource id of 2131 gives the id "2131", so two functions sharing a name
        // resource also share an id.
        return String.valueOf(getNameResId());
    }

    @Override
    public List<IDisplayableItem> getDisplayableItemClassType(Context context) {
        List<IDisplayableItem> list = new ArrayList<>();

        // The title is the resolved name string, the subtitle is empty, and the row sits in the
        // middle position with no check status and clickable set.
        CheckClickItem checkClickItem = CheckItemFactory.createCheckItem(getId(), context.getString(getNameResId()), "",
                NormaItem.LOCATE.MIDDLE, CheckClickItem.CHECK_STATUS.NONE, true);

        list.add(checkClickItem);

        return list;
    }

    @Override
    public void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked, Handler handler) {
        handler.sendEmptyMessage(mMsgClick);
    }

    @Override
    public boolean isSupport() {
        return true;
    }
}

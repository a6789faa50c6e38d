package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.homepage.view.bean.HomeItemUIBean;

/**
 * A device card's holder: bind fills the card, bindStatus its actions.
 */
public abstract class BaseDeviceHolder extends RecyclerView.ViewHolder {

    public BaseDeviceHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(HomeItemUIBean itemUIBean);

    abstract void bindFunctions(HomeItemUIBean itemUIBean);

    abstract void clearActions();

    /**
     * An item that can be acted on, online or a group, shows its actions; any other shows none.
     */
    void bindStatus(HomeItemUIBean itemUIBean) {
        if (itemUIBean.isOnline() || itemUIBean.isGroup()) {
            bindFunctions(itemUIBean);
        } else {
            clearActions();
        }
    }
}

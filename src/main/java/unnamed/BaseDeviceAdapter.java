package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.homepage.view.bean.ClientDpUiBean;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.homepage.view.bean.IHomeUIItem;

import java.util.List;

/**
 * One kind of home device card: the home list asks it which items it shows, lets it create and
 * bind their holders, and hears the card's taps through the listener.
 */
public abstract class BaseDeviceAdapter {
    protected final LayoutInflater inflater;
    protected final Context context;
    protected OnDeviceClickListener listener;
    protected View.OnLongClickListener longClickListener;

    public interface OnDeviceClickListener {
        void onItemClick(HomeItemUIBean item);

        void onFuncClick(HomeItemUIBean item);

        void onSwitchClick(HomeItemUIBean item);

        void onDpClick(ClientDpUiBean bean);

        void onFuncIconClick(List<ClientDpUiBean> beans);
    }

    public BaseDeviceAdapter(LayoutInflater inflater, Context context) {
        this.inflater = inflater;
        this.context = context;
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    protected abstract boolean isForViewType(List<IHomeUIItem> items, int position);

    protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    protected abstract void onBindViewHolder(List<IHomeUIItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    /** Frees what the cards hold when the home list goes away. */
    public void release() {
    }
}

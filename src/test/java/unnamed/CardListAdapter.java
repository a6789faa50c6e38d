/*
 * Wraps one BaseDeviceAdapter card kind as a RecyclerView adapter over a fixed item list, so a
 * card can be created and bound through the same calls a list makes. The view type is 1 when the
 * card kind claims the item and 0 otherwise. onCreateViewHolder ignores that type and always asks
 * the same card kind for a holder, and binding passes an empty payload list.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.homepage.view.bean.IHomeUIItem;

import java.util.Collections;
import java.util.List;

/**
 * Stands for the home page's list adapter, which hands each item to the card kind that shows it.
 */
public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseDeviceAdapter cards;
    private final List<IHomeUIItem> items;

    public CardListAdapter(BaseDeviceAdapter cards, List<IHomeUIItem> items) {
        this.cards = cards;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cards.isForViewType(items, position) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return cards.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        cards.onBindViewHolder(items, position, holder, Collections.emptyList());
    }
}

package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A pager adapter that loops: it reports an endless run of pages over its real items, so a pager
 * started at {@link #getRealCount()} can scroll either way without end; each page shows the real
 * item {@link #realPosition(int)}. With one item or none there is nothing to loop.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** How many real items there are. */
    public abstract int getRealCount();

    /** The real item count, as the pages' indicator reads it. */
    public int getItemsCount() {
        return getRealCount();
    }

    /** The real item that page [position] shows. */
    public int realPosition(int position) {
        int count = getRealCount();
        return count == 0 ? 0 : position % count;
    }

    @Override
    public int getItemCount() {
        int count = getRealCount();
        return count > 1 ? Integer.MAX_VALUE : count;
    }
}

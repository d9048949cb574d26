// Stand-in for androidx.recyclerview's RecyclerView, which no registry serves here: a small vertical
// list that makes and binds one row per adapter item and has its item animator move the rows that
// shift when one is removed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Unlike the library's RecyclerView, a ViewGroup that recycles a few views, this stub is a
 * vertical LinearLayout that keeps one bound row per item.
 */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    Adapter adapter;
    ItemAnimator itemAnimator;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.notifyDataSetChanged();
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    /** The holder of the row under (x, y) in this list's coordinates, or null. */
    public ViewHolder findViewHolderUnder(float x, float y) {
        for(ViewHolder holder : holders) {
            View view = holder.itemView;
            if(x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Rebuilds every row at once, while the library only marks the data stale and rebinds on
         * the next layout.
         */
        public final void notifyDataSetChanged() {
            RecyclerView list = recyclerView;
            if(list == null) {
                return;
            }
            list.removeAllViews();
            list.holders.clear();
            for(int i = 0, count = getItemCount(); i < count; i++) {
                VH holder = onCreateViewHolder(list, 0);
                holder.position = i;
                onBindViewHolder(holder, i);
                list.holders.add(holder);
                list.addView(holder.itemView);
            }
        }

        /** Drops the row at position; the rows below move up by its height through the item animator. */
        public final void notifyItemRemoved(int position) {
            // An adapter not yet attached throws NullPointerException here, whereas the library's
            // version only notifies no observers.
            RecyclerView list = recyclerView;
            ViewHolder removed = list.holders.remove(position);
            removed.position = NO_POSITION;
            int shift = removed.itemView.getHeight();
            list.removeView(removed.itemView);
            for(int i = position; i < list.holders.size(); i++) {
                ViewHolder holder = list.holders.get(i);
                holder.position = i;
                int top = holder.itemView.getTop();
                if(list.itemAnimator != null) {
                    list.itemAnimator.animateMove(holder, 0, top, 0, top - shift);
                }
            }
            if(list.itemAnimator != null) {
                list.itemAnimator.runPendingAnimations();
            }
        }
    }

    public abstract static class ItemAnimator {
        public abstract boolean isRunning();

        public abstract void animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY);

        public abstract void runPendingAnimations();
    }
}

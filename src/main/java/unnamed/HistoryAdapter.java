/*
 * Binds the history list directly to the database through HistoryController. The count and every
 * row are read anew on each call, so the adapter holds no data of its own and notifyDataSetChanged
 * is enough to show changes.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Shows each history item's text, newest first. */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Row> {
    public final HistoryController historyController;

    public HistoryAdapter(HistoryController historyController) {
        this.historyController = historyController;
    }

    @Override
    public int getItemCount() {
        return historyController.getCount();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The padding is in raw pixels, not dp.
        view.setPadding(32, 32, 32, 32);
        return new Row(view);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ((TextView) row.itemView).setText(historyController.getItem(position).text);
    }

    public static final class Row extends RecyclerView.ViewHolder {
        Row(TextView view) {
            super(view);
        }
    }
}

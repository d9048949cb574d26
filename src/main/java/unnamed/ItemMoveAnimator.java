/*
 * Animates only moves of rows. animateMove shifts a row back to where it was and queues the move.
 * runPendingAnimations then hands the queued moves, as one batch, to a DispatchRunnable posted on
 * the main thread. Together, the three lists tell RecyclerView whether anything is still
 * animating.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The history list's item animator: rows that shift slide from their old place to the new one. */
public final class ItemMoveAnimator extends RecyclerView.ItemAnimator {
    public long moveDuration = 250;
    /** Holders whose move animation runs. */
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    /** Batches of moves posted to start together. */
    public final ArrayList<ArrayList<MoveInfo>> movesLists = new ArrayList<>();
    private final ArrayList<MoveInfo> pendingMoves = new ArrayList<>();

    @Override
    public boolean isRunning() {
        return !pendingMoves.isEmpty() || !movesLists.isEmpty() || !moveAnimations.isEmpty();
    }

    /** Offsets the row back to its old place and queues the move. */
    @Override
    public void animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // A row moving from y 100 to y 300 gets a translation of -200, so it first appears at its
        // old place.
        holder.itemView.setTranslationX(fromX - toX);
        holder.itemView.setTranslationY(fromY - toY);
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
    }

    @Override
    public void runPendingAnimations() {
        if(pendingMoves.isEmpty()) {
            return;
        }
        // Copying before clearing lets new moves queue up while this batch waits on the main
        // looper.
        ArrayList<MoveInfo> batch = new ArrayList<>(pendingMoves);
        pendingMoves.clear();
        movesLists.add(batch);
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(batch, 3, this));
    }
}

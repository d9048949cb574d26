/*
 * Tracks one finger on the history RecyclerView. A down picks the row under the finger, moves drag
 * that row sideways, and an up or cancel hands the row to a RecoverAnimation. The helper keeps
 * that animation in recoverAnimations until it ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Swipes history rows sideways: a row let go past half its width slides out and is removed by
 * kind 5 once the animations have ended; a shorter swipe brings it back.
 */
public final class SwipeHelper implements View.OnTouchListener {
    public final SwipeCallback callback;
    public final ArrayList<RecoverAnimation> recoverAnimations = new ArrayList<>();
    public RecyclerView recyclerView;
    private RecyclerView.ViewHolder selected;
    private float startX;

    public SwipeHelper(SwipeCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The listener is set on the RecyclerView itself; returning true consumes the event before
        // the list handles it.
        recyclerView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected = recyclerView.findViewHolderUnder(event.getX(), event.getY());
                startX = event.getX();
                // A row grabbed again while it animates overrides that animation.
                for(RecoverAnimation animation : new ArrayList<>(recoverAnimations)) {
                    if(animation.viewHolder == selected) {
                        animation.overridden = true;
                        animation.animator.cancel();
                    }
                }
                return selected != null;
            case MotionEvent.ACTION_MOVE:
                if(selected != null) {
                    // The translation follows the finger, measured from where it went down.
                    selected.itemView.setTranslationX(event.getX() - startX);
                }
                return selected != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(selected == null) {
                    return false;
                }
                float width = selected.itemView.getWidth();
                float deltaX = event.getX() - startX;
                // Only a finished lift can swipe. With a 1000 px row, lifting at -600 sends the
                // row to -1000; lifting at 200, or any cancel, brings it back to 0.
                boolean swiped = event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(deltaX) >= width / 2;
                recoverAnimations.add(new RecoverAnimation(this, selected, swiped ? Math.signum(deltaX) * width : 0, swiped));
                // Cleared so that moves after the lift no longer drag this row.
                selected = null;
                return true;
        }
        return false;
    }
}

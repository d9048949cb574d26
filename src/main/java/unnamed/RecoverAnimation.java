/*
 * Animates a released row's sideways slide and reports back to SwipeHelper. The animator starts in
 * the constructor. When it ends, the animation leaves the helper's list and, for a swipe, the
 * follow-up work is posted to the list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Moves a let-go row out of the list or back into place; a row moved out is then removed by kind 5. */
public final class RecoverAnimation extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder viewHolder;
    public final ObjectAnimator animator;
    public boolean overridden;
    public boolean ended;
    private final SwipeHelper helper;
    private final boolean swiped;

    public RecoverAnimation(SwipeHelper helper, RecyclerView.ViewHolder viewHolder, float targetX, boolean swiped) {
        this.helper = helper;
        this.viewHolder = viewHolder;
        this.swiped = swiped;
        // Given one value, the animator runs from the view's current translation to targetX.
        animator = ObjectAnimator.ofFloat(viewHolder.itemView, View.TRANSLATION_X, targetX);
        animator.addListener(this);
        animator.start();
    }

    /**
     * Also runs after SwipeHelper cancels the animation of a row that is grabbed again, so the
     * entry leaves recoverAnimations either way; overridden is set just before that cancel.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ended = true;
        helper.recoverAnimations.remove(this);
        if(swiped) {
            helper.recyclerView.post(new DispatchRunnable(helper, this, 0));
        }
    }
}

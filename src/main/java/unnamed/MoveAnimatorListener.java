/*
 * Finishes one row's move animation for ItemMoveAnimator. On cancel it resets the axes that moved.
 * On end it detaches itself and drops the row from the animator's moveAnimations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class MoveAnimatorListener extends AnimatorListenerAdapter {
    private final ItemMoveAnimator animator;
    private final RecyclerView.ViewHolder holder;
    private final int deltaX;
    private final View view;
    private final int deltaY;
    private final ViewPropertyAnimator viewAnimator;

    public MoveAnimatorListener(ItemMoveAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewAnimator) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.viewAnimator = viewAnimator;
    }

    /** A cancelled move puts the moved axes back to 0. */
    @Override
    public void onAnimationCancel(Animator animation) {
        // A zero delta means that axis never moved, so its translation is left alone.
        if(deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if(deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    /**
     * Also runs after a cancel, because a cancelled animator still ends. The listener is cleared
     * because a view's ViewPropertyAnimator is reused, and it would otherwise fire again on that
     * view's next animation.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        animator.moveAnimations.remove(holder);
    }
}

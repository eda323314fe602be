/*
 * Handles one item's move animation for an ItemAnimator: cancel snaps the view back on the moved
 * axes, and end reports the move finished to the owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter
{
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final int hasDeltaX;
    public final View view;
    public final int hasDeltaY;
    public final ViewPropertyAnimator animator;
    public final ItemAnimator owner;

    public ItemAnimatorListener(
        ItemAnimator _itemAnimator,
        androidx.recyclerview.widget.RecyclerView.ViewHolder _holder,
        int _deltaX,
        View _view,
        int _deltaY,
        ViewPropertyAnimator _animation
    ) {
        super();
        owner = _itemAnimator;
        holder = _holder;
        hasDeltaX = _deltaX;
        view = _view;
        hasDeltaY = _deltaY;
        animator = _animation;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        int deltaX = hasDeltaX;
        View v = view;

        // Only axes with a nonzero delta were animated, so only those translations are reset; a
        // move with deltaX 0 and deltaY 30 resets Y alone.
        if (deltaX != 0) {
            v.setTranslationX(0.0f);
        }
        if (hasDeltaY != 0) {
            v.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator _animation) {
        // The listener is detached first because a view's ViewPropertyAnimator is reused, and it
        // must not fire again for the next animation on this view.
        animator.setListener(null);

        ItemAnimator itemAnimator = owner;

        androidx.recyclerview.widget.RecyclerView.ViewHolder target = holder;

        itemAnimator.dispatchMoveFinished(target);
        itemAnimator.moveAnimations.remove(target);
        itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator _animation) {
        owner.getClass();
    }
}

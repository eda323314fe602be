/*
 * Declares an abstract ConstraintLayout that re-declares the DragTouchListener accessors as
 * abstract, so each concrete subclass must supply the vertical drag offset, moved flag, moving
 * view and move callback.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.function.Consumer;

public abstract class DraggableLayout extends ConstraintLayout implements DragTouchListener {

    @Override
    public abstract float getDY();
    @Override
    public abstract void setDY(float DY);
    @Override
    public abstract void setTouchMoved(boolean touchMoved);
    @Override
    public abstract View getMovingView();
    @Override
    public abstract Consumer getDoOnMoved();
    @Override
    public abstract void setDoOnMoved(Consumer consumer);
    /**
     * Subclasses decide how a move uses the message and user; replyTweetID is a boxed Integer, so
     * it can be null.
     */
    abstract public void handleMove(Message2 message, TwitterUser user, Integer replyTweetID);
    public DraggableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

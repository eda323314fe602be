/*
 * A draggable layout that is itself the moving view. It keeps the drag offset, the moved callback
 * and the touch-moved flag in plain fields, which it exposes through its overridden accessors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.function.Consumer;

public final class DraggableView extends DraggableLayout {
    public float dy;
    public Consumer<UnitValue> doOnMoved;
    public boolean touchMoved;

    public DraggableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public float getDY() {
        return this.dy;
    }

    @Override
    public Consumer<UnitValue> getDoOnMoved() {
        return this.doOnMoved;
    }

    @Override
    public View getMovingView() {
        // Returns this view, so drags move the whole layout rather than a child view.
        return this;
    }

    @Override
    public final boolean isTouchMoved() {
        return this.touchMoved;
    }

    @Override
    public void setDY(float f) {
        this.dy = f;
    }

    @Override
    public void setDoOnMoved(Consumer<UnitValue> consumer) {
        this.doOnMoved = consumer;
    }

    @Override
    public void setTouchMoved(boolean z) {
        this.touchMoved = z;
    }

    /**
     * Left empty, so a move passes no message, user or number anywhere.
     */
    @Override
    public final void handleMove(Message2 message, TwitterUser twitterUser, Integer num) {
    }
}

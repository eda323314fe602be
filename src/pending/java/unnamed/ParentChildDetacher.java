/*
 * On the first attach or detach event of the view it is registered on, inserts child into parent
 * at index 0, the first child position. It then removes itself as a listener from that view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ParentChildDetacher implements View.OnAttachStateChangeListener {
    public final ViewGroup parent;
    public final DetachedChild child;

    public ParentChildDetacher(ViewGroup parent, DetachedChild child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        parent.addView(child, 0);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        parent.addView(child, 0);
        view.removeOnAttachStateChangeListener(this);
    }
}

/*
 * Forwards a click and the clicked view to one of two static handlers on the stored owner; action
 * 0 selects one, and every other value selects the other.
 */
package unnamed;

import android.view.View;

public final class DispatchingClickListener2 implements View.OnClickListener {

    public final int action;

    public final com.applovin.impl.r owner;

    public DispatchingClickListener2(com.applovin.impl.r owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> com.applovin.impl.r.b(owner, view);
            default -> com.applovin.impl.r.a(owner, view);
        }
    }
}

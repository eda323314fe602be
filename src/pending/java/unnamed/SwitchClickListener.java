/*
 * A single click listener class serving many targets. kind decides which type target is cast to
 * and what runs, so the kind given to the constructor must match the target's type, or the cast
 * fails at click time.
 */
package unnamed;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View object) {
        int n = this.kind;
        Object target = this.target;
        switch (n) {
            // Any kind outside 1 to 8, including negatives, takes this branch. The target and the
            // clicked view are passed to a library helper.
            default: {
                com.applovin.impl.y1.b((com.applovin.impl.y1) target, object);
                return;
            }
            // Calls set(true) on the target's g field and does not use the clicked view.
            case 8: {
                ((dramerex.ze3) target).g.set(true);
                return;
            }
            case 7: {
                com.applovin.impl.p1.a((com.applovin.impl.p1) target, object);
                return;
            }
            case 6: {
                ((dramerex.o22) target).a(true);
                return;
            }
            case 5: {
                com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) target, object);
                return;
            }
            case 4: {
                com.vungle.ads.internal.ui.view.k.a((com.vungle.ads.internal.o1) target, object);
                return;
            }
            // Kinds 2 and 3 do the same thing: they call invoke() on the target.
            case 3: {
                ((dramerex.tm) target).invoke();
                return;
            }
            case 2: {
                ((dramerex.tm) target).invoke();
                return;
            }
            case 1: {
                // Forwards the click to the wrapped view, but only while that view is enabled, so
                // a disabled view gets no click.
                View view = ((dramerex.gv3) target).a;
                if (view.isEnabled()) {
                    view.performClick();
                }
                return;
            }
            case 0: {
                com.applovin.impl.f1.f((com.applovin.impl.f1) target, object);
                return;
            }
        }
    }
}

/*
 * Wraps platform WindowInsets and adds stable insets, built from the platform values on first
 * request and cached. The consume methods return new wrappers around the platform's consumed
 * insets and leave this instance unchanged.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsImpl {

    public InsetValues stableInsets = null;


    public StableInsetsWindowInsets(InsetsWrapper host, WindowInsets insets) {
        super(host, insets);

    }

    @Override
    public InsetsWrapper consumeStableInsets() {
        return InsetsWrapper.wrap(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsWrapper consumeSystemWindowInsets() {
        return InsetsWrapper.wrap(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        // The four stable sides are read only on the first call. A value given to setStableInsets
        // replaces the cache, so it overrides the platform values from then on.
        if (this.stableInsets == null) {
            WindowInsets propInsets = this.platformInsets;
            this.stableInsets = InsetValues.of(propInsets.getStableInsetLeft(), propInsets.getStableInsetTop(), propInsets.getStableInsetRight(), propInsets.getStableInsetBottom());
        }

        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues inset) {

            this.stableInsets = inset;
        }
    }

/*
 * Drawer listener base whose slide and state callbacks do nothing, leaving subclasses to override
 * only what they use.
 */
package unnamed;

import android.view.View;

public abstract class SimpleDrawerListener implements SimpleDrawerListenerBase {
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}

/*
 * Touch listener that routes each event to one of several library handlers by variant and returns
 * whatever that handler reports as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.giphy.sdk.ui.views.GPHVideoControls;
import com.google.android.material.search.SearchView;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int variant;

    public ViewTouchListener(int i) {
        this.variant = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            // Variant 0 only reads a static field and returns false, so the touch passes on to
            // other handlers.
            case 0:
                int i = GPHVideoControls.c;
                return false;
            case 1:
                return SearchView.j(view, motionEvent);
            case 2:
                return com.applovin.impl.adview.b.c(view, motionEvent);
            case 3:
                return com.applovin.impl.d2.F(view, motionEvent);
            default:
                return com.applovin.impl.f2.I(view, motionEvent);
        }
    }
}

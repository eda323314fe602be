/*
 * When the popup is dismissed, removes the layout listener from the anchor view's
 * ViewTreeObserver, so that it gets no more global layout callbacks once the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHolder popup;
    public final LayoutListener layoutListener;

    public PopupDismissListener(PopupHolder popup, LayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = popup.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}

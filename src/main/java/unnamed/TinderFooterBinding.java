/*
 * Holds the footer's border frame, text view and typing indicator as given, so callers can style
 * or show them without looking them up again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Views of the Tinder footer read after inflation. */
public final class TinderFooterBinding {
    public final FrameLayout borderView;
    public final TextView textView;
    public final View typingIndicator;

    public TinderFooterBinding(FrameLayout borderView, TextView textView, View typingIndicator) {
        this.borderView = borderView;
        this.textView = textView;
        this.typingIndicator = typingIndicator;
    }
}

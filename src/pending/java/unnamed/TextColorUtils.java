package unnamed;

import android.widget.TextView;

/**
 * Text colour from a colour resource (theme colours are stored as R.color ids), and the marker
 * the sparse-array iterators put in a removed slot.
 */
public final class TextColorUtils {
    /** Marks a removed value slot; compared by identity. */
    public static final Object REMOVED = new Object();

    private TextColorUtils() {
    }

    public static void setTextColorRes(TextView textView, int colorRes) {
        textView.setTextColor(textView.getContext().getColor(colorRes));
    }
}

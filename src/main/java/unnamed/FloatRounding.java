/*
 * Static helpers that share no state: three equal ways to get a view's parent, a read-only wrapper
 * of a MutableStateFlow, a bitmap writer and a regex search from an offset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Small outlined helpers: a view's parent container, the read-only view of a state flow, and
 * writing a bitmap at full quality.
 */
public class FloatRounding {

    /** The view's parent, which must be a View. */
    public static View containerOf(View view) {
        // Throws ClassCastException when the parent is not a View, and gives null when the view
        // has no parent.
        return (View) view.getParent();
    }

    public static View resolveView(View view) {
        return containerOf(view);
    }

    public static View checkView(View view) {
        return containerOf(view);
    }

    public static StateFlow toStateFlow(MutableStateFlow state) {
        return FlowKt.asStateFlow(state);
    }

    /** Quality 100; a failed compress throws, as the API 29+ branch does. */
    public static void compressTo(Bitmap bitmap, OutputStream out, ImageFormat format) throws IOException {
        // Bitmap.compress reports failure only through its return value, so failure is raised here
        // as an IOException that names the format.
        if (!bitmap.compress(format.getCompressFormat(), 100, out)) {
            throw new IOException("Bitmap.compress() failed: " + format.getCompressFormat());
        }
    }

    /** The first match of the matcher's pattern in input at or after from, or null. */
    public static kotlin.text.MatchResult findMatch(java.util.regex.Matcher matcher, int from, CharSequence input) {
        // A new kotlin Regex is built from the matcher's Pattern on each call, so the matcher's
        // own position and region play no part.
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }
}

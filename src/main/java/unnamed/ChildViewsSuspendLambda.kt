package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// The view itself first, then every view nested below it
fun childViews(view: View): Sequence<View> = sequence {
    // Yielded lazily, so views are visited only as the caller iterates.
    yield(view)
    if (view is ViewGroup) yieldAll(view.descendants)
}

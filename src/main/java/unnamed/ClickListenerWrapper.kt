/*
 * Forwards each click to the wrapped listener with the fixed view in place of the clicked one; a
 * null listener makes taps do nothing.
 */
package unnamed

import android.view.View

/** Hands a tap on an inner view to the listener as a tap on [view] (QuoteTweetView's overlay). */
class ClickListenerWrapper(
    private val kind: Int,
    private val listener: View.OnClickListener?,
    private val view: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onClick(view)
    }
}

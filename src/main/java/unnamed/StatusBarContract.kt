/*
 * Extends the StatusBarView marker with the iOS bar's operations, so the chat screen drives any
 * implementation alike; listener holds a RabbitStatusListener, not the StatusBarListener type.
 */
package unnamed

import com.ixlefen.fakemessages.models.IOSStatusBar
import com.ixlefen.fakemessages.models.StatusBarModel

/**
 * What the chat screen asks of an iOS status bar: show the model's time, show a network and
 * battery for a bar type, switch between light and dark content, and report taps to a listener.
 */
interface StatusBarContract : StatusBarView {
    var listener: RabbitStatusListener?

    fun updateModel(model: StatusBarModel)

    fun setStatusBarListener(listener: RabbitStatusListener)

    fun setStatusBarType(type: IOSStatusBar)

    fun applyLightContent()

    fun applyDarkContent()
}

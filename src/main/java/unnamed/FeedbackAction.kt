/*
 * Builds a SENDTO intent with a mailto: uri from the dialog text, so only apps that handle mailto
 * links are offered. The activity gives the subject text and starts the intent.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.main.MainActivity

/**
 * The confirm action of the drawer's feedback dialog (LoadErrorPolicyProvider, kind 0): the text
 * written in the dialog goes to an e-mail app, under the subject "Feedback". [selectedId] is the
 * id the drawer gives this action (1).
 */
class FeedbackAction(
    @JvmField val activity: MainActivity,
    @JvmField val selectedId: Int,
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        // text may be any object and its toString becomes the body; a null text puts a null
        // EXTRA_TEXT.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback))
            .putExtra(Intent.EXTRA_TEXT, text?.toString())
        // Like the rate item, a missing app gives a toast instead of a crash.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The toast message is a fixed English string rather than a string resource, so it is
            // not translated.
            Toast.makeText(activity, "Impossible to find an application for e-mail", Toast.LENGTH_SHORT).show()
        }
    }
}

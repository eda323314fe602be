package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.screens.fb.editor.FBPostEditorActivity

/**
 * Binding callback whose index chooses the work: 0 binds a profile to the header (the only one
 * that the FB post editor creates).
 */
class FbPostEditorBinder(
    val activity: FBPostEditorActivity,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                (p1 as TwitterUser?)?.let {
                    val avatar = activity.binding.avatar as ShapeableImageView
                    val bitmap = it.avatarBitmap
                    if (bitmap != null) {
                        avatar.setImageBitmap(bitmap)
                    } else {
                        // Falls back to the platform's default avatar when the user has no bitmap.
                        avatar.setImageResource(MessageApp.FACEBOOK.defaultAvatar())
                    }
                    (activity.binding.titleTextView as TextView).text = it.name
                }
            }
        }
    }
}

/*
 * Handles a font-load callback by passing the chosen font to the font screen's view model. The
 * target is cast to XFontActivity, and the font and its name are handed to selectFont inside a
 * coroutine.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.viewModelScope
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.channels.FileChannel

class ChatBubbleHelper(val type: Int, val target: Any):
    FontLoadListener {
    
    override fun onFontLoaded(font: FontItem, typeface: Typeface, name: String) {
        // The cast throws ClassCastException when target is anything other than an XFontActivity.
        val activity = target as XFontActivity
        val holder = activity.viewModel
        // Launching in viewModelScope cancels the selectFont call if the view model is cleared
        // first.
        holder.viewModelScope.launch {
            holder.selectFont(font, name)
        }
    }

}

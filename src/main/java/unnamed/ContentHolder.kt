/*
 * Pairs an integer key with an arbitrary target object and, as a text input listener, turns
 * entered text into a minutes label for a story screen. The target is cast to StoryFragment, and
 * the label goes to both the fragment's visible text and its view model, so the two stay in step.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2

import com.giphy.sdk.core.models.User
import com.google.android.material.imageview.ShapeableImageView
import com.google.common.base.Preconditions
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.UserPickerInputData
import com.ixlefen.fakemessages.models.UserPickerType
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity
import com.ixlefen.fakemessages.screens.settings.SettingsActivity
import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText

import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.regex.Matcher

class ContentHolder : TextInputListener {

    @JvmField
    val key: Int

    @JvmField
    var target: Any? = null

    constructor(key: Int, target: Any?) {
        this.key = key
        this.target = target
    }

    constructor(context: Context, user: User) {
        key = 26
        target = user
    }
    /**
     * Leaves target null and ignores the char argument, so target must be assigned before
     * onTextEntered runs, because the cast there needs a StoryFragment.
     */
    constructor(key: Int, marker: Char) {
        this.key = key
    }

    override fun onTextEntered(text: String) {
        val fragment = target as StoryFragment
        // Appends m to the raw text, so entering 15 yields 15m; the view model gets an identically
        // formatted string.
        fragment.setTimeAgoText(String.format("%sm", text))
        fragment.getViewModel().setTimeAgo(String.format("%sm", text))
    }
}

/*
 * Turns values delivered to a preview fragment into updates of its views and view model. The
 * integer tag given at construction picks one branch of invoke, and that branch decides the
 * argument's type: a Bitmap, a FontSpec, lists of stories or messages, a Boolean, a String, an
 * Int, a Story or a SceneRatioType. Every branch works only through the fragment's members and the
 * view model's shared state, such as count, selectedIndex, playingIndex and storiesState. Tag 5
 * filters, dates and pads the message list before handing it to syncProfiles. Tag 9 shows a
 * growing prefix of storiesState and calls stepPlayback, so playback moves forward as the same
 * callback is delivered again.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.ratio.SceneRatioType
import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.util.Calendar
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * The class is itself a function type, so one instance can be passed wherever a one-argument
 * listener is expected. Each instance serves a single tag, and any tag other than 0 to 12 falls
 * through to the scene-ratio branch.
 */
class PreviewCallback(val fragment: PreviewFragment, val tag: Int) : (Any?) -> Unit {
    /**
     * Every branch casts the argument unchecked to the type its tag expects, and only tag 0
     * handles a null argument.
     */
    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                if (p1 != null) {
                    val bitmap = p1 as Bitmap
                    // The bitmap is cached before any permission check, so the export can use it
                    // whether it runs now or after the permission request returns.
                    fragment.cachedBitmap = bitmap
                    // From API 29 (Q) onward the export goes ahead without checking the legacy
                    // storage permission. Below that, a granted permission exports at once, a
                    // needed rationale shows a dialog, and otherwise the system permission prompt
                    // is launched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        || ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        fragment.exportPreview()
                    } else if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val activity = fragment.activity as PreviewActivity
                        // The dialog's only button hands control to DialogClickListener2 with tag
                        // 4.
                        com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                            .setTitle(R.string.write_photos_access_required)
                            .setPositiveButton(R.string.ok, DialogClickListener2(fragment, 4))
                            .create()
                            .show()
                    } else {
                        fragment.pickerLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else {
                    // A null argument means no bitmap was produced, so only the error toast is
                    // shown.
                    fragment.showToast(R.string.something_went_wrong)
                }
                return Unit;
            }
            1 -> {
                val fontSpec = p1 as FontSpec
                // Rebinding every row lets each message bubble pick up the new font spec.
                fragment.recyclerView.adapter?.notifyDataSetChanged()
                // The header and footer get the font only when the story's matching flag is set,
                // and in that case the view must be a BubbleRenderer for the cast to succeed.
                if (fragment.viewModel.storyEntity.applyCustomFontForHeader) {
                    (fragment.headerView as BubbleRenderer).applyTextStyle(
                        fontSpec,
                        false
                    )
                }
                if (fragment.viewModel.storyEntity.applyCustomFontForFooter) {
                    (fragment.footerView as BubbleRenderer).applyTextStyle(
                        fontSpec,
                        false
                    )
                }
            }
            2 -> {
                // The users of every delivered story are joined into one flat list, in story
                // order.
                val _storiesWithUsers = p1 as List<StoryWithUsers>
                val users = arrayListOf<TwitterUser>()
                for (it in _storiesWithUsers) {
                    users += it.users as List<TwitterUser>
                }
                // The same list becomes both the view model's stories and the adapter's
                // participants, so both hold the same users.
                fragment.viewModel.stories = users
                fragment.messageAdapter?.participants = users
                // count is shared view-model state that this branch raises by one on each
                // delivery. For example, starting from 0, the second delivery brings it to 2, and
                // from then on mutedState is set to true.
                fragment.viewModel.count++
                if (fragment.viewModel.count >= 2) {
                    fragment.viewModel.mutedState.value = true
                }
            }
            3 -> {
                val visible = p1 as Boolean
                fragment.updateBottomBlurView(visible)
            }
            4 -> {
                val visible = p1 as Boolean
                fragment.updateTopBlurView(visible)
            }
            5 -> {
                val messages =  p1 as List<StoryWithMessages>
                // All stories' messages are merged into one list, which the filters below then
                // shrink.
                var tempMessages = arrayListOf<Message2>()
                for (storyWithMessages in messages) {
                    tempMessages.addAll(storyWithMessages.messageList)
                }
                tempMessages = ArrayList(tempMessages)
                // Each check drops every message that has a given flag when the current app value
                // fails the matching test, so one message may be removed by several of them.
                if (fragment.viewModel.app == MessageApp.TINDER) {
                    tempMessages.removeAll { it.hasLocalFile }
                }
                if (!fragment.viewModel.app.didSupportAudioMessage()) {
                    tempMessages.removeAll { it.hasError }
                }
                if (!fragment.viewModel.app.didSupportMissedCallMessage()) {
                    tempMessages.removeAll { it.isHidden }
                }
                if (!fragment.viewModel.app.didSupportUnreadSeparator()) {
                    tempMessages.removeAll { it.edited }
                }
                if (fragment.viewModel.app != MessageApp.WHATSAPP) {
                    tempMessages.removeAll { it.isSystem }
                }
                if (!fragment.viewModel.app.didSupportCallMessage()) {
                    tempMessages.removeAll { it.hasFile }
                }
                if (!fragment.viewModel.app.didSupportViewOnceMedia()) {
                    tempMessages.removeAll { it.hasViewOnce() }
                }
                // The messages are dated in the editor's order (message_index).
                tempMessages.sortBy { it.index }
                val calendar = Calendar.getInstance()
                calendar.setTime(fragment.viewModel.storyEntity.dateTime ?: DateUtils.now())
                // Walking newest to oldest, each message is dated 10 to 59 seconds before the one
                // after it, counting back from the story time or now. For example, with a story
                // time of 12:00:00 and two messages, the last might get 11:59:30 and the first
                // 11:58:45. A message with its own date (a date separator's) sets the count back to
                // it when it is earlier, and takes the counted date when it is later, so that each
                // message stays where the editor lists it.
                for (message in tempMessages.reversed()) {
                    calendar.add(Calendar.SECOND, Random.nextInt(10, 60) * -1)
                    message.editedDate?.let { if (it.before(calendar.time)) calendar.time = it else message.editedDate = calendar.time }
                    message.date = calendar.time
                }
                if (tempMessages.size > 1) {
                    // After dating, the list is sorted again with MESSAGE_COMPARATOR, which may
                    // order it differently from the index order used while dating.
                    tempMessages.sortWith(Message2.MESSAGE_COMPARATOR)
                }
                // Once sorted, a final message whose edited flag is set is dropped. An empty list
                // skips this step.
                val last = tempMessages.lastOrNull()
                if (last != null) {
                    if (last.edited) {
                        tempMessages.removeAt(tempMessages.size - 1)
                    }
                }

                // With a custom, non-image theme on an app that allows theme changes, a marker
                // message is added at the end, built with Int.MIN_VALUE for both constructor
                // arguments and for groupIndex.
                if ((fragment.viewModel.customTheme
                            && fragment.viewModel.storyEntity.messengerTheme.type != MessengerThemeType.IMAGE)
                    && fragment.viewModel.app.supportChangeTheme()
                ) {
                    tempMessages.add(
                        tempMessages.size,
                        Message2(Int.MIN_VALUE, Int.MIN_VALUE).apply {
                            groupIndex = Int.MIN_VALUE
                        }
                    )
                    // While loading, a second marker is put at the front unless the first message
                    // already reports isUnset(). The list can't be empty here, because one marker
                    // was just added, so first() is safe.
                    if (fragment.viewModel.loadingState.value == true) {
                        if (!tempMessages.first().isUnset()) {
                            tempMessages.add(
                                0,
                                Message2(Int.MIN_VALUE, Int.MIN_VALUE).apply {
                                    groupIndex = Int.MIN_VALUE
                                }
                            )
                        }
                    }
                }

                // The list gets its stored link previews and is published from the view's lifecycle scope.
                fragment.lifecycleScope.launch {
                    fragment.syncProfiles(tempMessages)
                }
            }
            6 -> {
                val visible = p1 as Boolean
                // The header is changed only while the activity is neither finishing nor
                // destroyed. A null activity passes the check, and the header must be an
                // InstagramHeaderView.
                if ((fragment.activity == null || !fragment.activity?.isFinishing!!) &&
                    (fragment.activity == null || !fragment.activity?.isDestroyed!!)
                ) {
                    (fragment.headerView as InstagramHeaderView).setStoriesGradientVisible(
                        visible
                    )
                }
            }
            7 -> {
                val messages = p1 as List<Message2>
                // The list goes to the adapter first. The theme and selection steps below then act
                // on the list just submitted.
                fragment.messageAdapter?.submitList(messages)
                if (fragment.viewModel.app.supportChangeTheme()) {
                    if (fragment.viewModel.customTheme) {
                        // When the theme background image is still hidden, updateTheme runs on the
                        // main thread after 750 ms rather than at once.
                        fragment.themeBackgroundImageView?.run {
                            if (visibility == View.GONE) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    fragment.updateTheme()
                                }, 750)
                            }
                        }

                    }
                }
                // A pending selection refreshes its row once and is then cleared, so the next
                // delivery won't refresh it again.
                if (fragment.viewModel.selectedIndex != null) {
                    fragment.messageAdapter?.notifyItemChanged(fragment.viewModel.selectedIndex!!)
                    fragment.viewModel.selectedIndex = null
                }
                // Only the first message whose deleted flag is true drives the pinned view, and a
                // null flag counts as not deleted.
                val deletedMessage =
                    messages.firstOrNull { it.deleted == true }
                fragment.pinnedMessageView?.let {
                    if (deletedMessage != null) {
                        // Only MessageApp.WHATSAPP fills in the pinned view here. For other apps
                        // its visibility is left as it was, but updatePinnedMessage still runs.
                        when (fragment.viewModel.app) {
                            MessageApp.WHATSAPP -> {
                                val binding = it.binding
                                val iconView = binding.iconView as ImageView
                                val textView = binding.textView as DisabledEmojiEditText
                                val lp = textView.layoutParams as ViewGroup.MarginLayoutParams
                                // Media messages show the icon with a 5dp start margin before the
                                // text. Other messages hide the icon and use the zero dimension.
                                if (deletedMessage.hasMedia()) {
                                    iconView
                                        .visibility = View.VISIBLE
                                    lp.marginStart = it.context.resources
                                        .getDimensionPixelOffset(R.dimen.dp5)
                                } else {
                                    iconView
                                        .visibility = View.GONE
                                    lp.marginStart = it.context.resources
                                        .getDimensionPixelOffset(R.dimen.zero)
                                }
                                textView.layoutParams = lp
                                // isDownloadable is checked before hasMedia, so a message that is
                                // both shows the sticker icon and label rather than the camera.
                                if (deletedMessage.isDownloadable()) {
                                    iconView.setImageResource(R.drawable.ic_sticker)
                                    textView.post {
                                        textView.setText(R.string.sticker, true)
                                    }
                                } else if (deletedMessage.hasMedia()) {
                                    iconView.setImageResource(R.drawable.ic_camera)
                                    val filePath = deletedMessage.filePath
                                    // A non-blank filePath is shown as the label text. A null or
                                    // blank one falls back to the photo string.
                                    if (!filePath.isNullOrBlank()) {
                                        textView.setTextWithVisibility(deletedMessage.filePath, false)
                                    } else {
                                        textView.post {
                                            textView.setText(R.string.photo, true)
                                        }
                                    }
                                } else {
                                    textView.setTextWithVisibility(deletedMessage.text, false)
                                }
                                it.visibility = View.VISIBLE
                            }
                            else -> {}
                        }
                        fragment.updatePinnedMessage()
                    } else {
                        // With no deleted message in the list, the pinned view is hidden.
                        it.visibility = View.GONE
                    }
                }
            }
            8 -> {
                val text = p1 as String
                // Only a WhatsAppFooterView shows the typing text, but the story's inputtingText
                // is stored for every footer type.
                if (fragment.footerView is WhatsAppFooterView) {
                    (fragment.footerView as WhatsAppFooterView).setTypingIndicator(text)
                }
                fragment.viewModel.updateStory { it.inputtingText = text }
            }
            9 -> {
                val count = p1 as Int
                // A count of zero or more shows the first count messages of storiesState. A
                // negative count shows the whole list and passes DispatchRunnable2 with tag 8 as
                // the commit callback.
                if (count >= 0) {
                    val messages = fragment.viewModel.storiesState.value as List<Message2>?
                    if (messages != null) {
                        // Checked on the full list: whether any message reports isUnset().
                        val hasMessage = messages.any { it.isUnset() }
                        val visibleMessages =
                            ArrayList(messages.subList(0, min(count, messages.size)))
                        // If the full list holds an unset message but the prefix doesn't, the full
                        // list's last message is appended. For example, with 5 messages, the last
                        // one unset, and a count of 2, the adapter gets 3 items: the first two and
                        // the last one.
                        if (hasMessage && visibleMessages.none { it.isUnset() }) {
                            visibleMessages.add(messages.last())
                        }

                        // Once shown, the list scrolls to its last message and playback steps on.
                        fragment.messageAdapter?.submitList(visibleMessages) {
                            // The scroll is guarded because a count of 0 with no unset message
                            // leaves the list empty, and position -1 would be asked for.
                            // stepPlayback then runs after the adapter has committed the list.
                            if (visibleMessages.isNotEmpty()) fragment.recyclerView.scrollToPosition(visibleMessages.size - 1)
                            fragment.viewModel.stepPlayback(count)
                        }
                    }
                } else {
                    // A null storiesState value leaves the adapter unchanged in both branches.
                    val messages = fragment.viewModel.storiesState.value as List<Message2>?
                    if (messages != null) {
                        fragment.messageAdapter?.submitList(
                            messages,
                            DispatchRunnable2(8, messages, fragment)
                        )
                    }
                }
            }
            10 -> {
                val show = p1 as Boolean
                // Only true refreshes the title bar, and false does nothing.
                if (show) {
                    fragment.updateTitleBar()
                }
            }
            11 -> {
                (p1 as Story)
                fragment.updateStatusBar()
                fragment.updateHeaderView()
                fragment.updateFooterView()
                fragment.updateBackgroundView()
                fragment.updateMessageList()
            }
            12 -> {
                val playing = p1 as Boolean
                val context = fragment.context
                // Without an attached context, neither the button nor playingIndex changes.
                if (context != null) {
                    if (playing) {
                        fragment.playButton.setImageDrawable(
                            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_stop, null)
                        )
                        fragment.playButton.imageTintList = ColorStateList.valueOf(
                            context.resources.getColor(R.color.systemRed, null)
                        )
                        fragment.controlLayout.visibility = View.VISIBLE
                        fragment.deviceButton.visibility = View.INVISIBLE
                        // playingIndex is set to 0 when playback starts and to -1 when it stops.
                        // No other values are set here.
                        fragment.viewModel.playingIndex.value = 0
                    } else {
                        fragment.playButton.setImageDrawable(
                            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_play_circle_fill, null)
                        )
                        fragment.playButton.imageTintList = ColorStateList.valueOf(
                            MaterialColors.getColor(fragment.context!!, R.attr.colorPrimary, null)
                        )
                        fragment.controlLayout.visibility = View.INVISIBLE
                        fragment.deviceButton.visibility = View.VISIBLE
                        fragment.viewModel.playingIndex.value = -1
                    }
                }
            }
            else -> {
                val type = p1 as SceneRatioType
                // The device button's label is set from the ratio type for every type, including
                // types that have no layout branch below.
                fragment.deviceButton.text = fragment.getString(type.stringRes)
                when (type) {
                    SceneRatioType.FULL_SCREEN -> {
                        val parentLayout = fragment.parentLayout
                        val params = parentLayout.layoutParams as ViewGroup.MarginLayoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        params.setMargins(0, 0, 0, 0)
                        parentLayout.layoutParams = params
                    }
                    SceneRatioType.SQUARE -> {
                        // For SQUARE, a visible keyboard view toggles the stored
                        // show_keyboard_view flag, with a missing flag read as false, and then
                        // updateKeyboardView runs. With no preferences object, nothing is written,
                        // but the update still runs.
                        if (fragment.keyboardView.visibility == View.VISIBLE) {
                            val preferences = AbstractValueEncoder.preferences
                            val showKeyboard =
                                !(preferences?.getBoolean("show_keyboard_view", false) ?: false)
                            AbstractValueEncoder.preferences
                                ?.edit()
                                ?.putBoolean("show_keyboard_view", showKeyboard)
                                ?.apply()
                            fragment.updateKeyboardView()
                        }
                        val parentLayout = fragment.parentLayout
                        val params = parentLayout.layoutParams as ViewGroup.MarginLayoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // The height is set to the screen width, so the layout is as tall as the
                        // screen is wide.
                        params.height = fragment.requireActivity().getScreenSize().width
                        params.setMargins(0, 0, 0, 0)
                        parentLayout.layoutParams = params
                    }
                    SceneRatioType.RATIO_9_16 -> {
                        val parentLayout = fragment.parentLayout
                        val params = parentLayout.layoutParams as ViewGroup.MarginLayoutParams
                        val size = fragment.requireActivity().getScreenSize()
                        // A screen wider than the target ratio keeps the full height, narrows the
                        // width and centres it with side margins. Otherwise it keeps the full
                        // width and sets the height from it. For example, 1200x1920 gives 0.625,
                        // so the width is 1080 and each side margin is 60. A 1080x1920 screen
                        // gives 1080x1920 with no margin.
                        if (size.width.toFloat() / size.height > 0.5625f) {
                            params.height = size.height
                            params.width = (size.height * 0.5625f).toInt()
                            val margin = ((size.width - params.width) / 2.0f).toInt()
                            params.setMargins(margin, 0, margin, 0)
                        } else {
                            params.width = size.width
                            params.height = (size.width * 16.0f / 9.0f).toInt()
                            // When the computed height is larger than the screen, this margin is
                            // negative.
                            val margin = ((size.height - params.height) / 2.0f).toInt()
                            params.setMargins(0, margin, 0, margin)
                        }
                        parentLayout.layoutParams = params
                    }
                    SceneRatioType.RATIO_414_896 -> {
                        val parentLayout = fragment.parentLayout
                        val params = parentLayout.layoutParams as ViewGroup.MarginLayoutParams
                        val size = fragment.requireActivity().getScreenSize()
                        // Same fit as the 9:16 case with this constant. For example, 1080x2400
                        // gives 0.45, so the width stays 1080 and the height becomes 1080*896/414,
                        // truncated to 2337, with vertical margins of 31.
                        if (size.width.toFloat() / size.height > 0.46153846f) {
                            params.height = size.height
                            params.width = (size.height * 0.46153846f).toInt()
                            val margin = ((size.width - params.width) / 2.0f).toInt()
                            params.setMargins(margin, 0, margin, 0)
                        } else {
                            params.width = size.width
                            params.height = (size.width * 896.0f / 414.0f).toInt()
                            val margin = ((size.height - params.height) / 2.0f).toInt()
                            params.setMargins(0, margin, 0, margin)
                        }
                        parentLayout.layoutParams = params
                    }
                    SceneRatioType.RATIO_375_667 -> {
                        val parentLayout = fragment.parentLayout
                        val params = parentLayout.layoutParams as ViewGroup.MarginLayoutParams
                        val size = fragment.requireActivity().getScreenSize()
                        // For example, 1080x1920 gives 0.5625, which is above the constant, so the
                        // height stays 1920 and the width becomes 1920*0.5622189, truncated to
                        // 1079. The margin is (1080-1079)/2, which truncates to 0.
                        if (size.width.toFloat() / size.height > 0.5622189f) {
                            params.height = size.height
                            params.width = (size.height * 0.5622189f).toInt()
                            val margin = ((size.width - params.width) / 2.0f).toInt()
                            params.setMargins(margin, 0, margin, 0)
                        } else {
                            params.width = size.width
                            params.height = (size.width * 667.0f / 375.0f).toInt()
                            val margin = ((size.height - params.height) / 2.0f).toInt()
                            params.setMargins(0, margin, 0, margin)
                        }
                        parentLayout.layoutParams = params
                    }
                    else -> {}
                }
            }
        }
        return Unit
    }
}

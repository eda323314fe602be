/*
 * Edits one comment inside a bottom sheet. The comment comes from the view model's repository, and
 * the chosen author lives in the view model's latestMessage, which the screen redraws on every
 * change. Reopening an existing comment and picking a user both go through loadAuthor. loadAuthor
 * looks the user up in the view model's scope and posts it to latestMessage. Saving reads that
 * author back and then either changes the existing comment in place or builds a new one, and
 * finally collapses the sheet.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.UserPickerOutputData
import kotlinx.coroutines.launch

/**
 * The Instagram comment editor in FeedActivity's bottom sheet (FeedActivity.editComment): the
 * comment under COMMENT_KEY (none for a new one) of the post KEY_FEED_ID, and its author (USER_KEY,
 * else the comment's own). Its view model is ChatViewModel (DrawableProvider kind 5). A tap on the
 * author offers the user picker (DialogClickListener3 kind 3, UserPickerType.COMMENT); Done stores
 * the comment, a new one as the post's Instagram comment, and collapses the sheet.
 */
class ChatViewHolder : Fragment(R.layout.fragment_ig_comment_editor), BottomSheetHost {

    /**
     * The view model is created lazily by the given factory in this fragment's own store, so it
     * outlives a recreation of the view.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = ViewModelLazy(ChatViewModel::class, { viewModelStore },
        DrawableProvider(5, this) as () -> ViewModelProvider.Factory, { defaultViewModelCreationExtras })

    val viewModel: ChatViewModel get() = viewModelLazy.value

    /** The author's picker; the first user picked becomes the author. */
    @JvmField
    val userPicker: ActivityResultLauncher<Any?> = registerForActivityResult(MultiTypeResultContract(26)) { result ->
        (result as UserPickerOutputData?)?.intArray?.firstOrNull()?.let { loadAuthor(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val comment = viewModel.repository
        // The text is set only on a fresh start, so the text the system restores after a
        // recreation is not overwritten with the stored content.
        if (savedInstanceState == null) view.requireViewById<EditText>(R.id.content_edit_text).setText(comment?.content)
        // Observed with the view's lifecycle, so the observer goes away with the view and the
        // author is redrawn on each change, including the current value.
        viewModel.latestMessage.observe(viewLifecycleOwner) { user -> showAuthor(view, user as TwitterUser?) }
        // The stored author is loaded only while the view model has none. After a recreation it
        // may already hold a user the person picked, and that pick must not be replaced.
        if (viewModel.latestMessage.value == null && comment != null) loadAuthor(comment.userId)
        view.requireViewById<View>(R.id.user_layout).setOnClickListener {
            // The dialog's positive button launches the user picker through the listener; cancel
            // just closes the dialog.
            MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.change_profile)
                .setPositiveButton(R.string.choose_user, DialogClickListener3(3, this))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        // Back collapses the sheet without storing anything typed.
        view.requireViewById<View>(R.id.back_button).setOnClickListener { BottomSheetHost.collapseBottomSheet(this) }
        // The text is read when Done is tapped, not when the view is created.
        view.requireViewById<View>(R.id.done_button).setOnClickListener { save(view.requireViewById<EditText>(R.id.content_edit_text).text.toString()) }
    }

    private fun showAuthor(view: View, user: TwitterUser?) {
        // Prefers the username and falls back to the name. With no author both are null and the
        // label clears.
        view.requireViewById<TextView>(R.id.name_text_view).text = user?.username ?: user?.name
        // With no author, or an author without a bitmap, the default avatar is shown.
        UiUtils.setImageOrDefault(view.requireViewById<ImageView>(R.id.avatar_image_view), user?.getAvatarBitmap(), MessageApp.INSTAGRAM.defaultAvatar())
    }

    /** The stored user of that id becomes the author (a user of that id alone when none is stored). */
    private fun loadAuthor(userId: Int) {
        val users = UiUtils.getApplicationInstance().profileRepository
        // An id with no stored user still yields an author carrying just that id, so a comment can
        // still be saved.
        viewModel.viewModelScope.launch { viewModel.latestMessage.update(users.findById(userId) ?: TwitterUser(userId)) }
    }

    /** Without an author nothing is stored and the sheet stays open. */
    private fun save(content: String) {
        // The author is read synchronously from the live data at tap time.
        val author = viewModel.latestMessage.value as TwitterUser?
        if (author == null) {
            ToastHelper.showToast(this, R.string.choose_comment_user)
            return
        }
        // The post id is used only when a new comment is built below.
        val feedId = requireArguments().getInt("KEY_FEED_ID")
        val handler = UiUtils.getApplicationInstance().messageActionHandler.value
        viewModel.viewModelScope.launch {
            val comment = viewModel.repository
            if (comment != null) {
                // An existing comment is changed in place and then handed to the handler's
                // stampTime.
                comment.userId = author.id
                comment.content = content
                handler.stampTime(comment)
            } else {
                // A new comment takes the handler's countReactions value as both its id and its
                // index. For example, a value of 12 gives commentId 12 and commentIndex 12.
                val id = handler.countReactions()
                // The other columns start empty: not liked, zero likes, an empty reaction list,
                // and null reactions text, reaction, time and image path.
                handler.runAction(CommentEntity(id, id, DateUtils.now(), feedId, author.id, content, false, 0,
                    MessageApp.INSTAGRAM, ArrayList<Any>(), null, null, null, null))
            }
            // The coroutine can finish after the fragment has left its host, so the sheet is
            // collapsed only while the fragment is still added.
            if (isAdded) BottomSheetHost.collapseBottomSheet(this@ChatViewHolder)
        }
    }
}

// Members of unnamed.DispatchLambda left out of the build: nothing constructs it with these types
// (src/main builds 2, 5, 10, 11, 16, 17, 18 and 23; type 0's caller is left out too, 26's only
// builder, FragmentHost, stays in src/pending, and the secondary constructor, type 3, has no caller), and they name classes or members that no file of
// the tree holds (TwitterUserSync, TelegramStoryEditor, Story.copy, MessengerFragment, CMessage,
// StatusViewHolder, PreferenceDatabaseHolder, InputTextLoader, MediaPreviewAdapter, Action,
// MessengerChatSuggestionSaver, ListCallback, UserFont, EmojiHost,
// EmojiInputHost, ItemSyncViewModel._posts), or an internal kotlinx.serialization class.
package unnamed

// Imports that only the branches above use (moved out with them).
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity
import com.ixlefen.fakemessages.screens.users.UsersActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * One Function1 that stands in for many unrelated callbacks. type picks the branch in invoke,
 * target is the object that branch works on, and p1 is the callback's argument. Every branch casts
 * both, so a type paired with the wrong target or argument fails with ClassCastException.
 */
class DispatchLambda(val type: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor always selects branch 3. The request argument is not kept.
     */
    constructor(target: TwitterUserSync, request: SyncRequest) : this(3, target)

    /**
     * Branches 0, 1, 13 and 15 return a computed value, and all others act on their target and
     * return Unit. A type with no branch of its own runs the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val theme = target as MessengerTheme
                val story = p1 as Story
                // This returns a changed copy of the story with the theme swapped in. The story
                // passed in is left as it is.
                return story.copy(messengerTheme = theme)
            }
            1 -> {
                val editor = target as TelegramStoryEditor
                val story = p1 as Story
                // The copy always has isUsePhotoWallpaper set to true. The wallpaper moves on with
                // next() only when the app supports Telegram backgrounds and the story already
                // used a photo wallpaper. So the first switch to a photo keeps the current
                // wallpaper, and each later call advances it.
                return story.copy(
                    isUsePhotoWallpaper = true,
                    telegramWallpaper = if (editor.messageApp().supportTelegramBackground() && story.isUsePhotoWallpaper) story.telegramWallpaper.next() else story.telegramWallpaper,
                )
            }
            3 -> {
                val sync = target as TwitterUserSync
                // p1 is ignored. finish is called with null, and the branch yields Unit.
                sync.finish(null)
                return Unit
            }
            6 -> {
                val fragment = target as MessengerFragment
                // The generic cast checks only that p1 is a List. Element types are not verified
                // here, so a wrong element type shows up later, where a message is read.
                val messages = p1 as List<CMessage>
                // If the adapter is not set yet, the loaded messages are dropped and not kept for
                // later.
                fragment.conversationMessageAdapter?.let {
                    // The adapter's list is replaced, not merged. Every row is redrawn because
                    // notifyDataSetChanged carries no per-item changes.
                    it.messages = messages
                    it.notifyDataSetChanged()
                }
                // The scroll to the end happens once. The flag is cleared afterwards, so later
                // reloads keep the user's scroll position.
                if (fragment.scrollToBottomWhenLoad) {
                    fragment.conversationMessageAdapter?.let {
                        // With 12 messages, the scroll target is position 11.
                        val count = it.itemCount
                        val binding = fragment.binding
                        // The last item is at itemCount - 1.
                        binding.itemInList.scrollToPosition(count - 1)
                    }
                    // This runs whether or not an adapter was present, so the first load uses up
                    // the one-time scroll either way.
                    fragment.scrollToBottomWhenLoad = false
                }
                return Unit
            }
            7 -> {
                val holder = target as StatusViewHolder
                val state = p1
                // A null state gives the unlocked look: the privacy text is hidden, the card uses
                // the system background, and the button is tinted with the locked-card colour. Any
                // non-null state flips all three.
                if (state == null) {
                    // Branch 7 only checks whether state is null; its contents are never read.
                    holder.binding.privacyText.isVisible = false
                    // The card takes a colour resource id directly, while imageTintList needs a
                    // resolved colour, hence resolveColor for the tint.
                    setCardBackgroundColorRes(holder.binding.root, R.color.systemBackground)
                    holder.binding.imgButton.imageTintList = ColorStateList.valueOf(resolveColor(holder, R.color.locked_card_background))
                } else {
                    holder.binding.privacyText.isVisible = true
                    setCardBackgroundColorRes(holder.binding.root, R.color.locked_card_background)
                    holder.binding.imgButton.imageTintList = ColorStateList.valueOf(resolveColor(holder, R.color.white))
                }
                return Unit
            }
            9 -> {
                val polymorphicSerializer = target as PolymorphicSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // The polymorphic shape is always two elements: a "type" string and a "value". The
                // value is contextual and named after the base class, for example
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("type", String.serializer().descriptor)
                // CONTEXTUAL means this descriptor does not fix the value's serializer; it is
                // chosen when a value is encoded or decoded.
                builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${polymorphicSerializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
                // Annotations are cleared so the built descriptor carries none.
                builder.annotations = emptyList()
                return Unit
            }
            12 -> {
                val holder = target as PreferenceDatabaseHolder
                val database = p1 as PreferenceDatabase
                // The cast is to a non-null type, so a null p1 fails. Any database the holder had
                // before is replaced.
                holder.preferenceDatabase = database
                return Unit
            }
            13 -> {
                val loader = target as InputTextLoader
                val data = p1 as RoomInput
                // A mapping branch: the loader's result for the RoomInput is returned to the
                // caller.
                return loader.getInputText(data)
            }
            14 -> {
                val adapter = target as MediaPreviewAdapter
                val menu = p1 as Menu
                // Moving an item needs at least two items, so the menu entry is hidden for zero or
                // one.
                menu.findItem(R.id.move_item).isVisible = adapter.getItemCount() >= 2
                return Unit
            }
            15 -> {
                val action = target as Action
                // p1 is ignored, and whatever the stored action returns becomes this branch's
                // result.
                return action.invoke()
            }
            19 -> {
                // The saver serves both as the store for the image and as the host for the
                // permission flow, so it must supply hostContext, writePermissionLauncher and
                // saveConversationAsChatHistory.
                val suggestionSaver = target as MessengerChatSuggestionSaver
                // The nullable cast lets null through. A null bitmap skips everything below and
                // returns Unit.
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    // The bitmap is stored before the permission check, so it is still available
                    // if saving resumes after the permission flow.
                    suggestionSaver.lastAITextExtractionImage = bitmap
                    // From API 29 on, saving does not need the storage permission, so it goes
                    // straight to saving. Below API 29 the permission is checked first.
                    if (Build.VERSION.SDK_INT < 29) {
                        val context = suggestionSaver.hostContext()
                        // A missing host context is treated as permission not granted.
                        if (context == null || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            // Both Fragment and Activity offer
                            // shouldShowRequestPermissionRationale, so the host's type picks which
                            // one is called. A host that is neither never gets the rationale and
                            // goes straight to the system request.
                            val showRationale = if (suggestionSaver is Fragment) {
                                suggestionSaver.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                            } else if (suggestionSaver is Activity) {
                                suggestionSaver.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                            } else {
                                false
                            }
                            // When a rationale is due, only the dialog is shown and this call
                            // returns. Saving does not happen here.
                            if (showRationale) {
                                AlertDialog.Builder(suggestionSaver.hostContext())
                                    .setTitle(R.string.write_photos_access_required)
                                    .setPositiveButton(R.string.ok, PermissionDialogListener(suggestionSaver, 0))
                                    .show()
                                return Unit
                            }
                            // Without a rationale the system request is launched. Saving is left
                            // to whatever handles the permission result.
                            suggestionSaver.writePermissionLauncher().launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
                            return Unit
                        }
                    }
                    // Reached only on API 29 or later, or when the permission is already granted.
                    suggestionSaver.saveConversationAsChatHistory()
                }
                return Unit
            }
            20 -> {
                val holder = target as ValueHolder
                val value = p1 as HeldValue
                // p1 overwrites the held value outright, with no comparison against the old one.
                holder.value = value
                return Unit
            }
            21 -> {
                val tripleSerializer = target as TripleSerializer<*, *, *>
                // Each element descriptor comes from one of the triple serializer's three
                // component serializers. This branch sets no annotations and marks no element
                // optional.
                val builder = p1 as ClassSerialDescriptorBuilder
                // Element names are fixed as first, second and third, in that order, to match the
                // three component serializers.
                builder.element("first", tripleSerializer.aSerializer.descriptor)
                builder.element("second", tripleSerializer.bSerializer.descriptor)
                builder.element("third", tripleSerializer.cSerializer.descriptor)
                return Unit
            }
            22 -> {
                val callback = target as ListCallback
                val list = p1 as List<String?>
                // The list is sorted with the comparator before it is passed on, so the callback
                // always receives it in sorted order.
                callback.invoke(u10.E0(list.sortedWith(SortComparator(22))))
                // u10.E0 receives the sorted copy, and sortedWith leaves the incoming list
                // untouched.
                return Unit
            }
            24 -> {
                val activity = target as UserImportedFontActivity
                // The list is passed on as loaded, nulls included. The adapter cast that follows
                // throws if the fonts list holds another adapter or none.
                val fonts = p1 as List<UserFont?>
                (activity.binding.fontsList.adapter as UserFontAdapter).submitItems(fonts)
                return Unit
            }
            25 -> {
                val activity = target as UsersActivity
                var users = p1 as List<TwitterUser>
                // Filtering reads the view model's current inputData on each load, so a changed
                // filter takes effect from the next load on.
                val filterData = activity.viewModel.inputData
                // An explicit users list takes priority and keeps only those IDs. An empty list
                // therefore shows no one. The ignore list is applied only when no users list is
                // given.
                filterData.users?.let { userIds ->
                    users = users.filter { user -> user.id in userIds }
                } ?: run {
                    // With no users list, an empty ignore list skips filtering, and the list is
                    // shown as loaded.
                    if (filterData.ignoreUsers.isNotEmpty()) {
                        // For 100 loaded users and 3 ignored IDs that all occur, 97 remain. Each
                        // user is compared with every ignored ID.
                        users = users.filter { user -> filterData.ignoreUsers.none { it == user.id } }
                    }
                }
                (activity.binding.usersList.adapter as? UserListAdapter)?.submitItems(users)
                // The empty state depends on the filtered list, not on the list that was loaded.
                activity.binding.emptyStateText.isVisible = users.isEmpty()
                return Unit
            }
            27 -> {
                val host = target as EmojiHost
                val s = p1 as String
                // Only non-empty text made entirely of emoji reduces the bottom padding by 4 dp.
                if (s.isNotEmpty() && com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(s)) {
                    // The cast means this branch only works when the message field is a
                    // DisabledEmojiEditText.
                    val editText = host.emojiField.messageEditText as DisabledEmojiEditText
                    // Left, top and right padding are passed back unchanged, so only the bottom
                    // edge moves.
                    editText.applyPadding(editText.paddingLeft, editText.paddingTop, editText.paddingRight, editText.paddingBottom - dpToPx(4.0f))
                }
                return Unit
            }
            28 -> {
                val host = target as EmojiInputHost
                val s = p1 as String
                // This is the same emoji-only padding change, applied to the input field.
                if (s.isNotEmpty() && com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(s)) {
                    // Same cast requirement as branch 27, here for the input field's edit text.
                    val editText = host.emojiInput.inputEditText as DisabledEmojiEditText
                    editText.applyPadding(editText.paddingLeft, editText.paddingTop, editText.paddingRight, editText.paddingBottom - dpToPx(4.0f))
                }
                return Unit
            }
            else -> {
                val viewModel = target as ItemSyncViewModel
                // Every type without its own branch comes here, so target must be an
                // ItemSyncViewModel and p1 a TwitterPost.
                val post = p1 as TwitterPost
                // The post takes the view model's user ID before it is appended.
                post.userId = viewModel.userId
                // The post is appended by assigning a new list, so the earlier list object stays
                // unchanged and the post always goes last.
                val _currentPosts = viewModel._posts
                // A null current value is treated as an empty list.
                val _currentPosts_copy = _currentPosts.value as List<TwitterPost>?
                _currentPosts.value = (_currentPosts_copy ?: emptyList()) + listOf(post)
                return Unit
            }
        }
    }
}

// Case 26 (left out later): its only builder is FragmentHost, a font-variants dialog that is itself
// left out (README), so nothing builds it in this version.
/*
            26 -> {
                val fragment = target as FragmentHost
                val loading = p1 as Boolean
                // Nothing happens when loading is false. A fragment with no activity also skips
                // the UI work.
                if (loading) {
                    val activity = fragment.activity
                    activity?.runOnUiThread(KindedRunnable(22, fragment))
                }
                return Unit
            }
*/

/*
 * Bundles several unrelated callbacks behind one class, and each one casts [target] to the type it
 * needs. They style a bubble when an edit text finishes layout, tint an avatar when an image load
 * fails or succeeds, and toggle users in a multi-user selection on the users screen. Companion
 * helpers forward log calls to every planted Timber tree. Only onTextLayout checks [kind]; the
 * other methods assume the matching target without checking it.
 */
package unnamed

import coil3.asDrawable
import android.content.Intent
import androidx.lifecycle.viewModelScope
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.BackgroundStyle
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.screens.settings.SettingsActivity
import com.ixlefen.fakemessages.screens.users.UsersActivity
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] holds the object it acts on.
 */
class TypedDelegate(
	@JvmField val kind: Int,
	@JvmField val target: Any?
) : TextLayoutListener, LoadCallback {

	/**
	 * Uses kind 27 and keeps a WeakReference in target, so target is the reference object rather
	 * than [referent] itself.
	 */
	constructor(referent: Any?) : this(27, WeakReference(referent))

	/**
	 * Kind 5 styles the sent bubble of the reply row; another kind has no text layout to style.
	 */
	override fun onTextLayout(editText: LayoutedDisabledEmojiEditText) {
		when (kind) {
			0x5 -> { // sent message bubble
				val context = editText.context ?: return
				val holder = target as ReplyMessageViewHolder
				val binding = holder.binding
				val background = GradientDrawable()

				// NORMAL fills the bubble with the sent-bubble color and any other style leaves it
				// transparent. GRAY_STROKE also adds a 1 dp gray outline.
				background.setColor(
					when (holder.backgroundStyle) {
						BackgroundStyle.NORMAL -> context.getColor(R.color.messenger_sent_item_bg)
						else -> context.getColor(R.color.clear)
					}
				)
				if (holder.backgroundStyle == BackgroundStyle.GRAY_STROKE) {
					background.setStroke(UiUtils.dpToPx(1f), context.getColor(R.color.systemGray6))
				}
				// A single-line message gets 20 dp corners and a longer one gets 18 dp.
				val numberOfLines = if ((binding.textView as LayoutedDisabledEmojiEditText).lineCount == 1) 20f else 18f
				val radius = DisplayUnits.dpToPx(numberOfLines)
				// GradientDrawable reads the eight values as x/y pairs for top-left, top-right,
				// bottom-right and bottom-left, so indices 2–3 and 4–5 are the right-hand corners.
				// For example, a two-line message with only TOP_RIGHT listed gets
				// 18,18,5,5,18,18,18,18 in dp before conversion.
				val radiusArray = FloatArray(8) { radius }
				if (holder.corners.isNotEmpty()) {
					val smallRadius = DisplayUnits.dpToPx(5f)
					holder.corners.forEach {
						when (it) {
							Corner.TOP_RIGHT -> {
								radiusArray[2] = smallRadius
								radiusArray[3] = smallRadius
							}
							Corner.BOTTOM_RIGHT -> {
								radiusArray[4] = smallRadius
								radiusArray[5] = smallRadius
							}
							else -> {}
						}
					}
				}
				background.cornerRadii = radiusArray
				(binding.textView as LayoutedDisabledEmojiEditText).background = background
			}

			else -> throw IllegalArgumentException("kind $kind")
		}
	}

	/** Tints the icon with the separator color when loading fails. */
	override fun onFailed(error: LoadError) {
		val imageView: ImageView = (target as AvatarHolder).getAvatarView()
		val resources = imageView.resources
		imageView.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.separator, null))
	}

	/**
	 * Clears the tint, so an avatar that failed earlier and then loads shows its own colors.
	 */
	override fun onSuccess() {
		(target as AvatarHolder).getAvatarView().imageTintList = null
	}

	/** Adds or removes the user from the selection and refreshes the list and the done button. */
	fun toggleSelection(selected: TwitterUser, position: Int) {
		val activity = target as UsersActivity
		// The view model's set is changed in place; nothing here copies it.
		val tempSet = activity.viewModel.selectedUsers

		if (tempSet.contains(selected)) {
			tempSet.remove(selected)
		} else {
			tempSet.add(selected)
		}

		// In single-selection mode any toggle ends the selection at once, including one that
		// removes the user.
		if (activity.viewModel.inputData.type.isSingleSelection) {
			activity.finishSelection()
		} else {
			val binding = activity.binding
			val adapter = (binding.recyclerView as RecyclerView).adapter
			(adapter as? UserListAdapter)?.notifyItemChanged(position)

			val binding2 = activity.binding
			val addUserBtn = binding2.doneButton as Button

			if (activity.viewModel.selectedUsers.isEmpty()) {
				addUserBtn.setText(R.string.done)
			} else {
				// With three users selected, the done_count string is formatted with 3. If the
				// button has no context, the text is set to null.
				val string = addUserBtn.context?.getString(R.string.done_count)
				addUserBtn.text = string?.format(activity.viewModel.selectedUsers.size)
			}
		}
	}

	/** Stores [value] in the thread-local of every registered delegate. */
	fun setThreadLocalValue(value: String) {
		for (delegate in Timber.forest()) {
			Timber.tag(value)
		}
	}

	companion object {

		@JvmField
		var sharedInstance: TypedDelegate? = null

		/**
		 * Each helper passes args to every planted tree with a null message, at the level its name
		 * gives. logTrace logs at verbose level, the same as logVerbose.
		 */
		@JvmStatic
		fun logVerbose(vararg args: Any?) {
			for (delegate in Timber.forest()) {
				delegate.v(null as String?, *args)
			}
		}

		@JvmStatic
		fun logInfo(vararg args: Any?) {
			for (delegate in Timber.forest()) {
				delegate.i(null as String?, *args)
			}
		}

		@JvmStatic
		fun logWarning(vararg args: Any?) {
			for (delegate in Timber.forest()) {
				delegate.w(null as String?, *args)
			}
		}

		@JvmStatic
		fun logDebug(vararg args: Any?) {
			for (delegate in Timber.forest()) {
				delegate.d(null as String?, *args)
			}
		}

		@JvmStatic
		fun logTrace(vararg args: Any?) {
			for (delegate in Timber.forest()) {
				delegate.v(null as String?, *args)
			}
		}

		@JvmStatic
		fun logError(vararg args: Any?) {
			for (delegate in Timber.forest()) {
				delegate.e(null as String?, *args)
			}
		}
	}
}

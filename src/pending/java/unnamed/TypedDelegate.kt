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
) : TextResultListener, FontPickListener, TextLayoutListener,
	PrimaryActionListener, ImageTarget, LoadCallback, SecondaryActionListener {

	/**
	 * Kind 27 holds the referent only weakly, so the delegate does not keep it alive.
	 */
	constructor(referent: Any?) : this(27, WeakReference(referent))

	/**
	 * Kinds 4 and 5 style received and sent bubbles; every other kind treats the target as a
	 * TweetTextHolder.
	 */
	override fun onTextLayout(editText: LayoutedDisabledEmojiEditText) {
		when (kind) {
			0x4 -> { // received message bubble
				// With no context there is nothing to resolve colors from, so the bubble is left
				// unstyled.
				val context = editText.context ?: return
				val holder = target as ReceivedTextHolder
				val background = GradientDrawable()

				background.setColor(
					when (holder.backgroundStyle) {
						BackgroundStyle.NORMAL -> {
							context.getColor(R.color.messenger_received_item_background)
						}
						else -> context.getColor(R.color.clear)
					}
				)
				// Only GRAY_STROKE adds a 1dp outline; other non-normal styles get a clear fill
				// and no border.
				if (holder.backgroundStyle == BackgroundStyle.GRAY_STROKE) {
					background.setStroke(UiUtils.dpToPx(1f), holder.color(R.color.systemGray6))
				}

				// A single-line bubble gets a 20dp radius, a wrapped one 18dp.
				val numberOfLines = if ((holder.binding.messageText as LayoutedDisabledEmojiEditText).lineCount == 1) 20f else 18f
				val radius = DisplayUnits.dpToPx(numberOfLines)
				// cornerRadii takes x,y pairs clockwise from top-left: indexes 0-1 top-left, 2-3
				// top-right, 4-5 bottom-right, 6-7 bottom-left.
				val radiusArray = FloatArray(8) { radius }
				if (holder.corners.isNotEmpty()) {
					val smallRadius = DisplayUnits.dpToPx(5f)
					// Received bubbles sit on the left, so only left corners shrink to 5dp;
					// right-side entries are ignored.
					holder.corners.forEach {
						when (it) {
							Corner.TOP_LEFT -> {
								radiusArray[0] = smallRadius
								radiusArray[1] = smallRadius
							}
							Corner.BOTTOM_LEFT -> {
								radiusArray[6] = smallRadius
								radiusArray[7] = smallRadius
							}
							else -> {}
						}
					}
				}
				background.cornerRadii = radiusArray
				editText.background = background
			}

			0x5 -> { // sent message bubble
				val context = editText.context ?: return
				val holder = target as SentTextHolder
				val binding = holder.binding
				val background = GradientDrawable()

				background.setColor(
					when (holder.backgroundStyle) {
						BackgroundStyle.NORMAL -> context.getColor(R.color.messenger_sent_item_bg)
						else -> context.getColor(R.color.clear)
					}
				)
				if (holder.backgroundStyle == BackgroundStyle.GRAY_STROKE) {
					background.setStroke(UiUtils.dpToPx(1f), holder.color(R.color.systemGray6))
				}
				// Measures the holder's own text view, not the editText passed in, and paints that
				// view too.
				val numberOfLines = if ((binding.textView as LayoutedDisabledEmojiEditText).lineCount == 1) 20f else 18f
				val radius = DisplayUnits.dpToPx(numberOfLines)
				val radiusArray = FloatArray(8) { radius }
				if (holder.corners.isNotEmpty()) {
					val smallRadius = DisplayUnits.dpToPx(5f)
					// Sent bubbles only shrink their right corners; left-side entries are ignored.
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

			else -> if (editText.context != null) {
				val holder = target as TweetTextHolder
				val background = GradientDrawable()

				// Background color
				val color = if (holder.isTransparent) {
					holder.itemView.context.resources.getColor(R.color.clear, null)
				} else {
					// A custom color wins over the accent and default colors; transparency wins
					// over all.
					holder.customColor ?: run {
						if (holder.useAccentColor) {
							holder.itemView.context.resources.getColor(R.color.twitter, null)
						} else {
							holder.itemView.context.resources.getColor(R.color.twitter_sent_item_background, null)
						}
					}
				}
				background.setColor(color)

				// Corner radii
				val cornerRadiusDP = 18f
				val radius = DisplayUnits.dpToPx(cornerRadiusDP)
				val radiusArray = FloatArray(8) { radius }
				if (holder.corners.isNotEmpty()) {
					// Tweet bubbles square off listed right corners to 0 rather than 5dp.
					holder.corners.forEach {
						when (it) {
							Corner.TOP_RIGHT -> {
								radiusArray[2] = 0f
								radiusArray[3] = 0f
							}
							Corner.BOTTOM_RIGHT -> {
								radiusArray[4] = 0f
								radiusArray[5] = 0f
							}
							else -> {}
						}
					}
				}
				background.cornerRadii = radiusArray

				// Apply background to message view
				holder.textView.background = background
			}
		}
	}

	/** Writes the received text into the currently selected message and saves it. */
	override fun onTextResult(text: String?) {
		// A null result is treated as cancel and leaves the selection untouched.
		if (text == null) return
		val fragment = target as MessagesFragment
		val viewModel = fragment.viewModel()

		val position = viewModel.selectedPosition()
		if (position != null) {
			val message = viewModel.messageAt(position.toInt())
			if (message != null) {
				// The selection is cleared before saving so a second result cannot hit the same
				// message.
				viewModel.setSelectedPosition(null)
				message.text = text
				viewModel.launchTask(null, MessageUpdateTask(viewModel, message, null, 0))
			}
		}
	}

	override fun onFontPicked(font: FontOption, typeface: Typeface?, name: String?) {
		val viewModel = (target as FontPickerFragment).viewModel()
		val id = font.item.id
		// The picked name is saved against the font item's id from the ViewModel's own scope.
		CoroutineBuilders.launch(viewModel.viewModelScope, null, ViewModelTask(viewModel, id, name, null, 12), 3)
	}

	override fun onPrimaryAction(item: ActionItem) {
		val fragment = target as ToolbarFragment
		val requireContext = fragment.requireContext()
		requireContext.startActivity(Intent(requireContext, SettingsActivity::class.java))
	}

	override fun onSecondaryAction(item: ActionItem) {
		(target as ToolbarFragment).handleSecondaryAction()
	}

	override fun onError(request: DisplayImage?) {}

	override fun onStart(request: DisplayImage?) {}

	/** Shows the loaded image and sizes the view after its dimensions. */
	override fun onSuccess(request: DisplayImage) {
		val holder = target as ImageMessageHolder
		val binding = holder.binding
		val imageView = binding.imageView as ImageView
		val resources = holder.itemView.resources
		imageView.setImageDrawable(request.asDrawable(resources))

		val drawable = request
		val layoutParams = imageView.layoutParams
			?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
		// Square images show at 184x184dp; for example 500x500 becomes 184dp on each side.
		if (drawable.width == drawable.height) {
			layoutParams.width = UiUtils.dpToPx(184f)
			layoutParams.height = UiUtils.dpToPx(184f)
		} else if (drawable.width > 1024) {
			val screenWidth = UiUtils.dpToPx(280f)
			layoutParams.width = screenWidth
			layoutParams.height = (drawable.height / drawable.width.toFloat() * screenWidth).toInt()
		} else {
			// Smaller images keep their own size
			layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
		}
		imageView.layoutParams = layoutParams
	}

	/** Tints the icon with the separator color when loading fails. */
	override fun onFailed(error: LoadError) {
		val imageView: ImageView = (target as AvatarHolder).getAvatarView()
		val resources = imageView.resources
		imageView.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.separator, null))
	}

	override fun onSuccess() {
		(target as AvatarHolder).getAvatarView().imageTintList = null
	}

	/** Adds or removes the user from the selection and refreshes the list and the done button. */
	fun toggleSelection(selected: TwitterUser, position: Int) {
		val activity = target as UsersActivity
		val tempSet = activity.viewModel.selectedUsers

		// A second tap on a selected user deselects them.
		if (tempSet.contains(selected)) {
			tempSet.remove(selected)
		} else {
			tempSet.add(selected)
		}

		// Single selection finishes as soon as the set changes, including when it was a
		// deselection.
		if (activity.viewModel.inputData.type.isSingleSelection) {
			activity.finishSelection()
		} else {
			val binding = activity.binding
			val adapter = (binding.recyclerView as RecyclerView).adapter
			(adapter as? UserListAdapter)?.notifyItemChanged(position)

			val binding2 = activity.binding
			val addUserBtn = binding2.doneButton as Button

			// An empty selection shows the plain label; otherwise the count is formatted into the
			// label.
			if (activity.viewModel.selectedUsers.isEmpty()) {
				addUserBtn.setText(R.string.done)
			} else {
				val string = addUserBtn.context?.getString(R.string.done_count)
				addUserBtn.text = string?.format(activity.viewModel.selectedUsers.size)
			}
		}
	}

	/** Stores [value] in the thread-local of every registered delegate. */
	fun setThreadLocalValue(value: String) {
		// Each registered delegate's target must be a ThreadLocal, or the cast throws.
		for (delegate in DelegateRegistry.delegates) {
			Timber.tag(value)
		}
	}

	companion object {

		@JvmField
		var sharedInstance: TypedDelegate? = null

		@JvmStatic
		fun logVerbose(vararg args: Any?) {
			for (delegate in DelegateRegistry.delegates) {
				Timber.v(null as String?, *args)
			}
		}

		@JvmStatic
		fun logInfo(vararg args: Any?) {
			for (delegate in DelegateRegistry.delegates) {
				Timber.i(null as String?, *args)
			}
		}

		@JvmStatic
		fun flushLoggers() {
			for (delegate in DelegateRegistry.delegates) {
				flushLoggers()
			}
		}

		@JvmStatic
		fun logWarning(vararg args: Any?) {
			for (delegate in DelegateRegistry.delegates) {
				Timber.w(null as String?, *args)
			}
		}

		@JvmStatic
		fun logDebug(vararg args: Any?) {
			for (delegate in DelegateRegistry.delegates) {
				Timber.d(null as String?, *args)
			}
		}

		@JvmStatic
		fun logTrace(vararg args: Any?) {
			for (delegate in DelegateRegistry.delegates) {
				Timber.v(null as String?, *args)
			}
		}

		@JvmStatic
		fun logError(vararg args: Any?) {
			for (delegate in DelegateRegistry.delegates) {
				Timber.e(null as String?, *args)
			}
		}
	}
}

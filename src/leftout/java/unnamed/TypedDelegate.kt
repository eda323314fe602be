// Members of unnamed.TypedDelegate left out of the build: library internals that the shrinker had merged into it (Play Billing's holder, HTTP header copies, WindowInsetsControllerCompat, appcompat's menu callbacks, ViewPager2's accessibility page action, androidx.webkit's start-up and profile boundaries, RecyclerView's view-bounds check, Room's bound query, a task's completion and the bare-kind targets); the program reaches these through the served libraries.
package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.play_billing.zzca
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.BackgroundStyle
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.screens.settings.SettingsActivity
import com.ixlefen.fakemessages.screens.users.UsersActivity
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import timber.log.Timber
import org.chromium.support_lib_boundary.ProfileBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface

@JvmField val target: Any?
) : ChildBoundsCallback, TextResultListener, FontPickListener, EmojiTextLayoutListener, MenuCallback,
PrimaryActionListener, ImageTarget, LoadCallback, SecondaryActionListener, SqlQuery, ViewCommand,
	/**
	 * A bare kind gets a fresh target: 19 an IntState at 0, 21 an empty TaskState, 22 a
	 * ThreadLocal, any other kind a DefaultTarget.
	 */
	constructor(kind: Int) : this(
		kind,
		when (kind) {
			19 -> IntState(0)
			21 -> TaskState()
			22 -> ThreadLocal<String>()
			else -> DefaultTarget(28)
		}
	)

	/**
	 * Kind 13 keeps the billing holder's instance, which must be a zzca or this cast throws.
	 */
	constructor(holder: BillingHolder) : this(13, holder.instance as zzca)

	/**

	// Copies every header value list so the builder can change them independently.
	constructor(headers: HttpHeaders) : this(
		7,
		LinkedHashMap<Any?, Any?>().also { map ->
			for ((key, value) in headers.data as Map<*, *>) {
				// Each value must be a Collection; a mutable copy per key keeps later edits off
				// the source headers.
				map[key] = CollectionsExt.toMutableList(value as Collection<*>)
			}
		}
	)

	/**
	 * Kind 18 picks the controller by API level: 30 and up use the platform WindowInsetsController
	 * path, older levels the legacy one.
	 */
	constructor(view: View) : this(
		18,
		if (Build.VERSION.SDK_INT >= 30) {
			ModernInsetsController(view).also { it.view = view }
		} else {
			LegacyInsetsController(view)
		}
	)

	/**
	 * Wraps an existing controller with no view attached, still as kind 18.
	 */
	constructor(controller: WindowInsetsController) : this(
		18,
		ModernInsetsController(null).also { it.controller = controller }
	)

	override fun getSql(): String? {
		return (target as BoundQuery).sql
	}

	/** Binds every argument by its recorded type; index 0 is unused. */
	override fun bindTo(program: SqlProgram) {
		val query = target as BoundQuery
		val length = query.bindingTypes.size
		// Starts at 1 because SQL parameters are 1-based; types 3 and 4 require a non-null value,
		// and unknown types bind nothing.
		for (index in 1 until length) {
			when (query.bindingTypes[index]) {
				1 -> program.bindLong(index, query.longBindings[index])
				2 -> program.bindDouble(index, query.doubleBindings[index])
				3 -> program.bindString(index, query.stringBindings[index]!!)
				4 -> program.bindBlob(index, query.blobBindings[index]!!)
				5 -> program.bindNull(index)
				else -> {}
			}
		}
	}

	override fun onMenuItemSelected(menu: OptionsMenu, item: MenuItem): Boolean {
		return when (kind) {
			// A click goes to the popup's listener; with no listener it counts as unhandled.
			9 -> (target as PopupMenuHolder).menuItemClickListener?.onMenuItemClick(item) ?: false
			else -> false
		}
	}

	override fun onMenuModeChange(menu: OptionsMenu) {
		when (kind) {
			9 -> {}
			else -> {
				val host = target as ToolbarMenuHost
				val overflowMenuShowing = host.decorToolbar.toolbar.isOverflowMenuShowing
				val callback = host.windowCallback
				// 108 is the action-bar panel id: a showing overflow menu closes that panel,
				// otherwise the menu opens only if panel 0 prepares.
				if (overflowMenuShowing) {
					callback.onPanelClosed(108, menu)
				} else if (callback.onPreparePanel(0, null, menu)) {
					callback.onMenuOpened(108, menu)
				}
			}
		}
	}

	private fun ignoreMenu(menu: OptionsMenu) {}

	/** Moves the pager one page back when user input is enabled. */
	override fun perform(view: View, arguments: ViewCommandArguments?): Boolean {
		val pager = view as ViewPager2
		val provider = target as PageAccessibilityProvider
		// Asks for the previous page; ViewPager2 moves only when user input is enabled.
		val item = pager.currentItem - 1
		val viewPager = provider.viewPager as ViewPager2
		if (viewPager.r) {
			viewPager.d(item, true)
		}
		return true
	}

	fun getOrCreateProfile(name: String): WebProfile {
		// Profiles need WebView support for the feature; without it this throws rather than
		// returning null.
		if (!FeatureSupport.profileFeature.isSupportedByWebView()) {
			throw FeatureSupport.unsupportedOperation()
		}
		val profile = BoundaryCasts.cast(
			ProfileBoundaryInterface::class.java,
			(target as ProfileStoreBoundaryInterface).getOrCreateProfile(name)
		) as ProfileBoundaryInterface
		return WebProfile(profile)
	}

	override fun getBackgroundExecutor(): Executor {
		return (target as StartUpConfig).backgroundExecutor
	}

	override fun getProfileNamesToLoad(): Set<String> {
		return (target as StartUpConfig).profileNamesToLoad
	}

	override fun shouldRunUiThreadStartUpTasks(): Boolean {
		return (target as StartUpConfig).runUiThreadStartUpTasks
	}

	/**
	 * Header keys are stored lowercased to match lookups on this map.
	 */
	fun setCacheControl(value: String) {
		(target as MutableMap<String, Any?>)["Cache-Control".lowercase()] = ListBuilders.of(arrayOf(value))
	}

	fun disableFaviconDownload() {
		(target as WebSettingsBoundaryInterface).setDownloadFaviconsEnabled(false)
	}

	/**
	 * Child bounds include decorations and margins so snapping aligns outer edges.
	 */
	override fun getChildStart(view: View): Int {
		val lp = view.layoutParams as RecyclerView.LayoutParams
		return (target as RecyclerView.LayoutManager).getDecoratedLeft(view) - lp.leftMargin
	}

	override fun getChildEnd(view: View): Int {
		val lp = view.layoutParams as RecyclerView.LayoutParams
		return (target as RecyclerView.LayoutManager).getDecoratedRight(view) + lp.rightMargin
	}

	override fun getChildAt(index: Int): View? = (target as RecyclerView.LayoutManager).getChildAt(index)

	/**
	 * Parent bounds exclude horizontal padding.
	 */
	override fun getParentEnd(): Int = (target as RecyclerView.LayoutManager).width - (target as RecyclerView.LayoutManager).paddingRight

	override fun getParentStart(): Int = (target as RecyclerView.LayoutManager).paddingLeft

	/** Completes the task with [e]; a task can only be completed once. */
	fun failTask(e: Exception) {
		val task = target as TaskState
		// Checking and setting completion under the lock means only the first call wins; any later
		// call fails.
		synchronized(task.lock) {
			if (!task.isComplete) {
				task.isComplete = true
				task.exception = e
				(task.lock as java.lang.Object).notifyAll()
				task.notifyListeners()
				return
			}
		}
		Checks.fail("Cannot set the error on a completed task.")
	}
}

// Also left out (cut verbatim): the roles of TypedDelegate that nothing in this version
// builds (it is built as kind 0, the users list's selection, kind 5, the reply row's text layout,
// and the weak-reference form; the other kinds' builders are copies that stay out): the text-result,
// font-pick, toolbar-action and image-target roles of the class header, and onTextLayout's kind 4 and
// default branches (received, and tweet, text bubbles). They name screens and rows that no file holds
// under these names (MessagesFragment, FontPickerFragment, ToolbarFragment, ImageMessageHolder,
// ReceivedTextHolder, TweetTextHolder).
/*
) : TextResultListener, FontPickListener, TextLayoutListener,
	PrimaryActionListener, ImageTarget, LoadCallback, SecondaryActionListener {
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

*/

// flushLoggers (companion): no caller; it calls itself once per planted tree, and Timber has no flush.
		@JvmStatic
		fun flushLoggers() {
			for (delegate in DelegateRegistry.delegates) {
				flushLoggers()
			}
		}


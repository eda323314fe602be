/*
 * Runs an editor screen that previews one stored notification as a card on a blurred background,
 * with a status bar, a watermark and a slide-in bottom panel of actions. onViewCreated binds the
 * views, wires every button to onClick and loads the notification by the id in the arguments, then
 * keeps the status bar time in step with the shared view model. onClick turns each button into
 * view model updates plus matching direct view changes, so the screen and the model are changed
 * together. The binding exists only between onViewCreated and onDestroyView, and every callback
 * that can outlive the view checks it for null.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.toBitmap
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.StatusBarModel
import com.ixlefen.fakemessages.models.StatusBarStyle
import com.ixlefen.fakemessages.util.views.WatermarkView
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch
import java.util.Calendar

class PresentingNotificationFragment :
    BaseFragment(R.layout.fragment_presenting_notification),
    View.OnClickListener,
    PermissionOwner {
    /**
     * Non-null only while the view exists; members that use binding!! throw if called before
     * onViewCreated or after onDestroyView.
     */
    private var binding: PresentingNotificationBinding? = null
    /**
     * Must be assigned through setPermissionLauncher before getPermissionLauncher is read, or the
     * lateinit access throws.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var backgroundBitmap: Bitmap? = null
    override fun setThumbnail(bitmap: Bitmap?) {
        this.backgroundBitmap = bitmap
    }

    override fun getThumbnail(): Bitmap? {
        return backgroundBitmap
    }

    override fun getContentView(): View {
        return binding!!.container
    }

    override fun getWatermarkView(): WatermarkView {
        return binding!!.watermarkView
    }

    /**
     * Drops the stored thumbnail and slides the bottom panel in; it does nothing to the views once
     * the binding is gone.
     */
    override fun setLoading(animated: Boolean) {
        backgroundBitmap = null
        if (binding == null) return
        showBottomLayout(true)
    }

    override fun getPermissionLauncher(): ActivityResultLauncher<String> {
        return requestPermissionLauncher
    }

    override fun setPermissionLauncher(launcher: ActivityResultLauncher<String>) {
        requestPermissionLauncher = launcher
    }

    /**
     * Lets the base class handle the result first. Otherwise it loads the picked image
     * asynchronously with Coil and records the URI in the view model at once, before the image has
     * arrived.
     */
    override fun deliverAvatarResult(uri: Uri): Boolean {
        if (super.deliverAvatarResult(uri)) return true
        val imageUri = uri.toString()
        val context = this.context ?: return false
        val request = ImageRequest.Builder(context)
            .data(imageUri)
            .target {
                // Runs when loading finishes, possibly after the view is gone, in which case
                // binding is null and the image is not applied.
                binding?.backgroundImageView?.setImageBitmap(it.toBitmap())
            }
            .crossfade(true)
            .build()
        context.imageLoader.enqueue(request)
        viewModel.setBackground(imageUri)
        return false
    }

    private val appIconView: ShapeableImageView get() = binding!!.appIconImageView
    private val messageTextView: DisabledEmojiEditText get() = binding!!.messageTextView
    /**
     * Scoped to the activity, so other fragments of the same activity see the same state;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel: HomeScreenViewModel by activityViewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Slides the panel from a margin of 16 to -256 over 250 ms. Because isBottomLayoutShown only
     * matches exactly 16.dp, a call made during the show animation does nothing.
     */
    private fun hideBottomLayout() {
        if (!isBottomLayoutShown) {
            return
        }
        val valueAnimator = ValueAnimator.ofInt(16, -256)
        // The animation can outlive the view, so each frame re-reads the binding and stops when it
        // is null.
        valueAnimator.addUpdateListener { animation ->
            val b = binding ?: return@addUpdateListener
            val lp = b.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = (animation.animatedValue as Int).dp
            b.bottomLayout.layoutParams = lp
        }
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.duration = 250
        valueAnimator.start()
    }

    /**
     * True only when the bottom margin is exactly 16.dp; every mid-animation margin, such as
     * -120.dp, counts as hidden. A layout without margin params also reports hidden.
     */
    private val isBottomLayoutShown: Boolean
        get() {
            val layoutParams = binding!!.bottomLayout.layoutParams
            val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return false
            return lp.bottomMargin == 16.dp
        }

    /**
     * With animated false, the margin jumps straight to 16.dp, which is how the panel starts shown
     * when the view is created.
     */
    private fun showBottomLayout(animated: Boolean) {
        if (isBottomLayoutShown) return
        if (animated) {
            val animator = ValueAnimator.ofInt(-256, 16)
            animator.addUpdateListener { animation ->
                val b = binding ?: return@addUpdateListener
                val lp = b.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = (animation.animatedValue as Int).dp
                b.bottomLayout.layoutParams = lp
            }
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 250
            animator.start()
        } else {
            val v = binding!!.bottomLayout
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = 16.dp
            v.layoutParams = lp
        }
    }

    private fun showTimePicker() {
        // Opens at the stored time, or at the current time when none is stored.
        val time = viewModel.state.time ?: DateUtils.now()
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(DateUtils.getField(Calendar.HOUR_OF_DAY, time))
            .setMinute(DateUtils.getField(Calendar.MINUTE, time))
            .setTitleText(R.string.status_bar_time)
            .build()
        timePicker.show(parentFragmentManager, "time_picker")
        timePicker.addOnDismissListener {

        }
        // The chosen hour and minute go only to the view model; this method does not touch the
        // status bar itself.
        timePicker.addOnPositiveButtonClickListener {
            viewModel.setTime(timePicker.hour, timePicker.minute)
        }
    }

    /**
     * Each of the four views must have ConstraintLayout params, or the cast throws. The ratio
     * string is in ConstraintLayout's width:height form, and reassigning layoutParams is what
     * makes the new ratio take effect.
     */
    private fun setLayoutAspectRatio(ratio: String) {
        val binding = binding!!
        for(v in listOf(binding.container, binding.blurContainer, binding.contentLayout, binding.notificationContainer)) {
            val lp = v.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = ratio
            v.layoutParams = lp
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // global actions
            R.id.change_background_button -> {
                openEditorPicker(null)
            }

            // notification actions
            R.id.switch_notification_theme_button -> {
                // Flips the flag first, then reads it back, so the colors below follow the new
                // value. For example, going from dark to light gives black title, subtitle and
                // message text and the light secondary color on the time.
                viewModel.setIsNotificationLight(!viewModel.state.isNotificationLight)
                val isLight = viewModel.state.isNotificationLight
                val b = binding!!
                if (isLight) {
                    b.blurView.setOverlayColor(
                        resources.getColor(
                            R.color.preview_notification_overlay_light,
                            null
                        )
                    )
                    val textColor = resources.getColor(R.color.black, null)
                    b.subtitleTextView.setTextColor(textColor)
                    b.titleTextView.setTextColor(textColor)
                    messageTextView.setTextColor(textColor)
                    b.notificationTimeTextView.setTextColor(
                        resources.getColor(R.color.secondaryLabelLight, null)
                    )
                } else {
                    b.blurView.setOverlayColor(
                        resources.getColor(
                            R.color.preview_notification_overlay_night,
                            null
                        )
                    )
                    val textColor = resources.getColor(R.color.white, null)
                    b.subtitleTextView.setTextColor(textColor)
                    b.titleTextView.setTextColor(textColor)
                    messageTextView.setTextColor(textColor)
                    b.notificationTimeTextView.setTextColor(
                        resources.getColor(R.color.secondaryLabelNight, null)
                    )
                }
            }

            // status bar actions
            R.id.switch_status_bar_theme_button -> {
                // Cycles three states in order: null (status bar hidden), then true (light
                // content), then false (dark content), then back to null.
                viewModel.setIsStatusBarLight(
                    when (viewModel.state.isStatusBarLight) {
                        null -> true
                        true -> false
                        false -> null
                    }
                )
                val isLight = viewModel.state.isStatusBarLight
                val b = binding!!
                if (isLight != null) {
                    b.statusBar.visibility = View.VISIBLE
                    if (isLight) {
                        b.statusBar.applyLightContent()
                        // The watermark takes the opposite secondary color from the status bar
                        // content so it stays readable against the same background.
                        getWatermarkView().textColor =
                            requireContext().getColor(R.color.secondaryLabelNight)
                    } else {
                        b.statusBar.setStyle(StatusBarStyle.DarkContent)
                        getWatermarkView().textColor =
                            requireContext().getColor(R.color.secondaryLabelLight)
                    }
                } else {
                    // INVISIBLE rather than GONE, so the layout keeps the status bar's space.
                    b.statusBar.visibility = View.INVISIBLE
                }
            }

            R.id.back_button -> {
                (activity as? BaseActivity)?.onBackPressedDispatcher?.onBackPressed()
            }

            R.id.blur_view, R.id.background_image_view -> {
                showBottomLayout(true)
            }

            R.id.close_button -> {
                hideBottomLayout()
            }

            // Background actions
            R.id.reset_bg_button -> {
                // The toast always shows, but the image, the aspect ratio and the model change
                // only when a custom background is stored.
                ToastHelper.showToast(this, R.string.using_default_background)
                if (viewModel.state.backgroundPath != null) {
                    binding!!.backgroundImageView.setImageResource(2131231465)
                    setLayoutAspectRatio("393:852")
                    viewModel.setBackground(null)
                }
            }

            R.id.save_screenshot_button -> {
                // Runs in the view's lifecycle scope, so the save is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    CursorUtil.saveScreenshot(this@PresentingNotificationFragment)
                }
            }

            R.id.time_button -> {
                showTimePicker()
            }

            R.id.reset_time_button -> {
                viewModel.resetTime()
                val b = binding!!
                // Sets the status bar directly, so it does not rely on the view model to push the
                // reset value.
                b.statusBar.setTime(DateUtils.now(), false)
            }
        }
    }

    override fun onDestroyView() {
        // Clears anything pending on the main-thread handler. The binding is then dropped before
        // the base class runs, so late callbacks find it null.
        handler.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the coroutine and the listener wiring below, since both read the
        // binding.
        binding = PresentingNotificationBinding.bind(view)
        viewLifecycleOwner.lifecycleScope.launch {
            // The card shows the chosen notification (KEY_NOTIFICATION_ID) as the lock screen's list does.
            val dao = UiUtils.getApplicationInstance().lockScreenDao
            // Reads the notification whose id is in the arguments through Room's
            // performSuspending; requireArguments throws if the fragment has no arguments.
            val notification = performSuspending(dao.database, true, false,
                LockScreenLoader(requireArguments().getInt("KEY_NOTIFICATION_ID"), dao, 2) as (SQLiteConnection) -> Notification?)
            // The view may have been destroyed while the query was suspended, so the binding is
            // read again here.
            val b = binding
            if (notification != null && b != null) {
                b.titleTextView.text = notification.title
                b.subtitleTextView.visibility = if (notification.containSubtitle) View.VISIBLE else View.GONE
                b.subtitleTextView.text = notification.subtitle
                messageTextView.setText(notification.body)
                b.notificationTimeTextView.text = notification.time
                // valueOf throws if the stored app name is not a MessageApp constant.
                val app = MessageApp.valueOf(notification.appName)
                // Only OTHERS uses the stored bitmap; if it is null, both icons keep whatever the
                // layout shows.
                if (app == MessageApp.OTHERS) {
                    notification.appIconBitmap?.let {
                        appIconView.setImageBitmap(it)
                        b.smallAppIconImageView.setImageBitmap(it)
                    }
                } else {
                    appIconView.setImageResource(app.image)
                    b.smallAppIconImageView.setImageResource(app.image)
                }
            }
            // The status bar shows the stored time, or the current time once it is reset.
            viewModel.time.collect { binding?.statusBar?.setTime(it ?: DateUtils.now(), false) }
        }

        val binding = binding!!
        binding.backgroundImageView.setOnClickListener(this)
        binding.blurView.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.changeBackgroundButton.setOnClickListener(this)
        binding.switchNotificationThemeButton.setOnClickListener(this)
        binding.switchStatusBarThemeButton.setOnClickListener(this)
        binding.saveScreenshotButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.resetBgButton.setOnClickListener(this)
        binding.timeButton.setOnClickListener(this)
        binding.resetTimeButton.setOnClickListener(this)

        // Tapping the status bar opens the same time picker as the time button.
        binding.statusBar.setStatusBarListener { _ ->
            showTimePicker()
        }
        // small app icon
        binding.smallAppIconImageView.shapeAppearanceModel =
            ShapeAppearanceModel.Builder()
                .setAllCornerSizes(3.56f.dpToPx().toFloat())
                .build()

        // Places the panel at its shown margin without animation, so isBottomLayoutShown starts
        // true.
        showBottomLayout(false)

        // status bar
        binding.statusBar.setBackgroundColor(binding.statusBar.resources.getColor(R.color.clear, null))
        // The status bar starts in light content mode, matching the first state in the theme
        // cycle.
        binding.statusBar.update(StatusBarModel(binding.statusBar.context))
        binding.statusBar.applyLightContent()

        // notification overlay bar
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        // Clips the blurred content to the outline of the view's background.
        binding.blurView.clipToOutline = true
        // Android 12 and above (API 31) blur with RenderEffect, and older versions with
        // RenderScript; both use the same overlay color and keep the blur updating automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurView.setupWith(binding.blurContainer, RenderEffectBlur())
                .also {
                    it.setOverlayColor(requireContext().getColor(R.color.preview_notification_overlay))
                    it.setBlurAutoUpdate(true)
                }
        } else {
            binding.blurView.setupWith(
                binding.blurContainer,
                RenderScriptBlur(requireContext())
            ).also {
                it.setOverlayColor(requireContext().getColor(R.color.preview_notification_overlay))
                it.setBlurAutoUpdate(true)
            }
        }

        // permission
        CursorUtil.attachResultCallback(this)

        // max size
        val metrics = DisplayMetrics()
        // activity!! throws if the fragment is not attached; the metrics cap the container at the
        // full display size in pixels.
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        binding.container.maxWidth = screenWidth
        binding.container.maxHeight = screenHeight
    }

    companion object {
        const val ZERO = 0
    }
}

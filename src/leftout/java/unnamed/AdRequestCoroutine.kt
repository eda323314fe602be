// Members of AdRequestCoroutine.kt left out of the build: another version's ad-SDK functions (the picture-in-picture close button, web-view settings, event reports over dramerex.* types); nothing in this version calls them.
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.R
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

// Counts the close button delay down in a badge, then replaces the badge with the close button.
suspend fun showCloseButton(container: dramerex.hs2, controller: dramerex.es2) {
    // The countdown runs only while no close button exists; once container.i is set, a repeat call
    // skips straight to the cleanup.
    if (container.i == null) {
        // Passes 3000 milliseconds as the default value for the close button delay.
        val closeButtonDelay: Duration = controller.h.a.getFlag(
            "gads:picture_in_picture:close_button_delay_ms",
            3000.toDuration(DurationUnit.MILLISECONDS),
            dramerex.hl.`a$29`
        )
        // Converting to whole seconds truncates, so a delay under 1000 ms gives zero and no
        // countdown is shown; 3000 ms gives a 3, 2, 1 countdown.
        var secondsLeft = closeButtonDelay.toLong(DurationUnit.SECONDS).toInt()
        if (secondsLeft > 0) {
            // The loop ends only through the break, and each pass suspends for one second. For
            // 3000 ms the badge shows 3, 2 and 1, and the break follows after about three seconds.
            while (true) {
                val countdown = container.j
                // Leaves the loop after the last second, removing the badge and clearing both
                // references so a later call starts without a stale badge.
                if (secondsLeft <= 0) {
                    if (countdown != null) {
                        container.removeView(countdown)
                        container.j = null
                        container.k = null
                    }
                    break
                }
                // The badge is built only on the first pass; later passes only update its text.
                if (countdown == null) {
                    val badge = FrameLayout(container.context)
                    val background = GradientDrawable()
                    background.shape = GradientDrawable.RECTANGLE
                    // A radius far larger than the badge turns the rectangle into a pill or
                    // circle.
                    background.cornerRadius = 1000.0f
                    background.setColor(Color.argb(204, 255, 255, 255))
                    badge.background = background
                    val countdownText = TextView(container.context)
                    countdownText.setTextColor(Color.BLACK)
                    countdownText.includeFontPadding = false
                    countdownText.typeface = Typeface.DEFAULT_BOLD
                    countdownText.gravity = Gravity.CENTER
                    badge.addView(
                        countdownText,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER
                        )
                    )
                    // removeView later removes what is stored in j, and k keeps the text view so
                    // that later passes can change only its text.
                    container.j = container.a(badge)
                    container.k = countdownText
                    // Asks for a new layout pass, so the badge that was just added gets measured
                    // and placed.
                    container.requestLayout()
                }
                // Shows the seconds still left, then waits one second before counting down.
                container.k?.text = String.format(Locale.getDefault(), "%d", secondsLeft)
                delay(1000L)
                secondsLeft--
            }
        }
    }
    val onClose = dramerex.tm(1, controller)
    // Removes any leftover badge again, so the close button never appears beside a countdown.
    val countdown = container.j
    if (countdown != null) {
        container.removeView(countdown)
        container.j = null
        container.k = null
    }
    // Checked again so the close button is added at most once.
    if (container.i == null) {
        val closeImage = ImageView(container.context)
        closeImage.setImageResource(R.drawable.admob_close_button_white_circle_black_cross)
        closeImage.scaleType = ImageView.ScaleType.FIT_CENTER
        // The close image is wrapped by container.a in the same way as the badge. The returned
        // view gets the click handler and is stored in i, which both checks above test.
        val closeButton = container.a(closeImage)
        closeButton.setOnClickListener { onClose.invoke() }
        container.i = closeButton
    }
}

// Applies the size and the viewport flags to the web view.
suspend fun applyWebViewSettings(webView: dramerex.d61, width: Int, height: Int, config: dramerex.mw1) {
    // The size is applied before the viewport flags are read.
    webView.a(dramerex.tc4(2, width, height, 8))
    val flags = config.a
    // Both flags pass false as their default. Together, a wide viewport and overview mode make the
    // page lay out at its own viewport width and then zoom out to fit the view.
    webView.settings.useWideViewPort =
        flags.getFlag("gads:use_wide_viewport:enabled", false, dramerex.hl.`a$10`)
    webView.settings.loadWithOverviewMode =
        flags.getFlag("gads:load_with_overview_mode:enabled", false, dramerex.hl.`a$10`)
}

suspend fun reportEvent(source: dramerex.qd4, code: Int, message: String) {
    // The code and the message are passed through unchanged.
    dramerex.nu0.a(source.a, code, source.e.q, message)
}

// Also left out (cut verbatim): createTweetAuthor with its launchable form (the
// (viewModel, completion) constructor and its `else -> createTweetAuthor(first as TweetViewModel)`
// branch). Its one builder, MessageSuspendLambda2's block 0, is constructed nowhere, and it names a
// TweetViewModel and a TwitterUser form that no file holds.
/*
// Stores a new author built from the tweet's author fields and saves the tweet with it.
suspend fun createTweetAuthor(viewModel: TweetViewModel) {
    val userRepository = viewModel.userRepository
    // The id is taken before the insert, so the tweet's authorId matches the stored author.
    val id = userRepository.nextId()
    val author = TwitterUser(
        id = id,
        name = viewModel.tweet.authorName,
        username = viewModel.tweet.authorName,
        avatar = viewModel.tweet.authorAvatar
    )
    userRepository.insert(author)
    viewModel.tweet.author = author
    viewModel.tweet.authorId = id
    // Saves only after author and authorId are both set, so the stored tweet points at the
    // inserted user.
    viewModel.tweetRepository.save(viewModel.tweet, true)
}

    constructor(viewModel: TweetViewModel, completion: Any?) : this(1, viewModel, null)

            else -> createTweetAuthor(first as TweetViewModel)
*/

package unnamed

import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * One class serves several callback roles. Each entry point casts target to the type it expects,
 * so a target of the wrong type fails with ClassCastException. In run, kind picks the branch.
 */
class SenderClickListener(val kind: Int, val target: Any?) : TextLayoutListener,
    OnPickerResultListener, ResultCallback3 {
    /**
     * The sheet is dismissed before any option runs. An option number outside 1 to 7 only
     * dismisses it.
     */
    fun onDialogOption(vl: StatusBottomSheet, option: Int) {
        val wa = target as WhatsAppStatusFragment
        vl.dismiss()
        when (option) {
            1 -> launchInLifecycleScope(wa)
            2 -> {
                // The edit target is set before the background path is cleared, so the clear
                // applies with the new target in place.
                wa.setImageEditTarget(ImageEditTarget.BACKGROUND)
                wa.setBackgroundPath(null)
            }

            3 -> {
                val scaleType = ImageView.ScaleType.FIT_CENTER
                // The scale type goes to both the view and the view model: the view updates now,
                // and the stored status keeps the choice.
                wa.backgroundImageView.scaleType = scaleType
                wa.storyViewModel.setScaleType(scaleType)
            }

            4 -> {
                val scaleType = ImageView.ScaleType.CENTER_CROP
                wa.backgroundImageView.scaleType = scaleType
                wa.storyViewModel.setScaleType(scaleType)
            }

            5 -> {
                val viewModel = wa.storyViewModel
                // The flag is flipped in place, published, and then read back, so the visibility
                // always follows the stored value. GONE also removes the icon from layout.
                viewModel.status.showEyeIcon = !viewModel.status.showEyeIcon
                viewModel.publishStatus(viewModel.status)
                val showEyeIcon = viewModel.status.showEyeIcon
                val binding = wa.binding
                if (showEyeIcon) {
                    binding.eyeIconView.visibility = View.VISIBLE
                } else {
                    binding.eyeIconView.visibility = View.GONE
                }
            }

            6 -> {
                val viewModel = wa.storyViewModel
                // Same toggle pattern as the eye icon, applied to the more button.
                viewModel.status.showMoreButton = !viewModel.status.showMoreButton
                viewModel.publishStatus(viewModel.status)
                val showMoreButton = viewModel.status.showMoreButton
                val binding = wa.binding
                if (showMoreButton) {
                    binding.moreButtonView.visibility = View.VISIBLE
                } else {
                    binding.moreButtonView.visibility = View.GONE
                }
            }

            7 -> {
                wa.setImageEditTarget(ImageEditTarget.VIDEO_BACKGROUND)
                wa.setBackgroundPath(null)
            }
        }
    }

    /**
     * The argument must be a TwitterUser, or the cast throws. Each change launches a new profile
     * request through the activity's content holder.
     */
    override fun accept(o: Any?) {
        o as TwitterUser
        val a = target as XProfileActivity
        val holder = a.contentHolder
        holder.launchRequest(ProfileRequest(a, 1), SaveProfileAction(holder, null, 7))
    }

    /**
     * Builds a fresh rounded background for the message text each time it is applied.
     */
    override fun onTextLayout(text: LayoutedDisabledEmojiEditText) {
        val g = GradientDrawable()
        val holder = target as MessageViewHolder7
        val color: Int
        // Short text gets a clear background and ignores any custom text color. Otherwise a null
        // textColor falls back to the sent-message background color.
        if (holder.shortText) {
            color = holder.resolveColor(R.color.clear)
        } else {
            color = holder.textColor ?: holder.resolveColor(R.color.x_sent_message_background)
        }
        g.setColor(color)
        // GradientDrawable takes eight radii as x,y pairs in the order top-left, top-right,
        // bottom-right, bottom-left. Indices 2–3 are therefore top-right and 4–5 bottom-right.
        val r = FloatArray(8)
        for (i in r.indices) {
            r[i] = holder.resolveDimen(R.dimen.dp24)
        }
        // Every corner starts at dp24. Only TOP_RIGHT and BOTTOM_RIGHT entries shrink to dp5, and
        // any other Corner value leaves the radii unchanged.
        if (!holder.items.isEmpty()) {
            val iterator: Iterator<*> = holder.items.iterator()
            while (iterator.hasNext()) {
                // Each item is cast to Corner, so a non-Corner entry throws ClassCastException.
                val item = iterator.next() as Corner
                when (item) {
                    Corner.TOP_RIGHT -> {
                        r[3] = holder.resolveDimen(R.dimen.dp5)
                        r[2] = holder.resolveDimen(R.dimen.dp5)
                    }

                    Corner.BOTTOM_RIGHT -> {
                        r[5] = holder.resolveDimen(R.dimen.dp5)
                        r[4] = holder.resolveDimen(R.dimen.dp5)
                    }

                    else -> {}
                }
            }
        }
        g.setCornerRadii(r)
        holder.binding.editText.setBackground(g)
    }

    /**
     * On failure the image view keeps whatever drawable it already shows.
     */
    override fun onError(hz: SizedDrawable?) {
    }

    override fun onStart(hz: SizedDrawable?) {
    }

    override fun onSuccess(hz: SizedDrawable) {
        val holder = target as WhatsAppMessageViewHolder3
        val imageView = holder.binding.imageView
        imageView.setImageDrawable(hz.toDrawable(holder.itemView.resources))
        // Only the height is recomputed. The width keeps whatever the existing layout params hold.
        val params = imageView.layoutParams as ViewGroup.LayoutParams
        // Keep the image's aspect ratio at a fixed width
        params.height = (dpToPx(256f).toFloat() * hz.height / hz.width).toInt()
        // For example, an 800x600 image with dpToPx(256f) returning 512 gets a height of 512 * 600
        // / 800 = 384.
        imageView.setLayoutParams(params)
    }

}

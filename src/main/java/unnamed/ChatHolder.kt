/*
 * Bundles up to four untyped slots with an integer kind that callers read to know what each slot
 * holds. The constructors fill the slots from views, from arbitrary objects, or from fresh maps
 * and a Random. The companion factories inflate or take a layout, look up each required child view
 * in a fixed order and wrap the views in a holder; if any view is absent they report its resource
 * name through ErrorReporter.fail and return null. prune clears map entries whose Long expiry has
 * passed.
 */
package unnamed

import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.User
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.core.network.response.ChannelsSearchResponse
import com.giphy.sdk.core.network.response.MediaResponse
import com.giphy.sdk.ui.views.GifView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.Slider
import com.google.common.collect.Iterables
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView
import de.hdodenhof.circleimageview.CircleImageView
import java.io.IOException
import java.net.Socket
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Holder shared by several unrelated roles; [kind] tells which role an instance plays
 * and how the four slots are to be read.
 */
class ChatHolder {
    @JvmField
    var slotB: Any? = null
    @JvmField
    var slotC: Any? = null
    @JvmField
    var slotD: Any? = null
    @JvmField
    var slotE: Any? = null
    /**
     * Fixed at construction; slot types differ between kinds, so check kind before casting any
     * slot.
     */
    @JvmField
    val kind: Int

    /**
     * The group argument is never stored; only the four views reach slotB through slotE, in
     * argument order.
     */
    constructor(group: ViewGroup, first: View, second: View, third: View, fourth: View, kind: Int) {
        this.kind = kind
        slotB = first
        slotC = second
        slotD = third
        slotE = fourth
    }

    /**
     * Does no type checking. Every companion factory goes through this overload with the root view
     * first, so slotB holds the item's root view.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        slotB = first
        slotC = second
        slotD = third
        slotE = fourth
    }

    /**
     * All four slots stay null until the caller assigns them.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * imageView and textView are not kept. The two lists go to slotB and slotC, the button to
     * slotD and the slider to slotE.
     */
    constructor(imageView: ImageView, firstList: RecyclerView, textView: TextView, secondList: RecyclerView, button: Button, slider: Slider) {
        kind = 15
        slotB = firstList
        slotC = secondList
        slotD = button
        slotE = slider
    }

    /**
     * Creates three separate empty maps, so changing one never affects the other two, and puts a
     * fresh Random in slotE.
     */
    constructor() {
        kind = 6
        val random = Random()
        slotD = HashMap<Any?, Any?>()
        slotE = random
        slotB = HashMap<Any?, Any?>()
        slotC = HashMap<Any?, Any?>()
    }

    companion object {
        @JvmField
        var instance: ChatHolder? = null

        /** Removes every entry whose expiry time is not after [now]. */
        @JvmStatic
        fun prune(now: Long, map: HashMap<Any?, Any?>) {
            // Keys are collected first and removed in a second pass, because removing while
            // iterating entries would throw ConcurrentModificationException. Example: with now =
            // 100 and a→90, b→100, c→150, a and b are removed and c stays. A value that is not a
            // Long fails the cast.
            val arrayList = ArrayList<Any?>()
            for (next in map.entries) {
                if ((next.value as Long) <= now) {
                    arrayList.add(next.key)
                }
            }
            for (i in arrayList.indices) {
                map.remove(arrayList[i])
            }
        }

        @JvmStatic
        fun bindLoading(view: View): ChatHolder? {
            // id always names the lookup in progress, so the failure message names the first
            // missing view rather than the last.
            var id = R.id.errorMessage
            val errorMessage = ViewFinder.findChildViewById(R.id.errorMessage, view) as TextView?
            if (errorMessage != null) {
                id = R.id.loadingAnimation
                val loadingAnimation = ViewFinder.findChildViewById(R.id.loadingAnimation, view) as LottieAnimationView?
                if (loadingAnimation != null) {
                    id = R.id.retryButton
                    val retryButton = ViewFinder.findChildViewById(R.id.retryButton, view) as Button?
                    if (retryButton != null) {
                        // Slots end up as root layout, errorMessage, loadingAnimation and
                        // retryButton, in slotB through slotE.
                        return ChatHolder(view as ConstraintLayout, errorMessage, loadingAnimation, retryButton, 19)
                    }
                }
            }
            // Reached as soon as any lookup returns null; later views are never looked up.
            ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
            return null
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): ChatHolder? {
            // attachToRoot is false, so the parent only supplies layout params and the caller must
            // attach the returned view itself.
            val view = inflater.inflate(R.layout.layout_message_app_item, group, false)
            var id = R.id.beta_text_view
            val beta = ViewFinder.findChildViewById(R.id.beta_text_view, view) as TextView?
            if (beta != null) {
                // The cast happens before the image lookup, so a root that is not a FrameLayout
                // throws even if both views exist.
                val layout = view as FrameLayout
                id = R.id.image_view
                val imgAvatar2 = ViewFinder.findChildViewById(R.id.image_view, view) as ShapeableImageView?
                if (imgAvatar2 != null) {
                    // The root is passed twice, so slotB and slotD hold the same FrameLayout, with
                    // the beta label in slotC and the image in slotE.
                    return ChatHolder(layout, beta, layout, imgAvatar2, 24)
                }
            }
            ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
            return null
        }

        @JvmStatic
        fun use(inflater: LayoutInflater, group: ViewGroup?): ChatHolder? {
            val item = inflater.inflate(R.layout.layout_tinder_received_text_item, group, false)
            var id = R.id.avatar_image_view
            val avatar = ViewFinder.findChildViewById(R.id.avatar_image_view, item) as CircleImageView?
            if (avatar != null) {
                id = R.id.text_view
                val tvMessage = ViewFinder.findChildViewById(R.id.text_view, item) as DisabledEmojiEditText?
                if (tvMessage != null) {
                    id = R.id.time_text_view
                    val txtTimestamp = ViewFinder.findChildViewById(R.id.time_text_view, item) as TextView?
                    if (txtTimestamp != null) {
                        // Slots hold root, avatar, message text and timestamp, in that order.
                        return ChatHolder(item as ConstraintLayout, avatar, tvMessage, txtTimestamp, 28)
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: " + item.resources.getResourceName(id))
            return null
        }

        @JvmStatic
        fun get(inflater: LayoutInflater, group: ViewGroup?): ChatHolder? {
            val item = inflater.inflate(R.layout.layout_tinder_sent_text_item, group, false)
            var id = R.id.bottom_text_view
            val bottomTime = ViewFinder.findChildViewById(R.id.bottom_text_view, item) as TextView?
            if (bottomTime != null) {
                id = R.id.text_view
                val tvMessage = ViewFinder.findChildViewById(R.id.text_view, item) as DisabledEmojiEditText?
                if (tvMessage != null) {
                    id = R.id.time_text_view
                    val txtTimestamp = ViewFinder.findChildViewById(R.id.time_text_view, item) as TextView?
                    if (txtTimestamp != null) {
                        // Same layout order as use, except slotC holds the bottom text view in
                        // place of an avatar.
                        return ChatHolder(item as ConstraintLayout, bottomTime, tvMessage, txtTimestamp, 29)
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: " + item.resources.getResourceName(id))
            return null
        }

    }

}

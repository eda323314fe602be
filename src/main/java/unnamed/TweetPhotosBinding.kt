/*
 * Looks up the five photo views under a grid root once and keeps them as public fields for Java
 * and Kotlin callers.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R

/**
 * The photo grid of a quoted post (tweet_photos_layout in layout_quote_tweet): up to four photos,
 * the second and third stacked in photo23.
 */
class TweetPhotosBinding(
    @JvmField val root: View,
    @JvmField val photo1: ShapeableImageView,
    @JvmField val photo2: ShapeableImageView,
    @JvmField val photo3: ShapeableImageView,
    @JvmField val photo23: LinearLayout,
    @JvmField val photo4: ShapeableImageView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = TweetPhotosBinding(
            view,
            view.findViewById(R.id.photo_1)!!,
            view.findViewById(R.id.photo_2)!!,
            view.findViewById(R.id.photo_3)!!,
            view.findViewById(R.id.photo_23)!!,
            view.findViewById(R.id.photo_4)!!,
        )
    }
}

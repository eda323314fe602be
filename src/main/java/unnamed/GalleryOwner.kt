/*
 * An adapter that shows each media of the profile by its first photo and adds one extra cell for
 * adding media at the end. Every holder gets a ConsumerDispatcher of kind 13 that routes its taps,
 * and every bind asks the holder to apply the current aspect ratio. items is replaced as a whole
 * from outside; this adapter never copies or edits it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * The Instagram profile's grid (ProfileBinding.getPostsAdapter): the profile's media, each by its
 * first photo, then an add slot. A tap reaches ConsumerDispatcher kind 13: the add slot picks an
 * image, a media cell opens its menu.
 */
class GalleryOwner(@JvmField val activity: IGProfileActivity) : RecyclerView.Adapter<GalleryViewHolder>() {

    /** The profile's media (ProfileMenuAction kind 3 points it at the view model's list). */
    @JvmField
    var items: List<IGProfileMedia> = emptyList()

    /** The cells' width to height ratio. */
    val aspectRatio = MutableLiveData<String?>("1:1")

    /**
     * One more than the media count, so with no media the grid still shows the single add cell.
     */
    override fun getItemCount() = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ViewGalleryShotBinding(LayoutInflater.from(parent.context).inflate(R.layout.layout_gallery_shot, parent, false))
        return GalleryViewHolder(this, binding, ConsumerDispatcher(13, this))
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val image = holder.binding.imageView
        // getOrNull gives null only at the last position, index items.size, which is the add cell.
        val media = items.getOrNull(position)
        if (media == null) {
            image.scaleType = ImageView.ScaleType.CENTER
            image.setImageResource(R.drawable.ic_plus_circle)
        } else {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // A media with no photos, or whose first photo loads as null, shows an empty cell;
            // clearing the drawable keeps a recycled cell from showing an old bitmap.
            val bitmap = media.photos?.firstOrNull()?.let { TextUtils2.loadBitmap(it, null) }
            if (bitmap != null) image.setImageBitmap(bitmap) else image.setImageDrawable(null)
        }
        holder.updateAspectRatio()
    }
}

/** The views of layout_gallery_shot. */
class ViewGalleryShotBinding(view: View) {
    @JvmField val root: ConstraintLayout = view as ConstraintLayout
    /**
     * requireViewById throws when the layout lacks one of these ids, so a missing view fails when
     * the binding is built and not later on use.
     */
    @JvmField val imageView: ImageView = view.requireViewById(R.id.image_view)
    @JvmField val iconView: ImageView = view.requireViewById(R.id.icon_view)
    @JvmField val captionView: DisabledEmojiEditText = view.requireViewById(R.id.caption_view)
    @JvmField val shadowView: View = view.requireViewById(R.id.shadow_view)
}

/*
 * Shows feed posts in a RecyclerView, one PageViewHolder per post. submit replaces the whole
 * backing list and rebinds every row, and onBindViewHolder fills the name, relative date, text,
 * first image and tag dot from the post at that position. Images load asynchronously through
 * Coil's shared loader, so a row can show its image after binding ends.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.models.Tag

class PageAdapter constructor(
    private val owner: ProfileListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<FakeFeedEntity>()

    override fun getItemCount() = items.size

    /** Shows these posts in place of the current ones. */
    fun submit(list: List<FakeFeedEntity>) {
        // The list is cleared and refilled, so the adapter never holds a reference to the caller's
        // list.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** The post at this adapter position, or null. */
    fun postAt(position: Int): FakeFeedEntity? = items.getOrNull(position)

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = PostItemViews.inflate(
            LayoutInflater.from(group.context),
            group
        )

        return PageViewHolder(this, binding, AdapterActionLambda(2, this))
    }

    override fun onBindViewHolder(p1: RecyclerView.ViewHolder, position: Int) {
        val h = p1 as PageViewHolder

        // A position outside the list returns without binding, and the holder keeps its previous
        // content.
        val v = items.getOrNull(position) ?: return

        val b = h.binding

        val h1 = b.nameView
        val g1 = b.tagContainer
        val e = b.messageView

        h1.text = v.user?.name
        b.dateView.text = DateUtils.formatRelativeDate(v.date, h.itemView.context)

        val d = v.text
        e.setText(d)
        // A null or empty text hides the message view.
        e.isVisible = d?.isNotEmpty() == true

        val c2 = b.imageView
        // Only the first image url is loaded; a null or empty list passes null as the request
        // data.
        val f = v.imageUrls?.firstOrNull()

        val loader = SingletonImageLoader.get(c2.context)

        val request = ImageRequest.Builder(c2.context)
        request.data(f)
        ImageRequestHelper.intoView(request, c2)
        ImageRequestHelper.applyDefaults(request)
        c2.scaleType = ImageView.ScaleType.CENTER_CROP


        // Any tint left on the image view is cleared before the new image loads.
        c2.imageTintList = null

        // The error factory gets the image view and holder; the loader uses it only when the
        // request fails.
        request.error(MultiActionLambda(8, c2, h) as (ImageRequest) -> coil3.Image?)
        loader.enqueue(request.build())


        val r = v.tag

        // Null and Tag.NONE both hide the tag container; any other tag shows a dot tinted with
        // that tag's color.
        if (r == null || r == Tag.NONE) {
            g1.isVisible = false
        } else {
            g1.isVisible = true
            b.tagDotView.backgroundTintList = ColorStateList.valueOf(
                r.getColor(h.itemView.resources)
            )
        }
    }
}

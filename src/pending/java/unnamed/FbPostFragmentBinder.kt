/*
 * Binding callback for the post fragment. Index 0 submits the reaction selections to the photo
 * list. Any other index writes the profile's display name into the caption, and a null profile
 * sets a null text.
 */
package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FbPostFragmentBinder(
    val fragment: FbPostFragment,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (index) {
            0 -> {
                val newList = input as List<ReactionSelection>
                ((fragment.binding!!.photoList as RecyclerView).adapter as SelectedPhotosAdapter)
                    .submit(newList)
            }
            else -> {
                val p1 = input as TwitterUser?
                val caption = fragment.binding!!.caption as TextView
                caption.text =
                    p1?.getDisplayName(fragment.requireContext())
            }
        }
    }
}

/*
 * Keeps the Facebook post screen in step with its view model. It flips and saves the like, then
 * binds the loaded post to the header, the photo pager and its page indicator, and the likes,
 * comments and date. The like toggle and each bind pass read and change the same
 * `fragment.viewModel.feedContent`. The else case restarts case 3 each time the view lifecycle
 * reaches STARTED, so the screen is rebound whenever it comes back into view. Case 2 moves case
 * 1's storage call onto IO, and case 1 switches back to Main to touch the view.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SliderHost's jobs. caseIndex picks one: 1 toggles the like and stores it, 2 runs case 1 on IO,
 * 3 waits for the post and binds it, and any other value repeats case 3 while the view is STARTED.
 */
class FbPostFragmentUpdater(
    val fragment: SliderHost,
    continuation: Any?,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.fragment
        when (caseIndex) {
            1 -> {
                val n2 = fragment.viewModel
                // The flag is flipped on the shared `feedContent` object itself, so the same
                // changed object is what `insertComment` stores and what the later binds read.
                n2.feedContent.isLiked = !n2.feedContent.isLiked
                n2.source.insertComment(n2.feedContent)
                // Case 1 is started from case 2 on an IO thread, so the like icon is updated on
                // Main.
                withContext(Dispatchers.Main) { fragment.updateLikeState(n2.feedContent.isLiked) }
            }

            2 -> {
                withContext(Dispatchers.IO) { FbPostFragmentUpdater(fragment, null, 1).invoke(this) }
            }

            3 -> {
                // Suspends until the post is first loaded, so the work below never runs before
                // loading has finished.
                fragment.viewModel.lazyFeed.first { it != null }
                val fragment5 = this.fragment

                val n11 = fragment5.viewModel
                val mutableLiveData = n11.feedState
                run {
                    // The stored profile is shown directly when it is the one already selected
                    if (n11.feedContent.extra != null) {
                        val profileId = n11.feedContent.extra?.id
                        // Example: if the stored extra has id 5 and the current feedState value
                        // also has id 5, the stored object is set and no lookup runs. If the extra
                        // is null or the ids differ, the profile is looked up by
                        // `feedContent.userId`.
                        if (profileId == (mutableLiveData.value as TwitterUser?)?.id) {
                            mutableLiveData.setValue(n11.feedContent.extra)
                            return@run
                        }
                    }
                    // The lookup is launched and not awaited, so `bindHeader` below may run before
                    // the looked-up profile is set.
                    n11.viewModelScope.launch { mutableLiveData.setValue(n11.scope.findById(n11.feedContent.userId)) }
                }
                fragment5.bindHeader()

                val binding2 =
                    (fragment5.binding!!.pageIndicator as RecyclerView).adapter as? FbSliderAdapter
                if (binding2 != null) {
                    val yg: FbSliderAdapter = binding2
                    // The slider count is the number of photos, or 0 when the photo list is null.
                    yg.count = fragment5.viewModel.feedContent.photos?.size ?: 0
                    yg.notifyDataSetChanged()
                }
                (fragment5.binding!!.pageIndicator as View).visibility =
                    if ((fragment5.viewModel.feedContent.photos?.size ?: 0) > 1) {
                        // The indicator shows only with more than one photo, so a single photo
                        // hides it.
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                val vm =
                    fragment5.viewModel
                val melanModel = vm.feedContent
                val photos = melanModel.photos
                if (photos != null) {
                    val binding3 =
                        (fragment5.binding!!.photoPager as RecyclerView).adapter as? BitmapAdapter
                    if (binding3 != null) {
                        val reaction4 = binding3
                        // A missing or non-numeric `mediaRatio` falls back to 1.0; for example,
                        // "abc" gives 1.0.
                        val h = melanModel.mediaRatio?.toFloatOrNull() ?: 1.0f

                        // The ratio animates only on the first fill, when the pager has no items
                        // yet and photos exist. It goes from 1.91 to h over 500 ms after a 300 ms
                        // delay. Otherwise h is set at once.
                        if (reaction4.itemCount == 0 && !photos.isEmpty()) {
                            val valueAnimator = ValueAnimator.ofFloat(1.91f, h).setDuration(500)
                            valueAnimator.addUpdateListener { fragment5.setAspectRatio(it.animatedValue.toString()) }
                            valueAnimator.startDelay = 300
                            valueAnimator.start()
                        } else {
                            fragment5.setAspectRatio(h.toString())
                        }
                        // The list is submitted only after the check above, so `itemCount` there
                        // still counts the previous list.
                        reaction4.submitList(photos)
                    }
                    (fragment5.binding!!.emptyImageView as ImageView).visibility =
                        if (photos.isEmpty()) {
                            // The empty placeholder shows only for an empty list. A null list
                            // skips this whole block and leaves the visibility unchanged.
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                val i = melanModel.isLiked
                fragment5.updateLikeState(i)
                val string2 = melanModel.likes
                // A null or empty likes string hides the label; otherwise it is filled through
                // `likes_format`.
                if (string2 == null || string2.length == 0) {
                    (fragment5.binding!!.likesTextView as TextView).visibility = View.GONE
                } else {
                    (fragment5.binding!!.likesTextView as TextView).visibility = View.VISIBLE
                    (fragment5.binding!!.likesTextView as TextView).text =
                        fragment5.getString(R.string.likes_format, string2)
                }

                val o = melanModel.comments
                // Comments follow the same rule as likes, filled through
                // `view_all_comments_format`.
                if (o == null || o.length == 0) {
                    fragment5.binding!!.commentsTextView.visibility = View.GONE
                } else {
                    fragment5.binding!!.commentsTextView.visibility = View.VISIBLE
                    fragment5.binding!!.commentsTextView.text =
                        fragment5.getString(R.string.view_all_comments_format, o)
                }

                (fragment5.binding!!.dateTextView as TextView).text =
                    DateUtils.formatRelativeTime(
                        melanModel.date,
                        fragment5.requireContext(),
                        "MMMM dd",
                        "MMMM dd, yyyy",
                    )
                // The indicator is reset to position 0 for the current photo count.
                fragment5.updatePageIndicator(fragment5.viewModel.feedContent.photos?.size ?: 0, 0)
            }

            else -> {
                // `repeatOnLifecycle` runs case 3 each time the view reaches STARTED and cancels
                // it when the view drops below STARTED. It suspends until the view lifecycle is
                // destroyed.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    FbPostFragmentUpdater(fragment, null, 3).invoke(this)
                }
            }
        }
    }
}

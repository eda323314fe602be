/*
 * Serves the post details screen in two roles: it takes a picker result that replaces the shown
 * post, and it handles toolbar menu clicks. A picker result is stored in the activity's view model
 * as the pending feed and the model is refreshed, then the header, preview and remaining views are
 * redrawn in that order. Menu clicks branch on the mode fixed at construction. In mode 1, items
 * open the comment editor or post editor, save a screenshot, or rearrange the layout; in any other
 * mode, items pick an image orientation that goes to the view model and the preview.
 */
package unnamed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.ImageOrientation
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity

class FBPostDetailsMenuHandler(
    val activity: FBPostDetailsActivity,
    val mode: Int,
) : OnPickerResultListener, MenuItemClickListener {
    /**
     * Delegates to onPostChanged so the handler can be registered wherever an
     * OnPickerResultListener is expected.
     */
    override fun accept(result: Any?) = onPostChanged(result)

    fun onPostChanged(result: Any?) {
        // A null result returns with nothing changed; a non-null value of another type throws
        // ClassCastException at this cast.
        val feed = result as FakeFeedEntity?
        if (feed == null) return

        // The view model is updated and refreshed before any redraw, so bindHeader reads
        // lazyPrimary after the refresh.
        activity.viewModel.pendingFeed = feed
        activity.viewModel.refresh()
        activity.bindHeader(
            activity.viewModel.lazyPrimary.value,
            feed.isSponsored,
        )
        // Only the first photo goes to the preview, or null when photos is null or empty.
        activity.updatePreview(feed.photos?.firstOrNull(), feed.imageOrientation, null)
        activity.updateViews()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when {
            // Every mode other than 1 handles the image orientation menu
            mode != 1 -> {
                val orientation: ImageOrientation
                // Any id other than the landscape or portrait item, including an unknown id, falls
                // through to SQUARE.
                when (item!!.itemId) {
                    R.id.landscape_item -> {
                        orientation = ImageOrientation.LANDSCAPE
                    }

                    R.id.portrait_item -> {
                        orientation = ImageOrientation.PORTRAIT
                    }

                    else -> {
                        orientation = ImageOrientation.SQUARE
                    }
                }

                val viewModel = activity.viewModel
                // The orientation goes into the view model through SyncOwner.update. The preview
                // is then redrawn with no image and the new orientation.
                val lambda = ConsumerDispatcher(4, orientation)
                SyncOwner.update(
                    viewModel,
                    lambda
                )
                activity.updatePreview(
                    null,
                    orientation,
                    null
                )
                // Orientation clicks return false, unlike the mode-1 items that are handled.
                return false
            }

            else -> {
                val itemId = item?.itemId
                // A new comment: the comment editor gets the post only.
                if (itemId == R.id.add_comment_item) {
                    activity.launcher.launch(Bundle().apply { putParcelable("FEED_KEY", activity.viewModel.currentFeed()) })
                    return true
                }
                // Edit launches the post editor with the current feed; home-screen UI rearranges
                // views; save screenshot returns true; any other id returns false.
                if (itemId != R.id.edit_item) {
                    if (itemId != R.id.home_screen_ui_item) {
                        return if (itemId != R.id.save_screenshot_item) {
                            false
                        } else {
                            CursorUtil.saveScreenshot(activity)
                            true
                        }
                    }
                    // The home-screen layout shows imageView2, hides imageView3 and sets the
                    // avatar's left margin to the dp15 dimension.
                    activity.binding.content.imageView2.visibility = View.VISIBLE
                    activity.binding.content.imageView3.visibility = View.GONE
                    activity.binding.content.avatarImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        leftMargin = activity.resources.getDimensionPixelOffset(com.ixlefen.fakemessages.R.dimen.dp15)
                    }
                    with(activity.binding.content) {
                        // The reactions view is removed first because a view with a parent cannot
                        // be added again. The index is read after removal: with reactions at 2 and
                        // actions at 4, actions moves to 3 and reactions is inserted at 3, just
                        // before it.
                        mInfoLayout.removeView(mReactionsView)
                        mInfoLayout.addView(
                            mReactionsView,
                            mInfoLayout.indexOfChild(mActionsView),
                        )
                    }
                } else {
                    activity.editLauncher.launch(
                        activity.viewModel.currentFeed(),
                        null
                    )
                }
            }
        }
        // The edit and home-screen branches both reach this line and report the click as handled.
        return true
    }
}

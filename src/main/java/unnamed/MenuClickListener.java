/*
 * Handles popup menu clicks for a PostEditorFragment, with menuType picking which setting the
 * chosen item writes into the fragment's view model: 0 sets the reactions layout, 1 the thread
 * type, and any other value the reply sort order. Every branch returns false.
 */
package unnamed;

import android.view.MenuItem;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ReactionsLayout;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.XSortReplies;

public final class MenuClickListener implements MenuItemClickListener {
	public final int menuType;
	public final PostEditorFragment owner;

	@Override public final boolean onMenuItemClick(MenuItem item) {
		Enum value = null;
		switch (this.menuType) {
			case 0: {
				int itemId = item.getItemId();
				if (itemId == R.id.inline_item) {
					value = ReactionsLayout.INLINE;
				} else if (itemId == R.id.summary_item) {
					value = ReactionsLayout.SUMMARY;
				}
				// An unmatched id leaves the current layout untouched.
				if (value != null) {
					((androidx.lifecycle.MutableLiveData)this.owner.getViewModel().reactionsLayout.getValue()).setValue(value);
				}
				return false;
			}
			case 1: {
				int itemId = item.getItemId();
				// Ids outside the three listed fall back to NONE, so an unknown id still resets
				// the thread type.
				TweetThreadType tweetThreadType = itemId == R.id.none ? TweetThreadType.NONE : (itemId == R.id.single ? TweetThreadType.SINGLE : (itemId == R.id.multi ? TweetThreadType.MULTI : TweetThreadType.NONE));
				// Each view-model field holds a value that is itself a MutableLiveData, which
				// receives the choice.
				PostEditorViewModel viewModel = this.owner.getViewModel();
				((androidx.lifecycle.MutableLiveData)viewModel.threadType.getValue()).setValue(tweetThreadType);
				return false;
			}
		}

		// With no matching id, value stays null and null is what gets written.
		int itemId2 = item.getItemId();
		if (itemId2 == R.id.most_relevant_item) {
			value = XSortReplies.MOST_RELEVANT;
		} else if (itemId2 == R.id.most_recent_item) {
			value = XSortReplies.MOST_RECENT;
		} else if (itemId2 == R.id.most_liked_item) {
			value = XSortReplies.MOST_LIKED;
		} else if (itemId2 == R.id.relevant_item) {
			value = XSortReplies.RELEVANT;
		} else if (itemId2 == R.id.recent_item) {
			value = XSortReplies.RECENT;
		} else if (itemId2 == R.id.likes_item) {
			value = XSortReplies.LIKED;
		}

		((androidx.lifecycle.MutableLiveData)this.owner.getViewModel().sortReplies.getValue()).setValue(value);
		return false;
	}

	public MenuClickListener(PostEditorFragment owner, int menuType) {
		this.menuType = menuType;
		this.owner = owner;
	}
}

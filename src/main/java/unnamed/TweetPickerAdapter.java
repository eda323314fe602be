/*
 * Shows a list of posts as rows for TweetPickerActivity, one QuoteTweetView per row.
 * onCreateViewHolder inflates the row layout, checks that both required child views exist and
 * wraps them, together with this adapter, in a TweetPickerViewHolder. onBindViewHolder later hands
 * the item at each position to that holder's QuoteTweetView. Item diffing is left to an
 * ItemDiffCallback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.x.tweetpicker.TweetPickerActivity;
import com.ixlefen.fakemessages.util.views.QuoteTweetView;

public final class TweetPickerAdapter extends androidx.recyclerview.widget.ListAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public final TweetPickerActivity activity;

    public TweetPickerAdapter(TweetPickerActivity activity) {
        super(new ItemDiffCallback(7));
        this.activity = activity;
    }

    // Hàm này để tạo ViewHolder.
    // View item sẽ được tạo từ layout_tweet_picker_item.
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tweet_picker_item, parent, false);
        // missingId follows the lookup in progress, so a failure names clickable_view when that
        // view is absent and quote_tweet_view otherwise.
        int missingId = R.id.clickable_view;
        View clickableView = ViewFinder.findChildViewById(R.id.clickable_view, view);
        if (clickableView != null) {
            missingId = R.id.quote_tweet_view;
            QuoteTweetView quoteTweetView =
                    (QuoteTweetView) ViewFinder.findChildViewById(R.id.quote_tweet_view, view);
            if (quoteTweetView != null) {
                // The layout's root must be a ConstraintLayout for this cast to pass.
                ConstraintLayout layout = (ConstraintLayout) view;
                SlotHolder binding = new SlotHolder(8, layout, clickableView, quoteTweetView);
                return new TweetPickerViewHolder(this, binding);
            }
        }
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    // Hàm này để gán dữ liệu cho view item tại 1 vị trí trên list
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        TweetPickerViewHolder viewHolder = (TweetPickerViewHolder) holder;
        // Every item must be a TwitterPost, or the cast below throws ClassCastException.
        Object item = getItem(position);
        ((QuoteTweetView) viewHolder.binding.tertiary).bind((TwitterPost) item);
    }
}

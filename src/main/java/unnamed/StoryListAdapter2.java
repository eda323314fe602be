/*
 * RecyclerView adapter for an IGProfileActivity that shows one highlight tile per entry in items,
 * each read as a ChatSource with a cover path and a name. onCreateViewHolder inflates the tile
 * layout, finds its image and text views, and wraps them in a SlotHolder inside an
 * ItemViewHolder2. That holder also gets a ConsumerDispatcher built with this adapter.
 * onBindViewHolder fills the tile from the item at the bound position.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.util.List;

/**
 * Story List Adapter
 */
public final class StoryListAdapter2 extends RecyclerView.Adapter {
    public final IGProfileActivity activity;
    public List items;

    public StoryListAdapter2(IGProfileActivity activity) {
        // Starts as the empty Kotlin list, so getItemCount is 0 until items is replaced.
        items = kotlin.collections.EmptyList.INSTANCE;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = HashUtils.inflateLayout(parent, R.layout.layout_instagram_highlight_item, parent, false);
        // id tracks the lookup in progress, so a failure message names the view that was missing.
        int id = R.id.image_view;
        ShapeableImageView imageView = (ShapeableImageView) ViewBinder.findChildView(R.id.image_view, view);
        if (imageView != null) {
            id = R.id.text_view;
            DisabledEmojiEditText textView = (DisabledEmojiEditText) ViewBinder.findChildView(R.id.text_view, view);
            if (textView != null) {
                LinearLayout binding = (LinearLayout) view;
                SlotHolder binding2 = new SlotHolder(binding, imageView, textView, 3);
                ConsumerDispatcher clickListener = new ConsumerDispatcher(14, this);
                return new ItemViewHolder2(binding2, clickListener);
            }
        }
        // Reached only when either view is absent; the message carries the resource name of that
        // ID.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder2 holder2 = (ItemViewHolder2) holder;
        ChatSource item = (ChatSource) ListUtils.getOrNull(position, items);
        // A null item leaves the recycled tile with whatever image and text it showed before.
        if (item != null) {
            SlotHolder binding = holder2.binding;
            String imgPath = item.getCover();
            // The image is cleared when there is no path or the bitmap fails to load. The
            // title is set in every case.
            ((ShapeableImageView) binding.tertiary).setImageDrawable(null);
            if (imgPath != null) {
                Bitmap bitmap = TextUtils2.loadBitmap(imgPath, null);  ///load image from path
                if (bitmap != null) {
                    ((ShapeableImageView) binding.tertiary).setImageBitmap(bitmap);
                }
            }
            UiUtils.setTextAndVisibility((DisabledEmojiEditText) binding.secondary, item.name, false);
        }
    }

}

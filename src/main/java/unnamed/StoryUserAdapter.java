/*
 * Shows a list of users as round avatars with names, highlighting the one held in selectedUser.
 * onCreateViewHolder inflates each item and binds its avatar, name and icon views by ID, failing
 * with the missing view's resource name; onBindViewHolder fills them from the TwitterUser at that
 * position. Items are compared through the DiffUtil callback given to the constructor.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import androidx.recyclerview.widget.ListAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

public final class StoryUserAdapter extends ListAdapter {
    /**
     * Held weakly, so keeping the adapter does not keep the list view alive.
     */
    public WeakReference recyclerViewRef;
    /**
     * Null means no item is highlighted; matching is by id, so a different object with the same id
     * still counts as selected.
     */
    public TwitterUser selectedUser;
    /** The screen that hosts the list (ChatFragment), told which user a tap picks. */
    public WeakReference hostRef;

    public StoryUserAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder2 viewHolder = (StoryViewHolder2) holder;
        viewHolder.getClass();
        ChatHolder binding = viewHolder.binding;
        Object item = getItem(position);
        // Fails fast on a null item before the cast.
        item.getClass();
        TwitterUser user = (TwitterUser) item;

        TwitterUser selectedUser = this.selectedUser;

        // Stays false when selectedUser is null; otherwise it is true only when this item's id
        // equals the selected id, which paints the name systemPink instead of label. Colour and
        // icon visibility are set on every bind, since a recycled holder would otherwise keep the
        // state of the user it showed before.
        boolean isSelectedUser = false;
        if (selectedUser != null) {
            final TwitterUser current = (TwitterUser) getItem(position);
            if (current.id == selectedUser.id) {
                isSelectedUser = true;
            } else {
                isSelectedUser = false;
            }
        }

        String name = user.name;

        ((DisabledEmojiEditText) binding.slotD).setText(name.length() == 0
                ? HashUtils.getString(R.string.no_name, viewHolder.itemView) : (CharSequence)name);
        ((DisabledEmojiEditText)binding.slotD).setTextColor(viewHolder.itemView.getResources()
                .getColor(isSelectedUser ? R.color.systemPink : R.color.label, null));

        // The border colour follows the user's colour string, and the verified icon is hidden on
        // every bind.
        CircleImageView avatarView = (CircleImageView) binding.slotC;
        String avatarPath = user.getAvatarPath();
        // Uses the shared image loader; enqueue starts the load asynchronously and draws the
        // result into avatarView, with the default avatar shown while it loads.
        ImageLoader imageLoader = SingletonImageLoader.get(avatarView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(avatarView.getContext());
        request.data(avatarPath);
        ImageRequests_androidKt.target(request, avatarView);
        ImageRequests_androidKt.placeholder(request, R.drawable.ic_messages_default_avatar);
        // With no picture the load fails, and its error drawable stands in place of the placeholder.
        ImageRequests_androidKt.error(request, R.drawable.ic_messages_default_avatar);
        imageLoader.enqueue(request.build());
        ((CircleImageView) binding.slotC).setBorderColor(UiUtils.parseRgbColor(user.color));
        ((ImageView) binding.slotE).setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        parent.getClass();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.layout_story_user_item, parent, false);
        // viewId tracks the lookup in progress so the failure names the first missing view.
        int viewId = R.id.avatar_image_view;
        CircleImageView avatarImageView = (CircleImageView) ViewBinder.findChildViewById(viewId, inflate);
        if (avatarImageView != null) {
            viewId = R.id.name_text_view;
            DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewBinder.findChildViewById(viewId, inflate);
            if (nameTextView != null) {
                viewId = R.id.verified_icon;
                ImageView verifiedIcon = (ImageView) ViewBinder.findChildViewById(viewId, inflate);
                if (verifiedIcon != null) {
                    ChatHolder itemBinding = new ChatHolder((LinearLayout) inflate, avatarImageView, nameTextView, verifiedIcon, 26);
                    return new StoryViewHolder2(this, itemBinding);
                }
            }
        }
        // Reached only when a view is missing from layout_story_user_item.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        return null;
    }
}

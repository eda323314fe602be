/*
 * Feeds a list of avatar image sources into a RecyclerView, one circular image per row, each
 * loaded asynchronously through Coil's shared ImageLoader. The presenter supplies the messaging
 * app whose default avatar is the placeholder while each image loads.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

public final class AvatarAdapter extends RecyclerView.Adapter {
    public final BubbleRenderer presenter;
    /**
     * Untyped list of image sources that is passed straight to Coil; replacing or editing it sends
     * no change notification from this class.
     */
    public ArrayList items = new ArrayList();

    public AvatarAdapter(BubbleRenderer avatarPresenter) {
        this.presenter = avatarPresenter;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AvatarItemViewHolder holder = (AvatarItemViewHolder) viewHolder;
        CircleImageView avatarImageView = holder.avatarImageView;
        // getOrNull returns null for an index past the end of the list instead of throwing.
        Object data = kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        ImageLoader imageEngine = SingletonImageLoader.get(avatarImageView.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(avatarImageView.getContext());
        imageRequest.data(data);
        ImageRequests_androidKt.target(imageRequest, avatarImageView);
        // Asks Coil for a 40dp square converted to pixels, so large sources are decoded at a
        // smaller size.
        imageRequest.size(UiUtils.dpToPx(40.0f));
        ImageRequests_androidKt.placeholder(imageRequest, this.presenter.getMessageApp().defaultAvatar());
        ImageRequestsKt.crossfade(imageRequest, true);
        imageEngine.enqueue(imageRequest.build());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // The view is inflated without being attached to the parent, as RecyclerView requires; the
        // holder then receives it after a null check.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_messages_avatar_item, viewGroup, false);
        return new AvatarItemViewHolder(this, Objects.requireNonNull(view));
    }
}

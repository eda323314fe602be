package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Adapter that shows each entry of items as a circular avatar image.
 */
public final class AvatarAdapter extends RecyclerView.Adapter {
    public final AvatarPresenter presenter;
    public ArrayList items = new ArrayList();

    public AvatarAdapter(AvatarPresenter avatarPresenter) {
        this.presenter = avatarPresenter;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AvatarViewHolder holder = (AvatarViewHolder) viewHolder;
        CircleImageView avatarImageView = holder.avatarImageView;
        Object data = cancelAction.getOrNull(i, this.items);
        ImageEngine imageEngine = ImageLoaders.getLoader(avatarImageView.getContext());
        ImageRequest imageRequest = new ImageRequest(avatarImageView.getContext());
        imageRequest.data = data;
        ImageRequestHelper.bindTo(imageRequest, avatarImageView);
        // Requests the image at 40 dp, converted to pixels for the current screen density.
        imageRequest.setSize(UiUtils.dpToPx(40.0f));
        // The default avatar comes from the presenter's app at bind time, so it matches whatever
        // app is set when the row is bound.
        AvatarBinder.bindAvatar(imageRequest, this.presenter.getMessageApp().defaultAvatar());
        ImageRequestHelper.applyDefaults(imageRequest);
        imageEngine.load(imageRequest.build());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_messages_avatar_item, viewGroup, false);
        return new AvatarViewHolder(this, Objects.requireNonNull(view));
    }
}

/*
 * Keeps one avatar row of AvatarAdapter together: the adapter that made it and the row's
 * CircleImageView. The image view is found once, when the holder is built, so binding the row
 * later needs no further view lookup.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** A row of AvatarAdapter: one participant's round avatar in the Messages chat header. */
public final class AvatarItemViewHolder extends RecyclerView.ViewHolder {
    public final AvatarAdapter adapter;
    public final CircleImageView avatarImageView;

    public AvatarItemViewHolder(AvatarAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.avatarImageView = view.findViewById(R.id.avatar_image_view);
    }
}

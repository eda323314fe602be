/*
 * Finds the views of one received-photo chat row once and keeps them in fields, so binding a
 * recycled row reads fields instead of searching the tree. inflate creates the row from its layout
 * and passes its root to the constructor.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.vanniktech.emoji.EmojiEditText;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_kakao_received_photo_item, under the names and types that
 * KakaoTalkViewHolder reads.
 */
public final class LayoutKakaoReceivedPhotoItemBinding {
    public final ConstraintLayout root;
    public final View clickableArea;
    public final View containerDateSeparator;
    public final ImageView imgAvatar;
    public final FakeGifView imgGif;
    public final View imgMask;
    public final ShapeableImageView imgMedia;
    public final TextView txtDateSeparator;
    public final EmojiEditText txtNickname;
    public final TextView txtSeen;

    public LayoutKakaoReceivedPhotoItemBinding(View root) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        // A lookup for an id absent from this tree leaves the field null. Because each result is
        // cast to its field's type, an id on a view of another class throws ClassCastException.
        clickableArea = root.findViewById(R.id.clickable_area);
        containerDateSeparator = root.findViewById(R.id.container_date_separator);
        // imgAvatar accepts any ImageView, whereas imgMedia below needs a ShapeableImageView.
        imgAvatar = root.findViewById(R.id.img_avatar);
        imgGif = root.findViewById(R.id.img_gif);
        imgMask = root.findViewById(R.id.img_mask);
        imgMedia = root.findViewById(R.id.img_media);
        txtDateSeparator = root.findViewById(R.id.txt_date_separator);
        txtNickname = root.findViewById(R.id.txt_nickname);
        txtSeen = root.findViewById(R.id.txt_seen);
    }

    public static LayoutKakaoReceivedPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent supplies layout params, and the RecyclerView adds the
        // row.
        return new LayoutKakaoReceivedPhotoItemBinding(inflater.inflate(R.layout.layout_kakao_received_photo_item, parent, false));
    }
}

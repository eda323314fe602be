/*
 * Holds typed references to the views of one sent photo row from
 * layout_messenger_sent_photo_message_item, with fields named by ordinal instead of role. inflate
 * creates the row unattached, and the constructor casts the root to ConstraintLayout and looks up
 * each of the nine children once by the id of the same name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_messenger_sent_photo_message_item, under the names and types that
 * MessengerMessageCell reads.
 */
public final class LayoutMessengerSentPhotoMessageItemBinding {
    public final ConstraintLayout root;
    /**
     * first is not a child: the constructor sets it to the root itself, so first and root are the
     * same object and there is no lookup for it.
     */
    public final ConstraintLayout first;
    public final FakeGifView eighth;
    public final ShapeableImageView fifth;
    public final ShapeableImageView fourth;
    public final DisabledEmojiEditText ninth;
    public final TextView second;
    public final View seventh;
    public final ImageView sixth;
    public final TextView tenth;
    public final FrameLayout third;

    /**
     * With names that carry no meaning, the declared types are the only guide: eighth is a
     * FakeGifView, ninth a DisabledEmojiEditText, and third a FrameLayout.
     */
    public LayoutMessengerSentPhotoMessageItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        first = this.root;
        eighth = root.findViewById(R.id.eighth);
        fifth = root.findViewById(R.id.fifth);
        fourth = root.findViewById(R.id.fourth);
        ninth = root.findViewById(R.id.ninth);
        second = root.findViewById(R.id.second);
        seventh = root.findViewById(R.id.seventh);
        sixth = root.findViewById(R.id.sixth);
        tenth = root.findViewById(R.id.tenth);
        third = root.findViewById(R.id.third);
    }

    public static LayoutMessengerSentPhotoMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerSentPhotoMessageItemBinding(inflater.inflate(R.layout.layout_messenger_sent_photo_message_item, parent, false));
    }
}

/*
 * Resolves the child views of one layout_messages_received_audio_item tree once and stores them in
 * final fields, one per id, for a holder to read on each bind. inflate creates the unattached
 * tree, and the constructor casts the root and looks up the rest.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messages_received_audio_item, under the names and types that
 * AudioMessageCell reads.
 */
public final class LayoutMessagesReceivedAudioItemBinding {
    public final ConstraintLayout root;
    public final TextView eighth;
    public final CircleImageView fifth;
    public final ConstraintLayout fourth;
    public final ImageView ninth;
    public final TextView second;
    public final TextView seventh;
    public final LinearLayout sixth;
    public final TextView tenth;
    public final DisabledEmojiEditText third;

    /**
     * Fields are filled in the alphabetical order of their ids, which carries no meaning because
     * the lookups are independent. A view of an unexpected class under an id throws
     * ClassCastException here, and an id missing from the tree leaves its field null.
     */
    public LayoutMessagesReceivedAudioItemBinding(View root) {
        this.root = (ConstraintLayout) root;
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

    public static LayoutMessagesReceivedAudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesReceivedAudioItemBinding(inflater.inflate(R.layout.layout_messages_received_audio_item, parent, false));
    }
}

/*
 * Holds view references for several kinds of rows and headers in one class, filled by whichever
 * constructor fits the caller. The single-view constructor looks each id up in an inflated audio
 * row; the positional one takes views already found. The header and chip constructors chain to the
 * positional one with nulls and then set their own non-final fields. Every final field is assigned
 * on each path, so fields a path does not cover hold null, and callers read only the group their
 * constructor filled.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.Chip;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.divider.MaterialDivider;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import de.hdodenhof.circleimageview.CircleImageView;
import android.widget.TextView;
import com.masoudss.lib.WaveformSeekBar;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_instagram_received_audio_item, layout_snapchat_audio_item, under the names
 * and types that InstagramAudioViewHolder, VoiceMessageViewHolder read. The nine slots from rootView
 * to timeView are the merged binding's positional views (ThreadsMessageViewHolder's row, case 104 of
 * MessageListAdapter, builds them by position): each row casts them to the view its layout holds.
 */
public final class HeaderViews {
    /**
     * The view the object was built from; null after the header constructor, the chip row's
     * LinearLayout after the chip constructor.
     */
    public final View root;
    public final View anchorView;
    public final View avatarView;
    /**
     * This and captionText's typed neighbours (colorIndicator, durationText, headerContainer,
     * playButton, timeText, userNameText, waveform) are set only by the id lookup; every other
     * constructor leaves them null.
     */
    public final TextView captionText;
    public final View clickableView;
    public final View colorIndicator;
    public final TextView durationText;
    public final View headerContainer;
    public final View imageView;
    public final View nameView;
    public final ImageView playButton;
    public final View reactionView;
    /**
     * Same reference as root on every constructor path, kept under the positional name.
     */
    public final View rootView;
    public final View textView;
    public final TextView timeText;
    public final View timeView;
    public final TextView userNameText;
    public final WaveformSeekBar waveform;
    /* The WhatsApp chat header's views (WhatsAppHeaderView), set by its constructor below. */
    public CircleImageView avatarImageView;
    public LinearLayout backButton;
    public ImageView backImageView;
    public ImageView cameraImageView;
    public MaterialDivider divider;
    public DisabledEmojiEditText nameTextView;
    public ImageView phoneImageView;
    public DisabledEmojiEditText statusTextView;
    public TextView unreadTextView;
    /* The chats list's tag chips and search line (ChipGroupViewHolder, TagAdapter). */
    public ImageButton button;
    public Chip allChip;
    public ChipGroup chipGroup;
    public Chip favoritesChip;
    public Chip groupChip;
    public RecyclerView recyclerView;
    public TextView searchTextView;
    public Chip unreadChip;

    public HeaderViews(View root) {
        this.root = root;
        // An id missing from the inflated layout leaves its field null rather than failing.
        anchorView = root.findViewById(R.id.anchor_view);
        avatarView = root.findViewById(R.id.avatar_view);
        captionText = root.findViewById(R.id.caption_text);
        clickableView = root.findViewById(R.id.clickable_view);
        colorIndicator = root.findViewById(R.id.color_indicator);
        durationText = root.findViewById(R.id.duration_text);
        headerContainer = root.findViewById(R.id.header_container);
        imageView = root.findViewById(R.id.image_view);
        nameView = root.findViewById(R.id.name_view);
        playButton = root.findViewById(R.id.play_button);
        reactionView = root.findViewById(R.id.reaction_view);
        // The root is stored under both names, so code written against either the inflated or the
        // positional form finds it.
        rootView = this.root;
        textView = root.findViewById(R.id.text_view);
        timeText = root.findViewById(R.id.time_text);
        timeView = root.findViewById(R.id.time_view);
        userNameText = root.findViewById(R.id.user_name_text);
        waveform = root.findViewById(R.id.waveform);
    }

    /** The positional form: root, avatar, clickable, text, image, anchor, name, reaction, time. */
    public HeaderViews(View rootView, View avatarView, View clickableView, View textView, View imageView,
            View anchorView, View nameView, View reactionView, View timeView, int kind) {
        // root and rootView get the same view here as well, keeping the two names interchangeable.
        this.root = rootView;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.clickableView = clickableView;
        this.textView = textView;
        this.imageView = imageView;
        this.anchorView = anchorView;
        this.nameView = nameView;
        this.reactionView = reactionView;
        this.timeView = timeView;
        // Java requires each final field to be assigned once per constructor, so the slots this
        // form has no view for are set to null explicitly.
        this.captionText = null;
        this.colorIndicator = null;
        this.durationText = null;
        this.headerContainer = null;
        this.playButton = null;
        this.timeText = null;
        this.userNameText = null;
        this.waveform = null;
    }

    /** The WhatsApp chat header's views. */
    public HeaderViews(CircleImageView avatarImageView, LinearLayout backButton, ImageView backImageView,
            ImageView cameraImageView, MaterialDivider divider, DisabledEmojiEditText nameTextView,
            ImageView phoneImageView, DisabledEmojiEditText statusTextView, TextView unreadTextView) {
        // Chaining with nulls assigns every final field, root included, before the header's own
        // fields are set; the final fields stay null for a header.
        this(null, null, null, null, null, null, null, null, null, 0);
        this.avatarImageView = avatarImageView;
        this.backButton = backButton;
        this.backImageView = backImageView;
        this.cameraImageView = cameraImageView;
        this.divider = divider;
        this.nameTextView = nameTextView;
        this.phoneImageView = phoneImageView;
        this.statusTextView = statusTextView;
        this.unreadTextView = unreadTextView;
    }

    /** The chats list's tag chips and search line. */
    public HeaderViews(LinearLayout root, ImageButton button, Chip allChip, ChipGroup chipGroup, Chip favoritesChip,
            Chip groupChip, RecyclerView recyclerView, TextView searchTextView, Chip unreadChip) {
        // Same chaining, but the chip row's LinearLayout becomes root and rootView, so code that
        // reads root still gets the row.
        this(root, null, null, null, null, null, null, null, null, 0);
        this.button = button;
        this.allChip = allChip;
        this.chipGroup = chipGroup;
        this.favoritesChip = favoritesChip;
        this.groupChip = groupChip;
        this.recyclerView = recyclerView;
        this.searchTextView = searchTextView;
        this.unreadChip = unreadChip;
    }

    public static HeaderViews inflateInstagramFlaggedReceived(LayoutInflater inflater, ViewGroup parent) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView adds it.
        return new HeaderViews(inflater.inflate(R.layout.layout_instagram_received_audio_item, parent, false));
    }

    public static HeaderViews inflateSnapchatFlagged(LayoutInflater inflater, ViewGroup parent) {
        // Runs the same id lookup over the other audio layout, so both rows are read through one
        // set of fields.
        return new HeaderViews(inflater.inflate(R.layout.layout_snapchat_audio_item, parent, false));
    }
}

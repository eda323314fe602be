package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.masoudss.lib.WaveformSeekBar;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_instagram_received_photo_item, layout_instagram_received_audio_item,
 * layout_snapchat_audio_item, layout_threads_received_photo_message_item, under the names and
 * types that InstagramAudioViewHolder, InstagramMessageViewHolder3, ThreadsMessageViewHolder,
 * VoiceMessageViewHolder read.
 */
public final class HeaderViews {
    public final ConstraintLayout root;
    public final View anchorView;
    public final View avatarView;
    public final TextView captionText;
    public final View clickableView;
    public final View colorIndicator;
    public final TextView durationText;
    public final FakeGifView gifView;
    public final View headerContainer;
    public final View imageView;
    public final TextView nameView;
    public final ImageView playButton;
    public final View reactionView;
    public final ConstraintLayout rootView;
    public final ShapeableImageView stickerView;
    public final View textView;
    public final TextView timeText;
    public final TextView timeView;
    public final TextView userNameText;
    public final WaveformSeekBar waveform;

    public HeaderViews(View root) {
        this.root = (ConstraintLayout) root;
        anchorView = root.findViewById(R.id.anchor_view);
        avatarView = root.findViewById(R.id.avatar_view);
        captionText = root.findViewById(R.id.caption_text);
        clickableView = root.findViewById(R.id.clickable_view);
        colorIndicator = root.findViewById(R.id.color_indicator);
        durationText = root.findViewById(R.id.duration_text);
        gifView = root.findViewById(R.id.gif_view);
        headerContainer = root.findViewById(R.id.header_container);
        imageView = root.findViewById(R.id.image_view);
        nameView = root.findViewById(R.id.name_view);
        playButton = root.findViewById(R.id.play_button);
        reactionView = root.findViewById(R.id.reaction_view);
        rootView = this.root;
        stickerView = root.findViewById(R.id.sticker_view);
        textView = root.findViewById(R.id.text_view);
        timeText = root.findViewById(R.id.time_text);
        timeView = root.findViewById(R.id.time_view);
        userNameText = root.findViewById(R.id.user_name_text);
        waveform = root.findViewById(R.id.waveform);
    }

    public static HeaderViews inflateInstagramMediaReceived(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViews(inflater.inflate(R.layout.layout_instagram_received_photo_item, parent, false));
    }

    public static HeaderViews inflateInstagramFlaggedReceived(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViews(inflater.inflate(R.layout.layout_instagram_received_audio_item, parent, false));
    }

    public static HeaderViews inflateSnapchatFlagged(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViews(inflater.inflate(R.layout.layout_snapchat_audio_item, parent, false));
    }

    public static HeaderViews inflateThreadsReceivedPhoto(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViews(inflater.inflate(R.layout.layout_threads_received_photo_message_item, parent, false));
    }
}

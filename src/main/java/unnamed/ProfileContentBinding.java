/*
 * A mutable holder of one screen's views. Every field is public and non-final, starts null, and is
 * assigned after its view is looked up, so no field should be read before the lookup is done.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Views of the post editor screen (PostEditorFragment), filled one by one after lookup.
 */
public final class ProfileContentBinding {
    /**
     * Shows the account type.
     */
    public ImageView accountTypeImageView;
    public ImageButton addPhotoButton;
    public ShapeableImageView avatarImageView;
    /**
     * Each CheckBox stands for one on/off option shown on the post, such as dividers, bookmarks or
     * the iOS source line.
     */
    public CheckBox bookmarksCheckBox;
    /**
     * Each EmojiEditText here is free text typed by the user, so it can hold emoji as well as
     * digits.
     */
    public EmojiEditText bookmarksEditText;
    public Button changeProfileButton;
    public TextView dateFormatTextView;
    public TextView dateTextView;
    public CheckBox dividersCheckBox;
    public CheckBox fromEarthCheckBox;
    public EmojiEditText likesEditText;
    /**
     * A RecyclerView whose adapter is set elsewhere.
     */
    public RecyclerView photosRecyclerView;
    public LinearLayout profileLayout;
    /**
     * DisabledEmojiEditText is used for the name and handle, unlike the plain EmojiEditText of the
     * count fields.
     */
    public DisabledEmojiEditText profileNameTextView;
    public EmojiEditText quotesEditText;
    public TextView reactionsTextView;
    public EmojiEditText repliedEditText;
    public EmojiEditText retweetsEditText;
    public TextView sortRepliesTextView;
    public TextView threadTypeButton;
    public FrameLayout threadTypeLayout;
    public TextView timeFormatTextView;
    public TextView timeTextView;
    public EmojiEditText tweetEditText;
    public CheckBox twitterCircleCheckBox;
    public CheckBox twitterForIosCheckBox;
    public FrameLayout twitterForIosLayout;
    public DisabledEmojiEditText usernameTextView;
    public EmojiEditText viewsEditText;
    public TextView viewsTextView;
    /**
     * The overlay drawn over the editor's preview.
     */
    public WatermarkView watermarkView;
    /**
     * A MaterialSwitch toggle rather than a CheckBox.
     */
    public MaterialSwitch yourTweetSwitch;
}

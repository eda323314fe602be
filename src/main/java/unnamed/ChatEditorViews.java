/*
 * Holds final references to the chat editor's views, all passed in at once and stored unchanged.
 * Field and parameter names match one to one. Adding a view therefore means adding a field, a
 * parameter and an assignment, and updating every caller of the constructor.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ixlefen.fakemessages.screens.chats.editor.ChatView;
import com.ixlefen.fakemessages.util.views.scrollview.FixFocusErrorNestedScrollView;
import com.vanniktech.emoji.EmojiEditText;

/**
 * The views of R.layout.activity_chat_editor that ChatEditorActivity binds, in its constructor's
 * order.
 */
public final class ChatEditorViews {
    /**
     * The layout's root, passed first.
     */
    public final LinearLayout root;
    public final ImageButton backButton;
    /**
     * ChatView is one of the app's own view classes, not a platform widget.
     */
    public final ChatView chatView;
    public final MaterialDivider chatViewDivider;
    /**
     * A Material ChipGroup that lays out and groups its chips.
     */
    public final ChipGroup chipGroup;
    public final CheckBox cropCircleCheckBox;
    /**
     * One of three Chip fields; the three are told apart only by name.
     */
    public final Chip disappearingMessageChip;
    public final ShapeableImageView imageView;
    /**
     * One of two MaterialAutoCompleteTextView fields, with statusTextView as the other.
     */
    public final MaterialAutoCompleteTextView kindTextView;
    public final TextView navTitleTextView;
    public final Chip pinChip;
    public final Button saveButton;
    public final FixFocusErrorNestedScrollView scrollView;
    public final EmojiEditText senderEditText;
    /**
     * A Material Slider whose float value stays within the slider's own from/to range.
     */
    public final Slider statusSlider;
    public final MaterialAutoCompleteTextView statusTextView;
    public final Chip tagChip;
    public final EmojiEditText textEditText;
    public final EmojiEditText timeEditText;
    public final EmojiEditText titleEditText;
    public final CheckBox unreadCheckBox;
    public final EmojiEditText unreadEditText;

    /**
     * Several parameters share a type: five EmojiEditText, three Chip, two CheckBox and two
     * MaterialAutoCompleteTextView. Passing two of them in the wrong order compiles yet binds the
     * wrong view.
     */
    public ChatEditorViews(LinearLayout root, ImageButton backButton, ChatView chatView, MaterialDivider chatViewDivider,
            ChipGroup chipGroup, CheckBox cropCircleCheckBox, Chip disappearingMessageChip, ShapeableImageView imageView,
            MaterialAutoCompleteTextView kindTextView, TextView navTitleTextView, Chip pinChip, Button saveButton,
            FixFocusErrorNestedScrollView scrollView, EmojiEditText senderEditText, Slider statusSlider,
            MaterialAutoCompleteTextView statusTextView, Chip tagChip, EmojiEditText textEditText, EmojiEditText timeEditText,
            EmojiEditText titleEditText, CheckBox unreadCheckBox, EmojiEditText unreadEditText) {
        // Nothing is null-checked. A missing view is stored as null and fails only when first
        // used.
        this.root = root;
        this.backButton = backButton;
        this.chatView = chatView;
        this.chatViewDivider = chatViewDivider;
        this.chipGroup = chipGroup;
        this.cropCircleCheckBox = cropCircleCheckBox;
        this.disappearingMessageChip = disappearingMessageChip;
        this.imageView = imageView;
        this.kindTextView = kindTextView;
        this.navTitleTextView = navTitleTextView;
        this.pinChip = pinChip;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.senderEditText = senderEditText;
        this.statusSlider = statusSlider;
        this.statusTextView = statusTextView;
        this.tagChip = tagChip;
        this.textEditText = textEditText;
        this.timeEditText = timeEditText;
        this.titleEditText = titleEditText;
        this.unreadCheckBox = unreadCheckBox;
        this.unreadEditText = unreadEditText;
    }
}

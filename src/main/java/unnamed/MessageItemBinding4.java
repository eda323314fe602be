/*
 * Holds the profile dialog's views as final public fields, so the dialog can reach each one
 * directly. The constructor only stores what it is handed, in declaration order, and checks
 * nothing. Whoever builds it must pass views already found in the inflated layout, and a null
 * argument simply stays null in its field.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Views of the profile dialog (ProfileDialog): root and the views it reads, by id.
 */
public final class MessageItemBinding4 {
    public final LinearLayout root;
    public final TextView accountTypeTextView;
    public final ShapeableImageView avatarImageView;
    public final EmojiEditText bioEditText;
    public final TextInputLayout bioLayout;
    public final Button cancelButton;
    public final ImageView deleteAvatarButton;
    public final Button deleteButton;
    public final TextView deletingNoteTextView;
    public final EmojiEditText displayNameEditText;
    public final TextView randomButton;
    public final Button recentsButton;
    public final FrameLayout rightSideLayout;
    public final CheckBox rightSideUserCheckBox;
    public final Button saveButton;
    public final ImageButton usernameColorButton;
    public final LinearLayout usernameColorLayout;
    public final EmojiEditText usernameEditText;
    public final TextInputLayout usernameLayout;

    /**
     * The arguments match the fields one for one, in the same order. Several share a type (three
     * EmojiEditTexts, four Buttons, three TextViews, two TextInputLayouts), so swapping two of
     * them still compiles and puts the wrong view in each field.
     */
    public MessageItemBinding4(LinearLayout root,
            TextView accountTypeTextView,
            ShapeableImageView avatarImageView,
            EmojiEditText bioEditText,
            TextInputLayout bioLayout,
            Button cancelButton,
            ImageView deleteAvatarButton,
            Button deleteButton,
            TextView deletingNoteTextView,
            EmojiEditText displayNameEditText,
            TextView randomButton,
            Button recentsButton,
            FrameLayout rightSideLayout,
            CheckBox rightSideUserCheckBox,
            Button saveButton,
            ImageButton usernameColorButton,
            LinearLayout usernameColorLayout,
            EmojiEditText usernameEditText,
            TextInputLayout usernameLayout) {
        this.root = root;
        this.accountTypeTextView = accountTypeTextView;
        this.avatarImageView = avatarImageView;
        this.bioEditText = bioEditText;
        this.bioLayout = bioLayout;
        this.cancelButton = cancelButton;
        this.deleteAvatarButton = deleteAvatarButton;
        this.deleteButton = deleteButton;
        this.deletingNoteTextView = deletingNoteTextView;
        this.displayNameEditText = displayNameEditText;
        this.randomButton = randomButton;
        this.recentsButton = recentsButton;
        this.rightSideLayout = rightSideLayout;
        this.rightSideUserCheckBox = rightSideUserCheckBox;
        this.saveButton = saveButton;
        this.usernameColorButton = usernameColorButton;
        this.usernameColorLayout = usernameColorLayout;
        this.usernameEditText = usernameEditText;
        this.usernameLayout = usernameLayout;
    }
}

/*
 * Looks up every view of the profile editor's layout once and keeps each in a public final field,
 * so the fragment reaches views by field instead of by id. bind is the only way to build it: each
 * call runs the lookups against the view it is given, so a holder points only at views of the
 * layout it was bound to.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.WatermarkView;

/**
 * The views of XProfileEditorFragment (fragment_xprofile_editor): the cover (topLayout) with the
 * avatar, the profile's text fields, the pickers' fields (following state, account type, joined
 * date) with their clickable views, and the save and cancel buttons.
 */
public final class XProfileEditorBinding {
    /**
     * Fields declared as plain View accept whatever view class the layout puts under that id; the
     * ImageView, CheckBox, EditText and WatermarkView fields require that class or a subclass.
     */
    public final View saveButton;
    public final View cancelButton;
    public final View topLayout;
    public final ImageView coverImageView;
    public final ImageView avatarImageView;
    public final View editAvatarButton;
    public final CheckBox yourProfileCheckbox;
    public final EditText profileNameEditText;
    public final EditText usernameEditText;
    public final EditText bioEditText;
    public final EditText categoryEditText;
    public final EditText locationEditText;
    public final ImageView locationColorButton;
    public final EditText websiteEditText;
    public final EditText followingEditText;
    public final EditText followersEditText;
    public final EditText tweetsEditText;
    public final EditText joinedDateEditText;
    public final View joinedDateClickableView;
    public final EditText followingStateEditText;
    public final View followingStateClickableView;
    public final EditText accountTypeEditText;
    public final View accountTypeClickableView;
    public final WatermarkView watermarkView;

    /**
     * findViewById searches view and its whole subtree, the view itself included; an id missing
     * from the layout leaves its field null with no error here, while a view of the wrong type
     * fails with ClassCastException at its assignment, because the generic result is cast to the
     * field's type.
     */
    private XProfileEditorBinding(View view) {
        saveButton = view.findViewById(R.id.save_button);
        cancelButton = view.findViewById(R.id.cancel_button);
        topLayout = view.findViewById(R.id.top_layout);
        coverImageView = view.findViewById(R.id.cover_image_view);
        avatarImageView = view.findViewById(R.id.avatar_image_view);
        editAvatarButton = view.findViewById(R.id.edit_avatar_button);
        yourProfileCheckbox = view.findViewById(R.id.your_profile_checkbox);
        profileNameEditText = view.findViewById(R.id.profile_name_edit_text);
        usernameEditText = view.findViewById(R.id.username_edit_text);
        bioEditText = view.findViewById(R.id.bio_edit_text);
        categoryEditText = view.findViewById(R.id.category_edit_text);
        locationEditText = view.findViewById(R.id.location_edit_text);
        locationColorButton = view.findViewById(R.id.location_color_button);
        websiteEditText = view.findViewById(R.id.website_edit_text);
        followingEditText = view.findViewById(R.id.following_edit_text);
        followersEditText = view.findViewById(R.id.followers_edit_text);
        tweetsEditText = view.findViewById(R.id.tweets_edit_text);
        joinedDateEditText = view.findViewById(R.id.joined_date_edit_text);
        joinedDateClickableView = view.findViewById(R.id.joined_date_clickable_view);
        followingStateEditText = view.findViewById(R.id.following_state_edit_text);
        followingStateClickableView = view.findViewById(R.id.following_state_clickable_view);
        accountTypeEditText = view.findViewById(R.id.account_type_edit_text);
        accountTypeClickableView = view.findViewById(R.id.account_type_clickable_view);
        watermarkView = view.findViewById(R.id.watermark_view);
    }

    /**
     * Each call repeats all twenty-four lookups and returns a new holder; nothing is cached
     * between calls.
     */
    public static XProfileEditorBinding bind(View view) {
        return new XProfileEditorBinding(view);
    }
}

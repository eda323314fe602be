/*
 * Stores five views typed as plain View, so callers cast each one to the type they need. It finds
 * and inflates nothing itself.
 */
package unnamed;

import android.view.View;

/**
 * The views of the Facebook comment editor that its AvatarImageBinder and save action read: the
 * comment image and the text, subtitle and note fields.
 */
public final class CommentEditorBinding {
    public final View root;
    public final View avatarView;
    public final View textInput;
    public final View subtitleInput;
    public final View noteInput;

    public CommentEditorBinding(View root, View avatarView, View textInput, View subtitleInput, View noteInput) {
        this.root = root;
        this.avatarView = avatarView;
        this.textInput = textInput;
        this.subtitleInput = subtitleInput;
        this.noteInput = noteInput;
    }
}

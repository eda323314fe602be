/*
 * Holds two views as plain View references passed in by the caller; it does no lookup or casting
 * itself.
 */
package unnamed;

import android.view.View;

/**
 * The author row (user_layout) of the Facebook comment editor: the author's avatar and name.
 */
public final class AuthorRowBinding {
    public final View avatarImageView;
    public final View nameTextView;

    public AuthorRowBinding(View avatarImageView, View nameTextView) {
        this.avatarImageView = avatarImageView;
        this.nameTextView = nameTextView;
    }
}

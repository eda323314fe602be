/*
 * Wraps the tab bar's avatar root and finds its round image once, by the avatar_image id.
 */
package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The avatar in the Instagram profile's tab bar (its root and the round image inside it).
 */
public final class AvatarBinding2 {
    public final View rootView;
    public final CircleImageView avatarImage;

    public AvatarBinding2(View rootView) {
        this.rootView = rootView;
        // findViewById returns null if no child has that id, which leaves avatarImage null.
        this.avatarImage = rootView.findViewById(R.id.avatar_image);
    }
}

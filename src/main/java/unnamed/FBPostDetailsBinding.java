/*
 * Looks up the post screen's views once, when built from the inflated root, and keeps them in
 * Content for the menu code to restyle.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlefen.fakemessages.R;

/**
 * The views of FBPostDetailsActivity (activity_fb_post_details) that its menu's "home screen UI"
 * item changes: content holds the header's back arrow (imageView3), the feed header's close icon
 * (imageView2), the author's avatar, and the post's info layout with its reactions and actions rows.
 */
public final class FBPostDetailsBinding {
    public final View root;
    public final Content content;

    public FBPostDetailsBinding(View root) {
        this.root = root;
        // Content searches root in this constructor, so the layout must already be inflated under
        // root when the binding is made.
        this.content = new Content(root);
    }

    public static final class Content {
        public final ImageView imageView2;
        public final ImageView imageView3;
        public final ImageView avatarImageView;
        public final ViewGroup mInfoLayout;
        public final View mReactionsView;
        public final View mActionsView;

        /**
         * findViewById searches the whole tree under root and gives null for an absent id. A root
         * without one of these ids therefore leaves that field null, with no error.
         */
        Content(View root) {
            imageView2 = root.findViewById(R.id.close_image_view);
            imageView3 = root.findViewById(R.id.back_button);
            avatarImageView = root.findViewById(R.id.avatar_image_view);
            mInfoLayout = root.findViewById(R.id.info_layout);
            mReactionsView = root.findViewById(R.id.reactions_view);
            mActionsView = root.findViewById(R.id.action_view);
        }
    }
}

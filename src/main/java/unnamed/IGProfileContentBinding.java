/*
 * Resolves every view of the profile screen once by id and exposes them as final fields; the
 * private constructor is reached only through bind. Two nested parts are wrapped in their own
 * binding types, built from views found inside them, so their children are looked up within the
 * right subtree. Fields whose id is absent from the given view are null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of the Instagram profile (activity_ig_profile) that ProfileBinding fills: the header
 * (avatar with its story ring, posts/followers/following counts), the name, bio, location and link,
 * the "followed by" row, the follow/message buttons, the media tabs with their grid, and the tab
 * bar's avatar.
 */
public final class IGProfileContentBinding {
    public final CircleImageView avatar;
    public final ImageView storyRing;
    /**
     * The text fields are typed DisabledEmojiEditText, so the layout's view must be of that type
     * or the assignment throws ClassCastException.
     */
    public final DisabledEmojiEditText usernameText;
    public final ImageView lockIcon;
    public final DisabledEmojiEditText nameText;
    public final DisabledEmojiEditText bioText;
    public final DisabledEmojiEditText locationText;
    public final DisabledEmojiEditText linkText;
    public final TextView tweetsCount;
    public final TextView postsText;
    public final TextView followersCount;
    public final TextView followersText;
    public final TextView followingCount;
    public final TextView followingText;
    public final LinearLayout followedByLayout;
    public final CircleImageView followedByAvatar;
    public final DisabledEmojiEditText followedByText;
    public final MaterialCardView followButtonCard;
    public final TextView followButtonText;
    public final TextView messageButtonText;
    public final ImageView followChevron;
    public final ImageView shareIcon;
    public final PhotoMessageItemBinding photoMessageItem;
    public final TabLayout tabLayout;
    /**
     * postsRecycler and storyList are separate lists; this class only finds them and sets no
     * adapter.
     */
    public final RecyclerView postsRecycler;
    /** The highlights row (StoryListAdapter2). */
    public final RecyclerView storyList;
    public final AvatarBinding2 tabBarAvatar;

    /**
     * Each lookup searches the whole hierarchy under view, so ids must be unique in the layout or
     * the first match is taken.
     */
    private IGProfileContentBinding(View view) {
        avatar = view.findViewById(R.id.avatar);
        storyRing = view.findViewById(R.id.story_ring);
        usernameText = view.findViewById(R.id.username_text);
        lockIcon = view.findViewById(R.id.lock_icon);
        nameText = view.findViewById(R.id.name_text);
        bioText = view.findViewById(R.id.bio_text);
        locationText = view.findViewById(R.id.location_text);
        linkText = view.findViewById(R.id.link_text);
        tweetsCount = view.findViewById(R.id.tweets_count);
        postsText = view.findViewById(R.id.posts_text);
        followersCount = view.findViewById(R.id.followers_count);
        followersText = view.findViewById(R.id.followers_text);
        followingCount = view.findViewById(R.id.following_count);
        followingText = view.findViewById(R.id.following_text);
        followedByLayout = view.findViewById(R.id.followed_by_layout);
        followedByAvatar = view.findViewById(R.id.followed_by_avatar);
        followedByText = view.findViewById(R.id.followed_by_text);
        followButtonCard = view.findViewById(R.id.follow_button_card);
        followButtonText = view.findViewById(R.id.follow_button_text);
        messageButtonText = view.findViewById(R.id.message_button_text);
        followChevron = view.findViewById(R.id.follow_chevron);
        shareIcon = view.findViewById(R.id.share_icon);
        // The layout must contain photo_message_item, or photoItem is null and the next line
        // throws; scoping the image lookup to it keeps an image_view elsewhere on the screen from
        // being picked.
        ConstraintLayout photoItem = view.findViewById(R.id.photo_message_item);
        photoMessageItem = new PhotoMessageItemBinding(photoItem, photoItem.findViewById(R.id.image_view));
        tabLayout = view.findViewById(R.id.tab_layout);
        postsRecycler = view.findViewById(R.id.posts_recycler);
        storyList = view.findViewById(R.id.story_list);
        // Wrapped rather than stored raw, so readers go through AvatarBinding2 for the tab bar's
        // avatar.
        tabBarAvatar = new AvatarBinding2(view.findViewById(R.id.tab_bar_avatar));
    }

    /**
     * Static factory and the only way to build one; each call repeats all lookups, so callers keep
     * the result.
     */
    public static IGProfileContentBinding bind(View view) {
        return new IGProfileContentBinding(view);
    }
}

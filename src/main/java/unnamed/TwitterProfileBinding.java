/*
 * Keeps a direct reference to each view of a profile screen, so screen code can reach them without
 * repeated lookups. The screen holds a tweet list, chips, tabs, a status bar and a sticky scroll
 * view. The constructor receives every view already found by its caller and stores it in a final
 * field. It does not inflate, search for or check any view, so a null argument stays null in its
 * field. The object has no other state or behavior.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.ixlefen.fakemessages.screens.x.profile.NoTweetsView;
import com.ixlefen.fakemessages.util.views.RabbitStatusBar;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.scrollview.StickyScrollView;

import eightbitlab.com.blurview.BlurView;

public final class TwitterProfileBinding {
    public final FrameLayout avatarFrame;
    public final ShapeableImageView avatarImage;
    public final FrameLayout bannerContainer;
    public final BlurView blurView;
    public final ImageButton backButton;
    public final FrameLayout bioContainer;
    /**
     * Six fields share the emoji-disabled text type: displayNameText, descriptionText, handleText,
     * nameText, usernameText and titleText. Only the constructor argument position decides which
     * on-screen view each of them gets.
     */
    public final DisabledEmojiEditText displayNameText;
    public final DisabledEmojiEditText descriptionText;
    public final View headerDivider;
    public final TextView followersText;
    public final DisabledEmojiEditText handleText;
    /**
     * All four Chip fields share one type, so argument position alone also decides which chip each
     * field holds.
     */
    public final Chip highlightChip;
    public final TextView joinedText;
    public final DisabledEmojiEditText nameText;
    public final FrameLayout statsContainer;
    public final ImageButton shareButton;
    public final FrameLayout loadingContainer;
    public final ImageView coverImage;
    public final FrameLayout emptyContainer;
    public final RecyclerView recyclerView;
    public final Chip repliesChip;
    public final NoTweetsView noTweetsView;
    public final Chip verifiedChip;
    public final FrameLayout footerLayout;
    public final DisabledEmojiEditText usernameText;
    public final TabLayout tabLayout;
    public final MaterialDivider bottomDivider;
    public final Chip tweetsChip;
    public final FrameLayout headerLayout;
    public final DisabledEmojiEditText titleText;
    public final RabbitStatusBar statusBar;
    public final ChipGroup chipGroup;
    public final ImageView statusImage;
    public final StickyScrollView scrollView;
    public final ImageButton menuButton;
    public final ImageButton moreButton;

    /**
     * The parameter order differs from the field declaration order, and many parameters share a
     * type: nine FrameLayouts, six emoji text views, four Chips and four ImageButtons. A caller
     * that swaps two arguments of the same type still compiles but attaches the wrong view to each
     * name, so callers must follow this parameter list and not the field list.
     */
    public TwitterProfileBinding(
            FrameLayout rootLayout,
            FrameLayout bannerContainer,
            ShapeableImageView avatarImage,
            FrameLayout avatarFrame,
            DisabledEmojiEditText nameText,
            FrameLayout bioContainer,
            ImageView coverImage,
            BlurView blurView,
            View headerDivider,
            Chip verifiedChip,
            ChipGroup chipGroup,
            FrameLayout statsContainer,
            TextView followersText,
            ImageButton backButton,
            DisabledEmojiEditText handleText,
            TextView joinedText,
            Chip tweetsChip,
            Chip repliesChip,
            ImageButton shareButton,
            ImageButton moreButton,
            StickyScrollView scrollView,
            NoTweetsView noTweetsView,
            ImageButton menuButton,
            DisabledEmojiEditText displayNameText,
            RecyclerView recyclerView,
            FrameLayout loadingContainer,
            FrameLayout emptyContainer,
            ImageView statusImage,
            RabbitStatusBar statusBar,
            TabLayout tabLayout,
            MaterialDivider bottomDivider,
            FrameLayout headerLayout,
            FrameLayout footerLayout,
            DisabledEmojiEditText usernameText,
            DisabledEmojiEditText descriptionText,
            DisabledEmojiEditText titleText,
            Chip highlightChip) {
        // Each field takes the parameter with the same name, so renaming one side means renaming
        // the other.
        this.bannerContainer = bannerContainer;
        this.avatarImage = avatarImage;
        this.avatarFrame = avatarFrame;
        this.nameText = nameText;
        this.bioContainer = bioContainer;
        this.coverImage = coverImage;
        this.blurView = blurView;
        this.headerDivider = headerDivider;
        this.verifiedChip = verifiedChip;
        this.chipGroup = chipGroup;
        this.statsContainer = statsContainer;
        this.followersText = followersText;
        this.backButton = backButton;
        this.handleText = handleText;
        this.joinedText = joinedText;
        this.tweetsChip = tweetsChip;
        this.repliesChip = repliesChip;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.scrollView = scrollView;
        this.noTweetsView = noTweetsView;
        this.menuButton = menuButton;
        this.displayNameText = displayNameText;
        this.recyclerView = recyclerView;
        this.loadingContainer = loadingContainer;
        this.emptyContainer = emptyContainer;
        this.statusImage = statusImage;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.bottomDivider = bottomDivider;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.usernameText = usernameText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.highlightChip = highlightChip;
    }
}

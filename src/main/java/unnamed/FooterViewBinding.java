/*
 * One holder class serves three unrelated layouts, each with its own constructor; an instance
 * fills only the fields of the layout it was built for and leaves the rest null. The fields are
 * typed as Object, so callers must cast them, and a wrong cast fails only at run time. The first
 * eight fields are final, while the input-bar and row fields can be reassigned.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.card.MaterialCardView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlefen.fakemessages.util.views.WatermarkView;

/**
 * The views of a layout, looked up once; the callers read them as plain objects and cast them.
 * MainFragment's fragment_main: the tab bar and its pages, the tag filter and its reset, the add
 * button, the banner slot and the watermark.
 */
public final class FooterViewBinding {
    public final Object root;
    public final Object adViewContainer;
    public final Object fab;
    public final Object filterButton;
    public final Object resetFilterButton;
    public final Object tabLayout;
    public final Object viewPager;
    public final Object watermarkView;
    /* InstagramFooterView's input bar (layout_instagram_footer). */
    public Object backgroundView;
    public Object borderView;
    public Object micImageView;
    public Object photoImageView;
    public Object stickerImageView;
    public Object textView;
    public Object typingIndicator;
    /* UserListAdapter's row of a participant (root, textView above is the name). */
    public Object avatarImageView;
    public Object checkbox;
    public Object moreButton;
    public Object pinButton;
    public Object verifiedIcon;

    public FooterViewBinding(LinearLayout root, FrameLayout adViewContainer, ImageButton fab, ImageButton filterButton,
            TextView resetFilterButton, TabLayout tabLayout, ViewPager2 viewPager, WatermarkView watermarkView) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.fab = fab;
        this.filterButton = filterButton;
        this.resetFilterButton = resetFilterButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.watermarkView = watermarkView;
    }

    /** InstagramFooterView's input bar. */
    public FooterViewBinding(View backgroundView, MaterialCardView borderView, ImageView micImageView,
            ImageView photoImageView, ImageView stickerImageView, TextView textView, View typingIndicator) {
        // Delegates to the first constructor with nulls, so every fragment_main field is null for
        // an input bar.
        this(null, null, null, null, null, null, null, null);
        this.backgroundView = backgroundView;
        this.borderView = borderView;
        this.micImageView = micImageView;
        this.photoImageView = photoImageView;
        this.stickerImageView = stickerImageView;
        this.textView = textView;
        this.typingIndicator = typingIndicator;
    }

    /** UserListAdapter's row of a participant. */
    public FooterViewBinding(FrameLayout root, CircleImageView avatarImageView, CheckBox checkbox, ImageButton moreButton,
            ImageButton pinButton, DisabledEmojiEditText textView, ImageView verifiedIcon) {
        // Assigns every final field itself instead of delegating with nulls, because a final root
        // already set to null could not then take the row's root.
        this.root = root;
        this.adViewContainer = null;
        this.fab = null;
        this.filterButton = null;
        this.resetFilterButton = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.watermarkView = null;
        // The input-bar fields such as micImageView and typingIndicator stay null for a row.
        this.avatarImageView = avatarImageView;
        this.checkbox = checkbox;
        this.moreButton = moreButton;
        this.pinButton = pinButton;
        // Here textView holds the participant's name field, while the input-bar constructor stores
        // a TextView in the same field.
        this.textView = textView;
        this.verifiedIcon = verifiedIcon;
    }
}

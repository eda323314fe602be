/*
 * Holds direct references to the views of the chat style screen, so the fragment reads and sets
 * them without lookups. Construction only assigns: every field is final and set once. Two views
 * are stored under other names than their parameters: adViewContainer becomes adContainer and
 * avatarImageView becomes avatarView.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixlefen.fakemessages.util.views.BeginTimeView;
import com.vanniktech.emoji.EmojiEditText;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the chat style screen (MessageStyleFragment); the constructor takes every required
 * view of the layout and keeps those the screen reads.
 */
public final class ChatBinding {
    /**
     * The layout's root, so showing this binding means showing this view.
     */
    public final LinearLayout rootView;
    /**
     * Filled from the adViewContainer parameter.
     */
    public final FrameLayout adContainer;
    /**
     * Filled from the avatarImageView parameter. CircleImageView clips its picture to a circle.
     */
    public final CircleImageView avatarView;
    public final ImageButton backButton;
    /**
     * BeginTimeView is one of the app's own view classes, so its methods are its own rather than a
     * platform widget's.
     */
    public final BeginTimeView beginTimeView;
    public final TextView customFontButton;
    public final FrameLayout defaultWallpaperContainer;
    public final ImageView defaultWallpaperImageView;
    /**
     * A plain View with no content of its own.
     */
    public final View defaultWallpaperSeparator;
    public final ConstraintLayout dimModeContainer;
    /**
     * SwitchMaterial keeps a checked state that can be read and set.
     */
    public final SwitchMaterial dimModeSwitch;
    public final ImageButton editButton;
    public final CheckBox footerCheckBox;
    public final CheckBox headerCheckBox;
    /**
     * A RecyclerView shows no rows until it has both an adapter and a layout manager.
     */
    public final RecyclerView messagesAppRecyclerView;
    public final ImageButton minusButton;
    public final ImageButton moreButton;
    /**
     * Also a plain View with no content of its own.
     */
    public final View navigationBarBackground;
    public final ConstraintLayout noteLayout;
    public final TextView noteTextView;
    public final ImageButton plusButton;
    public final ImageButton previewButton;
    public final TextView statusBarTextView;
    public final TextView textSizeValueTextView;
    public final TextView textStyleButton;
    public final FrameLayout textStyleLayout;
    public final LinearLayout themeContainer;
    /**
     * A Material image view whose outline comes from its shape appearance, unlike the plain
     * ImageViews here.
     */
    public final ShapeableImageView themeImageView;
    /**
     * A second SwitchMaterial; mind it is distinct from dimModeSwitch.
     */
    public final SwitchMaterial themeSwitch;
    public final TextView themeTextView;
    public final TextView thicknessButton;
    public final FrameLayout thicknessLayout;
    public final LinearLayout unreadContainer;
    public final LinearLayout wallpaperContainer;
    public final ImageView wallpaperImageView;
    public final FrameLayout yourPhotoWallpaperContainer;
    /**
     * A plain View, paired by name with defaultWallpaperSeparator.
     */
    public final View yourPhotoWallpaperSeparator;

    /**
     * The parameters are positional and many share a type (TextView, FrameLayout, ImageButton,
     * CheckBox, LinearLayout). Swapping two of the same type compiles silently and wires the wrong
     * view, so callers must keep the declared order.
     */
    public ChatBinding(LinearLayout rootView,
            FrameLayout adViewContainer,
            CircleImageView avatarImageView,
            ImageButton backButton,
            BeginTimeView beginTimeView,
            TextView customFontButton,
            CheckBox defaultSubtitleCheckBox,
            FrameLayout defaultWallpaperContainer,
            ImageView defaultWallpaperImageView,
            View defaultWallpaperSeparator,
            ConstraintLayout dimModeContainer,
            SwitchMaterial dimModeSwitch,
            ImageButton editButton,
            CheckBox footerCheckBox,
            ConstraintLayout groupInfoContainer,
            EmojiEditText groupNameEditText,
            CheckBox headerCheckBox,
            RecyclerView messagesAppRecyclerView,
            ImageButton minusButton,
            ImageButton moreButton,
            View navigationBarBackground,
            ConstraintLayout noteLayout,
            TextView noteTextView,
            ImageButton plusButton,
            ImageButton previewButton,
            TextView statusBarTextView,
            EmojiEditText subtitleEditText,
            TextView textSizeValueTextView,
            TextView textStyleButton,
            FrameLayout textStyleLayout,
            LinearLayout themeContainer,
            ShapeableImageView themeImageView,
            SwitchMaterial themeSwitch,
            TextView themeTextView,
            TextView thicknessButton,
            FrameLayout thicknessLayout,
            LinearLayout unreadContainer,
            EmojiEditText unreadEditText,
            LinearLayout wallpaperContainer,
            ImageView wallpaperImageView,
            FrameLayout yourPhotoWallpaperContainer,
            View yourPhotoWallpaperSeparator) {
        // No argument is null-checked. A null is stored as it is and fails only when the field is
        // first used.
        this.rootView = rootView;
        // This field's name differs from its parameter's, and a search for adViewContainer will
        // not find the field.
        this.adContainer = adViewContainer;
        // Stored as avatarView, not avatarImageView.
        this.avatarView = avatarImageView;
        this.backButton = backButton;
        this.beginTimeView = beginTimeView;
        this.customFontButton = customFontButton;
        this.defaultWallpaperContainer = defaultWallpaperContainer;
        this.defaultWallpaperImageView = defaultWallpaperImageView;
        this.defaultWallpaperSeparator = defaultWallpaperSeparator;
        this.dimModeContainer = dimModeContainer;
        this.dimModeSwitch = dimModeSwitch;
        this.editButton = editButton;
        this.footerCheckBox = footerCheckBox;
        this.headerCheckBox = headerCheckBox;
        this.messagesAppRecyclerView = messagesAppRecyclerView;
        this.minusButton = minusButton;
        this.moreButton = moreButton;
        this.noteLayout = noteLayout;
        this.noteTextView = noteTextView;
        this.plusButton = plusButton;
        this.previewButton = previewButton;
        this.statusBarTextView = statusBarTextView;
        this.textSizeValueTextView = textSizeValueTextView;
        // Assigned out of declaration order. That has no effect, since the constructor only stores
        // references.
        this.navigationBarBackground = navigationBarBackground;
        this.textStyleButton = textStyleButton;
        this.textStyleLayout = textStyleLayout;
        this.themeContainer = themeContainer;
        this.themeImageView = themeImageView;
        this.themeSwitch = themeSwitch;
        this.themeTextView = themeTextView;
        this.thicknessButton = thicknessButton;
        this.thicknessLayout = thicknessLayout;
        this.unreadContainer = unreadContainer;
        this.wallpaperContainer = wallpaperContainer;
        this.wallpaperImageView = wallpaperImageView;
        this.yourPhotoWallpaperContainer = yourPhotoWallpaperContainer;
        this.yourPhotoWallpaperSeparator = yourPhotoWallpaperSeparator;
    }
}

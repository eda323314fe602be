/*
 * Describes chat themes as enum constants, each carrying a type and four resource ids, with
 * getters the screens read when painting a chat. There is one constant, DEFAULT, a solid theme
 * whose four ids are all the same sent bubble colour resource. The header background depends on
 * the type, while the footer background is the same for every theme. The many tint and text colour
 * getters return null for every theme.
 */
package com.ixlefen.fakemessages.models;

import androidx.annotation.Nullable;

import com.ixlefen.fakemessages.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A chat theme, stored by name. Colours are colour resource ids; a null colour means the screen
 * keeps its own default for that part.
 */
public enum MessengerTheme {
    /**
     * Passes the same resource as the solid colour, the end colour and both swatch slots, so
     * whichever getter a picker reads, DEFAULT shows that one colour.
     */
    DEFAULT(MessengerThemeType.SOLID_COLOR, R.color.messenger_sent_item_bg, R.color.messenger_sent_item_bg,
            R.color.messenger_sent_item_bg, R.color.messenger_sent_item_bg);

    /**
     * Built once from values() so getEntries does not copy the array on each call; it holds only
     * DEFAULT.
     */
    private static final EnumEntries<MessengerTheme> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final MessengerThemeType type;
    private final int solidColor;
    private final int endColor;
    private final int drawableRes;
    private final int previewDrawable;

    /**
     * Parameter order is type, solid colour, end colour, gradient swatch, image swatch; all four
     * ints are resource ids, not colour values, so they must be resolved through resources before
     * drawing.
     */
    MessengerTheme(MessengerThemeType type, int solidColor, int endColor, int drawableRes, int previewDrawable) {
        this.type = type;
        this.solidColor = solidColor;
        this.endColor = endColor;
        this.drawableRes = drawableRes;
        this.previewDrawable = previewDrawable;
    }

    public static EnumEntries<MessengerTheme> getEntries() {
        return $ENTRIES;
    }

    public final MessengerThemeType getType() {
        return type;
    }

    /** The colour of a solid theme, also its swatch. */
    public final int getSolidColor() {
        return solidColor;
    }

    /** The last colour of a gradient (the solid colour for a solid theme); the header tints with it. */
    public final int getEndColor() {
        return endColor;
    }

    /** The swatch of a gradient theme. */
    public final int getDrawableRes() {
        return drawableRes;
    }

    /** The swatch of an image theme. */
    public final int getPreviewDrawable() {
        return previewDrawable;
    }

    /** Image themes put a bar behind the header; the others leave it to the screen. */
    @Nullable
    public final Integer headerBackgroundColor(MessageApp app) {
        // The result depends only on the type: DEFAULT is SOLID_COLOR, so it gets null.
        return type == MessengerThemeType.IMAGE ? Integer.valueOf(R.color.systemBackground) : null;
    }

    /** Image themes put a bar behind the footer so the input stays readable over the picture. */
    public final int footerBackgroundColor(MessageApp app) {
        // Returns the same resource for every theme and every app, whatever the type.
        return R.color.systemBackground;
    }

    /**
     * This getter and each one below return null for every theme, so callers must handle null.
     */
    @Nullable
    public final Integer getHeaderIconTintColor() {
        return null;
    }

    @Nullable
    public final Integer getFooterIconTintColor() {
        return null;
    }

    @Nullable
    public final Integer getInputBarBackground() {
        return null;
    }

    @Nullable
    public final Integer getInputBarOverlay() {
        return null;
    }

    @Nullable
    public final Integer getTitleTextColor() {
        return null;
    }

    @Nullable
    public final Integer getSecondaryTextColor() {
        return null;
    }

    @Nullable
    public final Integer getUnreadTextColor() {
        return null;
    }

    @Nullable
    public final Integer getSystemMessageTextColor() {
        return null;
    }

    @Nullable
    public final Integer getSeparatorTextColor() {
        return null;
    }

    @Nullable
    public final Integer getNameTextColor() {
        return null;
    }

    @Nullable
    public final Integer getLeftTextColor() {
        return null;
    }

    @Nullable
    public final Integer getRightTextColor() {
        return null;
    }

    @Nullable
    public final Integer getLeftBubbleBackgroundColor() {
        return null;
    }

    @Nullable
    public final Integer getRightBubbleBackgroundColor() {
        return null;
    }
}

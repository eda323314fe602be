/*
 * Lists the selectable backgrounds with their full-size and thumbnail drawables, a fixed cycling
 * order, and a string converter for storage. getOriginalDrawableRes gives each full image, and
 * getThumbnailDrawableRes reuses it for every constant except IOS_26_BLACK. not advances through
 * declaration order and wraps to IOS_15. Converter turns a constant into its name and back,
 * falling back to IOS_15 for unknown names.
 */
package com.ixlefen.fakemessages.models;

import com.ixlefen.fakemessages.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Wallpaper {
    IOS_15,
    IOS_18,
    IOS_26_BLACK,
    IOS_26_DARK,
    IOS_26_LIGHT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getOriginalDrawableRes() {
        switch (this) {
            case IOS_15:
                return R.drawable.ios_15_iphone_wallpaper;
            case IOS_18:
                return R.drawable.ios_18_purple;
            case IOS_26_BLACK:
                return R.drawable.ios_26_black;
            case IOS_26_DARK:
                return R.drawable.ios_26_dark;
            case IOS_26_LIGHT:
                return R.drawable.ios_26_light;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only IOS_26_BLACK has a separate thumbnail; for the other four constants the thumbnail and
     * the full image are the same resource.
     */
    public final int getThumbnailDrawableRes() {
        if (this== Wallpaper.IOS_26_BLACK) {
            return R.drawable.ios_26_black_thumbnal;
        }
        return this.getOriginalDrawableRes();
    }

    /**
     * Despite its name it advances to the next wallpaper; for example IOS_18 gives IOS_26_BLACK,
     * and IOS_26_LIGHT wraps around to IOS_15.
     */
    public final Wallpaper not() {
        switch (this) {
            case IOS_15:
                return IOS_18;
            case IOS_18:
                return IOS_26_BLACK;
            case IOS_26_BLACK:
                return IOS_26_DARK;
            case IOS_26_DARK:
                return IOS_26_LIGHT;
            case IOS_26_LIGHT:
                return IOS_15;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Converter {

        /**
         * Builds the list of constant names first, so valueOf is only called with a known name and
         * cannot throw. Matching is case-sensitive, so null, "ios_18" or a misspelled name all
         * yield IOS_15.
         */
        public final Wallpaper fromString(String string) {
            Iterable<Wallpaper> entries = Wallpaper.getEntries();
            Collection listOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));

            for (Wallpaper entry: entries) {
                listOf.add(entry.name());
            }

            // Unknown names fall back to the first wallpaper
            return (Wallpaper)(((List) listOf).contains(string) ? Wallpaper.valueOf(string) : Wallpaper.IOS_15);
        }

        /**
         * Inverse of fromString for every constant: fromString(toString(w)) returns w.
         */
        public final String toString(Wallpaper wallpaper) {
            return wallpaper.name();
        }
    }
}

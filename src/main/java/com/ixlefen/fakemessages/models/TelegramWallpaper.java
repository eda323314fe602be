/*
 * Pairs each wallpaper choice with a drawable resource and a display-name string resource, and
 * steps through the choices in a fixed cycle. getDrawableRes returns the id given to the
 * constructor, getStringRes maps each constant to its label, and next moves to the following
 * constant, wrapping from the last one back to DEFAULT.
 */
package com.ixlefen.fakemessages.models;

import com.ixlefen.fakemessages.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TelegramWallpaper {
    DEFAULT(R.drawable.telegram_bg),
    SUMMER_MAGIC_2(2131230974),
    SUMMER_ZOO(2131230975),
    WARM_WINTER_SWEET_LOVE(2131230977),
    WHATSAPP_2026(R.drawable.whatsapp_bg2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Drawable id fixed per constant at construction and read back unchanged through
     * getDrawableRes.
     */
    private final int drawableRes;

    TelegramWallpaper(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    /**
     * Each of the five constants has its own label; the default branch only closes the switch and
     * is not reached by them.
     */
    public final int getStringRes() {
        switch (this) {
            case DEFAULT:
                return R.string._default;
            case SUMMER_MAGIC_2:
                return R.string.summer_magic_2;
            case SUMMER_ZOO:
                return R.string.summer_zoo;
            case WARM_WINTER_SWEET_LOVE:
                return R.string.warm_winter_sweet_love;
            case WHATSAPP_2026:
                return R.string.whatsapp_2026;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Follows declaration order and wraps, so five calls to next from any constant return to where
     * it started.
     */
    public final TelegramWallpaper next() {
        switch (this) {
            case DEFAULT:
                return SUMMER_MAGIC_2;
            case SUMMER_MAGIC_2:
                return SUMMER_ZOO;
            case SUMMER_ZOO:
                return WARM_WINTER_SWEET_LOVE;
            case WARM_WINTER_SWEET_LOVE:
                return WHATSAPP_2026;
            case WHATSAPP_2026:
                return DEFAULT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

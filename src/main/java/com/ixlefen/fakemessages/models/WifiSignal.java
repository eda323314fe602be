/*
 * Five wifi indicator states, from FULL down through the weaker levels to SLASH and WARNING, each
 * mapped by getDrawableRes to an icon.
 */
package com.ixlefen.fakemessages.models;

import com.ixlefen.fakemessages.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiSignal {
    FULL,
    WEAK,
    VERY_WEAK,
    SLASH,
    WARNING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Every constant has its own icon, and the default branch only closes the switch. The caller
     * receives a drawable resource id and must load the image itself.
     */
    public final int getDrawableRes() {
        switch (this) {
            case FULL:
                return R.drawable.ic_wifi_2;
            case WEAK:
                return R.drawable.ic_wifi_weak;
            case VERY_WEAK:
                return R.drawable.ic_wifi_very_weak;
            case SLASH:
                return R.drawable.ic_wifi_slash;
            case WARNING:
                return R.drawable.ic_wifi_exclamationmark;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

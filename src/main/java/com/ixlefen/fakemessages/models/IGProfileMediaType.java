/*
 * Four grid item kinds and a list of them built once from values(); getEntries returns that same
 * raw-typed list on each call, in declaration order.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Kind of an Instagram profile grid item; stored by name in fake_entity_ig_profile_media.media_type.
 */
public enum IGProfileMediaType {
    SINGLE_IMAGE,
    SINGLE_VIDEO,
    MULTI_MEDIA,
    REEL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

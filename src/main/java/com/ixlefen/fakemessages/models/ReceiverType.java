/*
 * Each constant carries the string resource of its title. getTitle resolves that resource through
 * the given Context, so the text follows that context's locale. The companion turns a list
 * position back into a constant, using the same entries list that getEntries exposes.
 */
package com.ixlefen.fakemessages.models;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixlefen.fakemessages.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Who receives a Snapchat chat; picked from a list of titles and stored by name.
 */
public enum ReceiverType {
    FRIEND(R.string.friend);

    public static final Companion Companion = new Companion();

    private static final EnumEntries<ReceiverType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int titleRes;

    ReceiverType(int titleRes) {
        this.titleRes = titleRes;
    }

    public static EnumEntries<ReceiverType> getEntries() {
        return $ENTRIES;
    }

    public final String getTitle(Context context) {
        return context.getString(titleRes);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The entry at a list position, or null when there is none. */
        @Nullable
        public final ReceiverType fromInt(int index) {
            // Both ends are checked. With FRIEND as the only entry, index 0 gives FRIEND, while -1
            // or 1 gives null.
            return index >= 0 && index < $ENTRIES.size() ? $ENTRIES.get(index) : null;
        }
    }
}

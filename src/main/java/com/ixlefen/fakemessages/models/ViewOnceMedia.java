/*
 * Kinds of view-once content, each giving a localized label and an icon. getString resolves the
 * label through a Context, while getDrawableRes gives OPENED its own icon and uses one shared icon
 * for PHOTO, VIDEO and VOICE_MESSAGE.
 */
package com.ixlefen.fakemessages.models;

import android.content.Context;

import com.ixlefen.fakemessages.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewOnceMedia {
    OPENED,
    PHOTO,
    VIDEO,
    VOICE_MESSAGE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Needs a non-null Context because the label is looked up from string resources at call time,
     * so it follows the current locale.
     */
    public final String getString(Context context) {
        switch (this) {
            case OPENED:
                String opened = context.getString(R.string.opened);
                return opened;
            case PHOTO:
                String photo = context.getString(R.string.photo);
                return photo;
            case VIDEO:
                String video = context.getString(R.string.video);
                return video;
            case VOICE_MESSAGE:
                String voiceMessage = context.getString(R.string.voice_message);
                return voiceMessage;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses a default branch rather than listing constants, so every constant other than OPENED,
     * including any added later, gets the unopened icon.
     */
    public final int getDrawableRes() {
        switch (this) {
            case OPENED:
                return R.drawable.ic_whatsapp_view_once_opened;
            default:
                return R.drawable.ic_whatsapp_view_once;
        }
    }
}

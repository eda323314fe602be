/*
 * Names each tutorial the app can present and records whether each one has already been shown. The
 * companion keeps one boolean per tutorial in a private SharedPreferences file named after the
 * constant, under a key of the same name. shouldShowTutorialType reads that flag and
 * showedTutorialType sets it to true, so a tutorial keeps being offered until it is marked as
 * shown.
 */
package com.ixlefen.fakemessages.models;

import android.app.Activity;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TutorialType {
    EDIT_USER,
    PREVIEW_NOTIFICATIONS,
    PRESENTING_NOTIFICATION,
    EDIT_TWEET,
    REPLY_TWEET,
    TEXT_STYLE,
    NOTIFICATION_STYLE;

    public static final TutorialType.Companion Companion = new TutorialType.Companion(null);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * Returns true only when an activity is given and the flag is still unset; a null activity
         * yields false, so nothing is offered without one.
         */
        public final boolean shouldShowTutorialType(TutorialType tutorialType, Activity activity) {
            if (activity != null) {
                if (!activity.getSharedPreferences(tutorialType.name(), 0)
                        .getBoolean(tutorialType.name(), false)) {
                    return true;
                }
            }
            return false;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The write goes through apply, which commits asynchronously, and is skipped entirely when
         * the activity is null.
         */
        public final void showedTutorialType(TutorialType type, Activity context) {
            if (context != null) {
                SharedPreferences.Editor editor = context.getSharedPreferences(type.name(), 0).edit();
                editor.putBoolean(type.name(), true);
                editor.apply();
            }
        }
    }
}

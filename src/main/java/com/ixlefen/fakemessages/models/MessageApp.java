/*
 * Gives each messaging-style constant the rendering defaults and feature flags that a conversation
 * drawn in that style uses. Every query is an instance method that switches on this and returns a
 * fixed flag, size, drawable id or tail position. Callers ask the selected constant instead of
 * keeping their own tables. Only getDefaultWallpaper reads shared state, the preferences held in
 * AbstractValueEncoder. A Companion holds a replaceable static list of apps that anyone can read
 * or write; it starts with twelve of the nineteen constants.
 */
package com.ixlefen.fakemessages.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.ixlefen.fakemessages.R;

import java.util.List;

import unnamed.AbstractValueEncoder;
import unnamed.BranchErrors;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.ListUtils2;

public enum MessageApp {

    X,
    MESSAGES,
    PHONE,
    TELEGRAM,
    WHATSAPP,
    MESSENGER,
    INSTAGRAM,
    SNAPCHAT,
    SKYPE,
    ZALO,
    VIPER,
    TINDER,
    TWITTER,
    LINE,
    SLACK,
    KAKAOTALK,
    FACEBOOK,
    THREADS,
    OTHERS;

    /**
     * Built once from values() at class initialization, so getEntries returns the same list object
     * on every call, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Singleton holder for the static list accessors. Kotlin callers reach them as
     * MessageApp.Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Holds twelve of the nineteen constants in this order and leaves out PHONE, SKYPE, ZALO,
     * VIPER, SLACK, FACEBOOK and OTHERS. The field is not final: setFakeMessageApps replaces it
     * for every later reader.
     */
    private static List<? extends MessageApp> fakeMessageApps = ListUtils2.asList(new MessageApp[]{
            SNAPCHAT, LINE, X, TWITTER, MESSAGES, TELEGRAM, TINDER, INSTAGRAM, MESSENGER, WHATSAPP, THREADS, KAKAOTALK
    });

    /**
     * Only MESSENGER answers true; every other constant falls to default.
     */
    public boolean alwaysShowAvatarInOnlyEmojisMessage() {
        switch (this) {
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    /**
     * Constant false for all nineteen constants, so no app shows the avatar just because a time
     * separator precedes the message.
     */
    public boolean alwaysShowAvatarWhenMessageHasTimeSeparator() {
        return false;
    }

    /**
     * Only SNAPCHAT returns true.
     */
    public boolean alwaysShowUsername() {
        switch (this) {
            case SNAPCHAT:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only for MESSENGER. The edited-message variant below uses the same single case.
     */
    public boolean alwaysShowUsernameInDeletedMessage() {
        switch (this) {
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    public boolean alwaysShowUsernameInEditedMessage() {
        switch (this) {
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    /**
     * There are three case groups but only two answers. LINE and KAKAOTALK put the avatar at TOP,
     * and every other constant gets BOTTOM. tailPosition also picks TOP for exactly these two.
     */
    public TailMessagePosition avatarPosition() {
        switch (this) {
            case X:
            case MESSAGES:
            case PHONE:
            case TELEGRAM:
            case WHATSAPP:
            case MESSENGER:
            case SKYPE:
            case ZALO:
            case VIPER:
            case TINDER:
            case TWITTER:
            case SLACK:
                return TailMessagePosition.BOTTOM;
            case INSTAGRAM:
            case SNAPCHAT:
            case FACEBOOK:
            case THREADS:
                return TailMessagePosition.BOTTOM;
            case LINE:
            case KAKAOTALK:
                return TailMessagePosition.TOP;
        }
        // Reached only by OTHERS, which has no case. Java needs this return because a switch
        // statement over an enum is not treated as exhaustive.
        return TailMessagePosition.BOTTOM;
    }

    /**
     * Every constant gets 18 except MESSAGES, which gets 13.
     */
    public float defaultAudioDurationTextSize() {
        switch (this) {
            case X:
                return 18.0f;
            case MESSAGES:
                return 13.0f;
            case PHONE:
                return 18.0f;
            case TELEGRAM:
                return 18.0f;
            case WHATSAPP:
                return 18.0f;
            case MESSENGER:
                return 18.0f;
            case INSTAGRAM:
                return 18.0f;
            case SNAPCHAT:
                return 18.0f;
            case SKYPE:
                return 18.0f;
            case ZALO:
                return 18.0f;
            case VIPER:
                return 18.0f;
            case TINDER:
                return 18.0f;
            case TWITTER:
                return 18.0f;
            case LINE:
                return 18.0f;
            case SLACK:
                return 18.0f;
            case KAKAOTALK:
                return 18.0f;
            case FACEBOOK:
                return 18.0f;
            case THREADS:
                return 18.0f;
            case OTHERS:
                return 18.0f;
        }
        // All nineteen constants have a case, so this runs only if a constant is added without
        // one; it matches the common value of 18.
        return 18.0f;
    }

    /**
     * Returns a drawable resource id, and several apps share one image. X and TWITTER use
     * ic_twitter_avatar, and MESSENGER and FACEBOOK use ic_messenger_default_avatar. MESSAGES,
     * PHONE, TELEGRAM, WHATSAPP, SKYPE, ZALO, VIPER and SLACK use the generic ic_avatar, which is
     * also the fallback.
     */
    public int defaultAvatar() {
        switch (this) {
            case X:
                return R.drawable.ic_twitter_avatar;
            case MESSAGES:
                return R.drawable.ic_avatar;
            case PHONE:
                return R.drawable.ic_avatar;
            case TELEGRAM:
                return R.drawable.ic_avatar;
            case WHATSAPP:
                return R.drawable.ic_avatar;
            case MESSENGER:
                return R.drawable.ic_messenger_default_avatar;
            case INSTAGRAM:
                return R.drawable.ic_instagram_avatar;
            case SNAPCHAT:
                return R.drawable.ic_snapchat_default_avatar;
            case SKYPE:
                return R.drawable.ic_avatar;
            case ZALO:
                return R.drawable.ic_avatar;
            case VIPER:
                return R.drawable.ic_avatar;
            case TINDER:
                return 2131231900;
            case TWITTER:
                return R.drawable.ic_twitter_avatar;
            case LINE:
                return R.drawable.ic_line_default_avatar;
            case SLACK:
                return R.drawable.ic_avatar;
            case KAKAOTALK:
                return R.drawable.ic_kakao_talk_default_avatar;
            case FACEBOOK:
                return R.drawable.ic_messenger_default_avatar;
            case THREADS:
                return R.drawable.ic_threads_default_avatar;
            case OTHERS:
                return R.drawable.ic_custom_app_icon;
        }
        return R.drawable.ic_avatar;
    }

    /**
     * Sizes range from 28 (MESSENGER, INSTAGRAM, THREADS) to 40 (TINDER). The value 36 is used by
     * eight constants and is also the fallback.
     */
    public float defaultAvatarSize() {
        switch (this) {
            case X:
                return 32.0f;
            case MESSAGES:
                return 34.0f;
            case PHONE:
                return 36.0f;
            case TELEGRAM:
                return 32.0f;
            case WHATSAPP:
                return 30.0f;
            case MESSENGER:
                return 28.0f;
            case INSTAGRAM:
                return 28.0f;
            case SNAPCHAT:
                return 36.0f;
            case SKYPE:
                return 36.0f;
            case ZALO:
                return 36.0f;
            case VIPER:
                return 36.0f;
            case TINDER:
                return 40.0f;
            case TWITTER:
                return 32.0f;
            case LINE:
                return 32.0f;
            case SLACK:
                return 36.0f;
            case KAKAOTALK:
                return 32.0f;
            case FACEBOOK:
                return 36.0f;
            case THREADS:
                return 28.0f;
            case OTHERS:
                return 36.0f;
        }
        return 36.0f;
    }

    /**
     * Only thirteen constants have a case. SKYPE, ZALO, VIPER, SLACK, FACEBOOK and THREADS fall
     * through to 11. MESSENGER and TINDER return Float.NaN instead of a size.
     */
    public float defaultBottomTextSize() {
        switch (this) {
            case X:
                return 11.0f;
            case MESSAGES:
                return 12.0f;
            case PHONE:
                return 11.0f;
            case WHATSAPP:
                return 10.5f;
            case MESSENGER:
                // NaN compares false against every number, itself included, so a caller must test
                // this value with Float.isNaN rather than ==.
                return Float.NaN;
            case INSTAGRAM:
            // INSTAGRAM and TELEGRAM share this case, and both get 11.
            case TELEGRAM:
                return 11.0f;
            case TINDER:
                return Float.NaN;
            case TWITTER:
                return 11.0f;
            case LINE:
                return 8.0f;
            case SNAPCHAT:
            case KAKAOTALK:
                return 10.0f;
            case OTHERS:
                return 11.0f;
        }
        return 11.0f;
    }

    /**
     * Every app gets 15 except MESSAGES, MESSENGER and INSTAGRAM, which get 14.
     */
    public float defaultCallMessageSubtitleTextSize() {
        switch (this) {
            case X:
                return 15.0f;
            case MESSAGES:
                return 14.0f;
            case PHONE:
                return 15.0f;
            case TELEGRAM:
                return 15.0f;
            case WHATSAPP:
                return 15.0f;
            case MESSENGER:
                return 14.0f;
            case INSTAGRAM:
                return 14.0f;
            case SNAPCHAT:
                return 15.0f;
            case SKYPE:
                return 15.0f;
            case ZALO:
                return 15.0f;
            case VIPER:
                return 15.0f;
            case TINDER:
                return 15.0f;
            case TWITTER:
                return 15.0f;
            case LINE:
                return 15.0f;
            case SLACK:
                return 15.0f;
            case KAKAOTALK:
                return 15.0f;
            case FACEBOOK:
                return 15.0f;
            case THREADS:
                return 15.0f;
            case OTHERS:
                return 15.0f;
        }
        return 15.0f;
    }

    /**
     * 44 for every app except LINE and KAKAOTALK, which get 30.
     */
    public float defaultReplyAvatarSize() {
        switch (this) {
            case X:
                return 44.0f;
            case MESSAGES:
                return 44.0f;
            case PHONE:
                return 44.0f;
            case TELEGRAM:
                return 44.0f;
            case WHATSAPP:
                return 44.0f;
            case MESSENGER:
                return 44.0f;
            case INSTAGRAM:
                return 44.0f;
            case SNAPCHAT:
                return 44.0f;
            case SKYPE:
                return 44.0f;
            case ZALO:
                return 44.0f;
            case VIPER:
                return 44.0f;
            case TINDER:
                return 44.0f;
            case TWITTER:
                return 44.0f;
            case LINE:
                return 30.0f;
            case SLACK:
                return 44.0f;
            case KAKAOTALK:
                return 30.0f;
            case FACEBOOK:
                return 44.0f;
            case THREADS:
                return 44.0f;
            case OTHERS:
                return 44.0f;
        }
        return 44.0f;
    }

    /**
     * This method and defaultReplyMediaWidth use identical tables. Every app gets 32 by 32 except
     * LINE and KAKAOTALK at 36 by 36, so height and width are equal for every constant.
     */
    public float defaultReplyMediaHeight() {
        switch (this) {
            case X:
                return 32.0f;
            case MESSAGES:
                return 32.0f;
            case PHONE:
                return 32.0f;
            case TELEGRAM:
                return 32.0f;
            case WHATSAPP:
                return 32.0f;
            case MESSENGER:
                return 32.0f;
            case INSTAGRAM:
                return 32.0f;
            case SNAPCHAT:
                return 32.0f;
            case SKYPE:
                return 32.0f;
            case ZALO:
                return 32.0f;
            case VIPER:
                return 32.0f;
            case TINDER:
                return 32.0f;
            case TWITTER:
                return 32.0f;
            case LINE:
                return 36.0f;
            case SLACK:
                return 32.0f;
            case KAKAOTALK:
                return 36.0f;
            case FACEBOOK:
                return 32.0f;
            case THREADS:
                return 32.0f;
            case OTHERS:
                return 32.0f;
        }
        return 32.0f;
    }

    public float defaultReplyMediaWidth() {
        switch (this) {
            case X:
                return 32.0f;
            case MESSAGES:
                return 32.0f;
            case PHONE:
                return 32.0f;
            case TELEGRAM:
                return 32.0f;
            case WHATSAPP:
                return 32.0f;
            case MESSENGER:
                return 32.0f;
            case INSTAGRAM:
                return 32.0f;
            case SNAPCHAT:
                return 32.0f;
            case SKYPE:
                return 32.0f;
            case ZALO:
                return 32.0f;
            case VIPER:
                return 32.0f;
            case TINDER:
                return 32.0f;
            case TWITTER:
                return 32.0f;
            case LINE:
                return 36.0f;
            case SLACK:
                return 32.0f;
            case KAKAOTALK:
                return 36.0f;
            case FACEBOOK:
                return 32.0f;
            case THREADS:
                return 32.0f;
            case OTHERS:
                return 32.0f;
        }
        return 32.0f;
    }

    /**
     * Mostly 20. The smaller values are WHATSAPP 12, MESSENGER and INSTAGRAM 14, LINE and
     * KAKAOTALK 13, and THREADS 16.
     */
    public float defaultReplyMessageTextSize() {
        switch (this) {
            case X:
                return 20.0f;
            case MESSAGES:
                return 20.0f;
            case PHONE:
                return 20.0f;
            case TELEGRAM:
                return 20.0f;
            case WHATSAPP:
                return 12.0f;
            case MESSENGER:
                return 14.0f;
            case INSTAGRAM:
                return 14.0f;
            case SNAPCHAT:
                return 20.0f;
            case SKYPE:
                return 20.0f;
            case ZALO:
                return 20.0f;
            case VIPER:
                return 20.0f;
            case TINDER:
                return 20.0f;
            case TWITTER:
                return 20.0f;
            case LINE:
                return 13.0f;
            case SLACK:
                return 20.0f;
            case KAKAOTALK:
                return 13.0f;
            case FACEBOOK:
                return 20.0f;
            case THREADS:
                return 16.0f;
            case OTHERS:
                return 20.0f;
        }
        return 20.0f;
    }

    /**
     * Mostly 20. WHATSAPP, LINE and KAKAOTALK get 13, and MESSENGER gets 12.5. Unlike
     * defaultReplyMessageTextSize, INSTAGRAM and THREADS stay at 20 here.
     */
    public float defaultReplyTitleTextSize() {
        switch (this) {
            case X:
                return 20.0f;
            case MESSAGES:
                return 20.0f;
            case PHONE:
                return 20.0f;
            case TELEGRAM:
                return 20.0f;
            case WHATSAPP:
                return 13.0f;
            case MESSENGER:
                return 12.5f;
            case INSTAGRAM:
                return 20.0f;
            case SNAPCHAT:
                return 20.0f;
            case SKYPE:
                return 20.0f;
            case ZALO:
                return 20.0f;
            case VIPER:
                return 20.0f;
            case TINDER:
                return 20.0f;
            case TWITTER:
                return 20.0f;
            case LINE:
                return 13.0f;
            case SLACK:
                return 20.0f;
            case KAKAOTALK:
                return 13.0f;
            case FACEBOOK:
                return 20.0f;
            case THREADS:
                return 20.0f;
            case OTHERS:
                return 20.0f;
        }
        return 20.0f;
    }

    /**
     * 20 for every app except MESSAGES and TINDER at 13, and LINE and KAKAOTALK at 12.
     */
    public float defaultSeparatorEmojiTextSize() {
        switch (this) {
            case X:
                return 20.0f;
            case MESSAGES:
                return 13.0f;
            case PHONE:
                return 20.0f;
            case TELEGRAM:
                return 20.0f;
            case WHATSAPP:
                return 20.0f;
            case MESSENGER:
                return 20.0f;
            case INSTAGRAM:
                return 20.0f;
            case SNAPCHAT:
                return 20.0f;
            case SKYPE:
                return 20.0f;
            case ZALO:
                return 20.0f;
            case VIPER:
                return 20.0f;
            case TINDER:
                return 13.0f;
            case TWITTER:
                return 20.0f;
            case LINE:
                return 12.0f;
            case SLACK:
                return 20.0f;
            case KAKAOTALK:
                return 12.0f;
            case FACEBOOK:
                return 20.0f;
            case THREADS:
                return 20.0f;
            case OTHERS:
                return 20.0f;
        }
        return 20.0f;
    }

    /**
     * 13 for X, WHATSAPP, MESSENGER and KAKAOTALK, and 12 for TELEGRAM, SNAPCHAT and TINDER. Every
     * other constant gets 11.
     */
    public float defaultSeparatorTextSize() {
        switch (this) {
            case X:
                return 13.0f;
            case MESSAGES:
                return 11.0f;
            case PHONE:
                return 11.0f;
            case TELEGRAM:
                return 12.0f;
            case WHATSAPP:
                return 13.0f;
            case MESSENGER:
                return 13.0f;
            case INSTAGRAM:
                return 11.0f;
            case SNAPCHAT:
                return 12.0f;
            case SKYPE:
                return 11.0f;
            case ZALO:
                return 11.0f;
            case VIPER:
                return 11.0f;
            case TINDER:
                return 12.0f;
            case TWITTER:
                return 11.0f;
            case LINE:
                return 11.0f;
            case SLACK:
                return 11.0f;
            case KAKAOTALK:
                return 13.0f;
            case FACEBOOK:
                return 11.0f;
            case THREADS:
                return 11.0f;
            case OTHERS:
                return 11.0f;
        }
        return 11.0f;
    }

    /**
     * Values run from 11 to 16. MESSAGES, SNAPCHAT and THREADS are largest at 16. PHONE, SKYPE,
     * ZALO, VIPER, SLACK, FACEBOOK and OTHERS get 11, which is also the fallback.
     */
    public float defaultTextSize() {
        switch (this) {
            case X:
                return 15.5f;
            case MESSAGES:
                return 16.0f;
            case PHONE:
                return 11.0f;
            case TELEGRAM:
                return 15.5f;
            case WHATSAPP:
                return 15.0f;
            case MESSENGER:
                return 15.0f;
            case INSTAGRAM:
                return 15.0f;
            case SNAPCHAT:
                return 16.0f;
            case SKYPE:
                return 11.0f;
            case ZALO:
                return 11.0f;
            case VIPER:
                return 11.0f;
            case TINDER:
                return 14.0f;
            case TWITTER:
                return 14.0f;
            case LINE:
                return 14.0f;
            case SLACK:
                return 11.0f;
            case KAKAOTALK:
                return 15.0f;
            case FACEBOOK:
                return 11.0f;
            case THREADS:
                return 16.0f;
            case OTHERS:
                return 11.0f;
        }
        return 11.0f;
    }

    /**
     * One value, 16, for every constant, with no switch.
     */
    public float defaultUserNameEmojiTextSize() {
        return 16.0f;
    }

    /**
     * X, TINDER and TWITTER return Float.NaN rather than a size, so callers must check with
     * Float.isNaN. The rest range from 11 to 15, with TELEGRAM largest.
     */
    public float defaultUserNameTextSize() {
        switch (this) {
            case X:
                return Float.NaN;
            case MESSAGES:
                return 12.0f;
            case PHONE:
                return 11.0f;
            case TELEGRAM:
                return 15.0f;
            case WHATSAPP:
                return 14.0f;
            case MESSENGER:
                return 13.0f;
            case INSTAGRAM:
                return 12.0f;
            case SNAPCHAT:
                return 13.0f;
            case SKYPE:
                return 11.0f;
            case ZALO:
                return 11.0f;
            case VIPER:
                return 11.0f;
            case TINDER:
                return Float.NaN;
            case TWITTER:
                return Float.NaN;
            case LINE:
                return 11.0f;
            case SLACK:
                return 11.0f;
            case KAKAOTALK:
                return 11.0f;
            case FACEBOOK:
                return 11.0f;
            case THREADS:
                return 12.5f;
            case OTHERS:
                return 11.0f;
        }
        return 11.0f;
    }

    /**
     * True for MESSAGES, TELEGRAM, WHATSAPP, MESSENGER, INSTAGRAM and SNAPCHAT, and false for the
     * other thirteen.
     */
    public boolean didSupportAudioMessage() {
        switch (this) {
            case X:
                return false;
            case MESSAGES:
                return true;
            case PHONE:
                return false;
            case TELEGRAM:
                return true;
            case WHATSAPP:
                return true;
            case MESSENGER:
                return true;
            case INSTAGRAM:
                return true;
            case SNAPCHAT:
                return true;
            case SKYPE:
                return false;
            case ZALO:
                return false;
            case VIPER:
                return false;
            case TINDER:
                return false;
            case TWITTER:
                return false;
            case LINE:
                return false;
            case SLACK:
                return false;
            case KAKAOTALK:
                return false;
            case FACEBOOK:
                return false;
            case THREADS:
                return false;
            case OTHERS:
                return false;
        }
        return false;
    }

    /**
     * True only for MESSAGES, WHATSAPP, MESSENGER and INSTAGRAM.
     */
    public boolean didSupportCallMessage() {
        switch (this) {
            case X:
                return false;
            case MESSAGES:
                return true;
            case PHONE:
                return false;
            case TELEGRAM:
                return false;
            case WHATSAPP:
                return true;
            case MESSENGER:
                return true;
            case INSTAGRAM:
                return true;
            case SNAPCHAT:
                return false;
            case SKYPE:
                return false;
            case ZALO:
                return false;
            case VIPER:
                return false;
            case TINDER:
                return false;
            case TWITTER:
                return false;
            case LINE:
                return false;
            case SLACK:
                return false;
            case KAKAOTALK:
                return false;
            case FACEBOOK:
                return false;
            case THREADS:
                return false;
            case OTHERS:
                return false;
        }
        return false;
    }

    /**
     * True only for MESSAGES, WHATSAPP and MESSENGER.
     */
    public boolean didSupportLinkPreview() {
        switch (this) {
            case X:
                return false;
            case MESSAGES:
                return true;
            case PHONE:
                return false;
            case TELEGRAM:
                return false;
            case WHATSAPP:
                return true;
            case MESSENGER:
                return true;
            case INSTAGRAM:
                return false;
            case SNAPCHAT:
                return false;
            case SKYPE:
                return false;
            case ZALO:
                return false;
            case VIPER:
                return false;
            case TINDER:
                return false;
            case TWITTER:
                return false;
            case LINE:
                return false;
            case SLACK:
                return false;
            case KAKAOTALK:
                return false;
            case FACEBOOK:
                return false;
            case THREADS:
                return false;
            case OTHERS:
                return false;
        }
        return false;
    }

    /**
     * X shares the MESSAGES case. True for ten apps: X, MESSAGES, TELEGRAM, WHATSAPP, MESSENGER,
     * INSTAGRAM, TWITTER, LINE, KAKAOTALK and THREADS. False for the other nine.
     */
    public boolean didSupportMessageStatus() {
        switch (this) {
            case X:
            case MESSAGES:
                return true;
            case PHONE:
                return false;
            case TELEGRAM:
                return true;
            case WHATSAPP:
                return true;
            case MESSENGER:
                return true;
            case INSTAGRAM:
                return true;
            case SNAPCHAT:
                return false;
            case SKYPE:
                return false;
            case ZALO:
                return false;
            case VIPER:
                return false;
            case TINDER:
                return false;
            case TWITTER:
                return true;
            case LINE:
                return true;
            case SLACK:
                return false;
            case KAKAOTALK:
                return true;
            case FACEBOOK:
                return false;
            case THREADS:
                return true;
            case OTHERS:
                return false;
        }
        return false;
    }

    /**
     * Only WHATSAPP returns true. didSupportCallMessage is a separate flag that is also true for
     * MESSAGES, MESSENGER and INSTAGRAM.
     */
    public boolean didSupportMissedCallMessage() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only WHATSAPP returns true.
     */
    public boolean didSupportSendContact() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for the same four apps as supportCustomReactionEmoji and supportedForwardMessage:
     * WHATSAPP, MESSENGER, INSTAGRAM and THREADS.
     */
    public boolean didSupportUnreadSeparator() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
            case INSTAGRAM:
            case THREADS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only WHATSAPP returns true.
     */
    public boolean didSupportViewOnceMedia() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * X and TWITTER share this answer, just as they share their avatar image.
     */
    public boolean dimModeAvailable() {
        switch (this) {
            case X:
            case TWITTER:
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds a new Drawable from the given context's resources on each call; nothing is cached.
     * WHATSAPP, TELEGRAM, LINE and KAKAOTALK have their own branches. The other fifteen get a
     * solid systemBackground color.
     */
    public Drawable getDefaultWallpaper(Context context) {
        // Calling getClass() on a null context throws NullPointerException, so a null argument
        // fails here before any branch runs.
        context.getClass();
        switch (this) {
            case WHATSAPP:
                return context.getResources().getDrawable(R.drawable.whatsapp_bg, null);
            case TELEGRAM:
                // Reads the shared preferences held in AbstractValueEncoder. If that field is null
                // or has no theme_id, the value is taken as 1 and telegram_bg is used. Any other
                // id, for example 2, gives a plain black ColorDrawable.
                SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
                if ((sharedPreferences != null ? sharedPreferences.getInt("theme_id", 1) : 1) != 1) {
                    return new ColorDrawable(context.getResources().getColor(R.color.black, null));
                }
                return context.getResources().getDrawable(R.drawable.telegram_bg, null);
            case LINE:
                return context.getResources().getDrawable(R.drawable.line_background, null);
            case KAKAOTALK:
                return new ColorDrawable(context.getResources().getColor(R.color.kakao_talk_background, null));
            default:
                return new ColorDrawable(context.getResources().getColor(R.color.systemBackground, null));
        }
    }

    /**
     * Every constant gets its own icon here. OTHERS reuses ic_custom_app_icon, the same resource
     * defaultAvatar returns for it.
     */
    public int getImage() {
        switch (this) {
            case X:
                return R.drawable.ic_twitter_x;
            case MESSAGES:
                return R.drawable.ic_message;
            case PHONE:
                return R.drawable.ic_phone_ios;
            case TELEGRAM:
                return R.drawable.ic_telegram;
            case WHATSAPP:
                return R.drawable.ic_whatsapp;
            case MESSENGER:
                return R.drawable.ic_messenger;
            case INSTAGRAM:
                return R.drawable.ic_instagram;
            case SNAPCHAT:
                return R.drawable.ic_snapchat;
            case SKYPE:
                return R.drawable.ic_skype;
            case ZALO:
                return R.drawable.ic_zalo;
            case VIPER:
                return R.drawable.ic_viber;
            case TINDER:
                return R.drawable.ic_tinder;
            case TWITTER:
                return R.drawable.ic_twitter;
            case LINE:
                return R.drawable.ic_line;
            case SLACK:
                return R.drawable.ic_slack;
            case KAKAOTALK:
                return R.drawable.ic_kakaotalk;
            case FACEBOOK:
                return R.drawable.ic_facebook;
            case THREADS:
                return R.drawable.ic_threads;
            case OTHERS:
                return R.drawable.ic_custom_app_icon;
            // All nineteen constants are listed, so this branch runs only if a constant is added
            // without a case. BranchErrors.fail() is called, and 0 is returned after it.
            default:
                BranchErrors.fail();
                return 0;
        }
    }

    /**
     * True for MESSAGES and TELEGRAM only.
     */
    public boolean isAlwaysShowTailImageInFailedMessageStatus() {
        switch (this) {
            case MESSAGES:
            case TELEGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only for WHATSAPP and MESSENGER. The method takes no group argument, so the caller
     * decides when a chat counts as a group.
     */
    public boolean isAlwaysShowUsernameOfStickerMessageInGroupChat() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    /**
     * Constant false for every constant.
     */
    public boolean isBeta() {
        return false;
    }

    /**
     * WHATSAPP answers true in every keepSpacing method except keepSpacingWithStickerMessage,
     * which is true only for TELEGRAM. Here WHATSAPP is the only true case.
     */
    public boolean keepSpacingWithDeletedMessage() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for WHATSAPP and MESSENGER, the same pair that supportedEditedMessage allows.
     */
    public boolean keepSpacingWithEditedMessage() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only WHATSAPP returns true, although supportedForwardMessage also allows MESSENGER,
     * INSTAGRAM and THREADS.
     */
    public boolean keepSpacingWithForwardedMessage() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * The only keepSpacing method with a parameter and a true default. INSTAGRAM returns true for
     * a one-to-one chat (isGroup false) and false in a group. MESSENGER and THREADS are false
     * either way, and every other constant is true.
     */
    public boolean keepSpacingWithOnlyEmojiMessage(boolean isGroup) {
        switch (this) {
            case INSTAGRAM:
                return !isGroup;
            case MESSENGER:
            case THREADS:
                return false;
            default:
                return true;
        }
    }

    /**
     * True for every constant except MESSENGER.
     */
    public boolean keepSpacingWithReactionMessage() {
        switch (this) {
            case MESSENGER:
                return false;
            default:
                return true;
        }
    }

    /**
     * True for WHATSAPP and TELEGRAM only.
     */
    public boolean keepSpacingWithRepliedMessage() {
        switch (this) {
            case WHATSAPP:
            case TELEGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only WHATSAPP returns true, though supportedReplyStatusMessage also includes MESSENGER and
     * INSTAGRAM.
     */
    public boolean keepSpacingWithRepliedStatusMessage() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only TELEGRAM returns true.
     */
    public boolean keepSpacingWithStickerMessage() {
        switch (this) {
            case TELEGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * 20 by default. WHATSAPP gets 15, MESSENGER 13, and INSTAGRAM and THREADS 12. In each of
     * these four, the count emoji is smaller than the value reactionEmojiSize returns.
     */
    public float reactionCountEmojiSize() {
        switch (this) {
            case X:
                return 20.0f;
            case MESSAGES:
                return 20.0f;
            case PHONE:
                return 20.0f;
            case TELEGRAM:
                return 20.0f;
            case WHATSAPP:
                return 15.0f;
            case MESSENGER:
                return 13.0f;
            case INSTAGRAM:
                return 12.0f;
            case SNAPCHAT:
                return 20.0f;
            case SKYPE:
                return 20.0f;
            case ZALO:
                return 20.0f;
            case VIPER:
                return 20.0f;
            case TINDER:
                return 20.0f;
            case TWITTER:
                return 20.0f;
            case LINE:
                return 20.0f;
            case SLACK:
                return 20.0f;
            case KAKAOTALK:
                return 20.0f;
            case FACEBOOK:
                return 20.0f;
            case THREADS:
                return 12.0f;
            case OTHERS:
                return 20.0f;
        }
        return 20.0f;
    }

    /**
     * 20 by default. WHATSAPP, MESSENGER and THREADS get 17, and INSTAGRAM gets 15.
     */
    public float reactionEmojiSize() {
        switch (this) {
            case X:
                return 20.0f;
            case MESSAGES:
                return 20.0f;
            case PHONE:
                return 20.0f;
            case TELEGRAM:
                return 20.0f;
            case WHATSAPP:
                return 17.0f;
            case MESSENGER:
                return 17.0f;
            case INSTAGRAM:
                return 15.0f;
            case SNAPCHAT:
                return 20.0f;
            case SKYPE:
                return 20.0f;
            case ZALO:
                return 20.0f;
            case VIPER:
                return 20.0f;
            case TINDER:
                return 20.0f;
            case TWITTER:
                return 20.0f;
            case LINE:
                return 20.0f;
            case SLACK:
                return 20.0f;
            case KAKAOTALK:
                return 20.0f;
            case FACEBOOK:
                return 20.0f;
            case THREADS:
                return 17.0f;
            case OTHERS:
                return 20.0f;
        }
        return 20.0f;
    }

    /**
     * Only WHATSAPP returns true, the same single app as supportPinnedMessage.
     */
    public boolean showPinnedMessageOnTop() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only TINDER has a note. The method returns null for every other app, and also for TINDER
     * when the context or its Resources is null, so callers must handle null.
     */
    public String styleNote(Context context) {
        Resources resources;
        switch (this) {
            case TINDER:
                // Assigns resources inside the condition, so the null check and the string lookup
                // share one getResources() call.
                if (context != null && (resources = context.getResources()) != null) {
                    return resources.getString(R.string.tinder_style_noted);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * True for MESSENGER, INSTAGRAM, TINDER, TWITTER, LINE, KAKAOTALK and THREADS. X is false here
     * even though it shares its avatar image with TWITTER.
     */
    public boolean supportAvatarInOneOneChat() {
        switch (this) {
            case X:
                return false;
            case MESSAGES:
                return false;
            case PHONE:
                return false;
            case TELEGRAM:
                return false;
            case WHATSAPP:
                return false;
            case MESSENGER:
                return true;
            case INSTAGRAM:
                return true;
            case SNAPCHAT:
                return false;
            case SKYPE:
                return false;
            case ZALO:
                return false;
            case VIPER:
                return false;
            case TINDER:
                return true;
            case TWITTER:
                return true;
            case LINE:
                return true;
            case SLACK:
                return false;
            case KAKAOTALK:
                return true;
            case FACEBOOK:
                return false;
            case THREADS:
                return true;
            case OTHERS:
                return false;
        }
        return false;
    }

    /**
     * MESSAGES, WHATSAPP and MESSENGER share the only true case, and every other constant is
     * false.
     */
    public boolean supportBlurBottomView() {
        switch (this) {
            case X:
                return false;
            case MESSAGES:
            case WHATSAPP:
            case MESSENGER:
                return true;
            case PHONE:
                return false;
            case TELEGRAM:
                return false;
            case INSTAGRAM:
                return false;
            case SNAPCHAT:
                return false;
            case SKYPE:
                return false;
            case ZALO:
                return false;
            case VIPER:
                return false;
            case TINDER:
                return false;
            case TWITTER:
                return false;
            case LINE:
                return false;
            case SLACK:
                return false;
            case KAKAOTALK:
                return false;
            case FACEBOOK:
                return false;
            case THREADS:
                return false;
            case OTHERS:
                return false;
        }
        return false;
    }

    /**
     * Gives the same answer as supportBlurBottomView for every constant.
     */
    public boolean supportBlurTopView() {
        switch (this) {
            case X:
                return false;
            case MESSAGES:
            case WHATSAPP:
            case MESSENGER:
                return true;
            case PHONE:
                return false;
            case TELEGRAM:
                return false;
            case INSTAGRAM:
                return false;
            case SNAPCHAT:
                return false;
            case SKYPE:
                return false;
            case ZALO:
                return false;
            case VIPER:
                return false;
            case TINDER:
                return false;
            case TWITTER:
                return false;
            case LINE:
                return false;
            case SLACK:
                return false;
            case KAKAOTALK:
                return false;
            case FACEBOOK:
                return false;
            case THREADS:
                return false;
            case OTHERS:
                return false;
        }
        return false;
    }

    /**
     * Covers the same two apps as supportChangeTheme, but the method is final and uses a direct
     * comparison instead of a switch.
     */
    public final boolean isMessengerOrInstagram() {
        return this == MESSENGER || this == INSTAGRAM;
    }

    public boolean supportChangeTheme() {
        switch (this) {
            case MESSENGER:
            case INSTAGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for WHATSAPP and TELEGRAM, the same pair as supportTelegramBackground.
     */
    public boolean supportChangeUserColor() {
        switch (this) {
            case WHATSAPP:
            case TELEGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for nine apps: X, MESSAGES, WHATSAPP, MESSENGER, INSTAGRAM, TELEGRAM, TWITTER, SNAPCHAT
     * and THREADS.
     */
    public boolean supportCorners() {
        switch (this) {
            case X:
            case MESSAGES:
            case WHATSAPP:
            case MESSENGER:
            case INSTAGRAM:
            case TELEGRAM:
            case TWITTER:
            case SNAPCHAT:
            case THREADS:
                return true;
            default:
                return false;
        }
    }

    /**
     * supportedReactionMessages adds MESSAGES to these four, so MESSAGES allows reactions without
     * custom reaction emoji.
     */
    public boolean supportCustomReactionEmoji() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
            case INSTAGRAM:
            case THREADS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only MESSAGES returns true.
     */
    public boolean supportDetectUserReaction() {
        switch (this) {
            case MESSAGES:
                return true;
            default:
                return false;
        }
    }

    public boolean supportPinnedMessage() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only MESSENGER returns true.
     */
    public boolean supportSmallAvatar() {
        switch (this) {
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    public boolean supportStarMessage() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for eight apps: MESSAGES, WHATSAPP, MESSENGER, INSTAGRAM, TELEGRAM, LINE, KAKAOTALK and
     * THREADS.
     */
    public boolean supportStickerMessage() {
        switch (this) {
            case MESSAGES:
            case WHATSAPP:
            case MESSENGER:
            case INSTAGRAM:
            case TELEGRAM:
            case LINE:
            case KAKAOTALK:
            case THREADS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Despite the name, WHATSAPP returns true as well as TELEGRAM.
     */
    public boolean supportTelegramBackground() {
        switch (this) {
            case WHATSAPP:
            case TELEGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for MESSAGES and WHATSAPP only.
     */
    public boolean supportTextStyle() {
        switch (this) {
            case MESSAGES:
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    public boolean supportThicknessBubble() {
        switch (this) {
            case WHATSAPP:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only INSTAGRAM returns true.
     */
    public boolean supportVerifiedBadge() {
        switch (this) {
            case INSTAGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for WHATSAPP and MESSENGER. The same pair answers supportedHighlightMessage and
     * supportedMaskAsDeletedMessage.
     */
    public boolean supportedEditedMessage() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    public boolean supportedForwardMessage() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
            case INSTAGRAM:
            case THREADS:
                return true;
            default:
                return false;
        }
    }

    public boolean supportedHighlightMessage() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    public boolean supportedMaskAsDeletedMessage() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for five apps: the four of supportCustomReactionEmoji plus MESSAGES.
     */
    public boolean supportedReactionMessages() {
        switch (this) {
            case MESSAGES:
            case WHATSAPP:
            case MESSENGER:
            case INSTAGRAM:
            case THREADS:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for nine apps. X is included but TWITTER is not, and MESSAGES is absent although it
     * allows reactions.
     */
    public boolean supportedReplyMessage() {
        switch (this) {
            case X:
            case WHATSAPP:
            case MESSENGER:
            case INSTAGRAM:
            case TELEGRAM:
            case LINE:
            case SNAPCHAT:
            case KAKAOTALK:
            case THREADS:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for WHATSAPP, MESSENGER and INSTAGRAM.
     */
    public boolean supportedReplyStatusMessage() {
        switch (this) {
            case WHATSAPP:
            case MESSENGER:
            case INSTAGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * Every constant is listed explicitly, eight true and eleven false, so the default branch is
     * never reached with the current constants.
     */
    public boolean supportedRollDownButton() {
        switch (this) {
            case X:
            case WHATSAPP:
            case MESSENGER:
            case TELEGRAM:
            case TWITTER:
            case LINE:
            case KAKAOTALK:
            case THREADS:
                return true;
            case MESSAGES:
            case PHONE:
            case INSTAGRAM:
            case SNAPCHAT:
            case SKYPE:
            case ZALO:
            case VIPER:
            case TINDER:
            case SLACK:
            case FACEBOOK:
            case OTHERS:
                return false;
            default:
                return false;
        }
    }

    /**
     * True for MESSAGES, WHATSAPP, MESSENGER and TELEGRAM. didSupportUnreadSeparator is a separate
     * flag that also covers INSTAGRAM and THREADS but not MESSAGES or TELEGRAM.
     */
    public boolean supportedUnreadMessages() {
        switch (this) {
            case MESSAGES:
            case WHATSAPP:
            case MESSENGER:
            case TELEGRAM:
                return true;
            default:
                return false;
        }
    }

    /**
     * Three answers: BOTTOM for MESSAGES, WHATSAPP and TELEGRAM, TOP for LINE and KAKAOTALK, and
     * NONE for the others. X and MESSENGER have no case, so they reach the default and get NONE.
     */
    public TailMessagePosition tailPosition() {
        switch (this) {
            case MESSAGES:
            case WHATSAPP:
            case TELEGRAM:
                return TailMessagePosition.BOTTOM;
            case PHONE:
            case INSTAGRAM:
            case SNAPCHAT:
            case SKYPE:
            case ZALO:
            case VIPER:
            case TINDER:
            case TWITTER:
            case SLACK:
            case FACEBOOK:
            case THREADS:
            case OTHERS:
                return TailMessagePosition.NONE;
            case LINE:
            case KAKAOTALK:
                return TailMessagePosition.TOP;
            default:
                return TailMessagePosition.NONE;
        }
    }

    /**
     * Static holder for the shared fakeMessageApps list. Its only instance is
     * MessageApp.Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor. The marker argument is unused, and the enum passes
         * null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared list itself, not a copy, so a caller sees whatever setFakeMessageApps
         * stored last.
         */
        public final List<? extends MessageApp> getFakeMessageApps() {
            return fakeMessageApps;
        }

        /**
         * A null list is rejected by getClass(), which throws NullPointerException before the
         * field changes. The new list replaces the old one for every later reader, and the old
         * list object is left as it was.
         */
        public final void setFakeMessageApps(List<? extends MessageApp> list) {
            list.getClass();
            fakeMessageApps = list;
        }
    }
}

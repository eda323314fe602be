/*
 * Names the selectable emoji sets. The preference stores a constant's name, so the spelling of
 * each constant is the stored value.
 */
package com.ixlefen.fakemessages.models.emojis;

/**
 * The emoji sets that the "emoji_provider" preference names. The text views draw emoji with the
 * system font; only the two compat providers also get a plain text size from the callers.
 */
public enum EmojiProvider {
    IOS, GOOGLE, FACEBOOK, TWITTER, GOOGLE_COMPAT, ANDROIDX_EMOJI2
}

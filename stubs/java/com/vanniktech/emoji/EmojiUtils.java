// Stand-in for com.vanniktech.emoji.EmojiUtils (the library is not served by the registry):
// isOnlyEmojis and emojisCount, with emoji found through the Unicode emoji properties.
package com.vanniktech.emoji;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.icu.text.BreakIterator;

public final class EmojiUtils {
    private EmojiUtils() {
    }

    /** True when the text holds at least one emoji and nothing else but whitespace. */
    public static boolean isOnlyEmojis(CharSequence text) {
        if (text == null) {
            return false;
        }
        String s = text.toString();
        BreakIterator clusters = BreakIterator.getCharacterInstance();
        clusters.setText(s);
        int emojis = 0;
        for (int start = clusters.first(), end = clusters.next(); end != BreakIterator.DONE; start = end, end = clusters.next()) {
            String cluster = s.substring(start, end);
            if (isEmoji(cluster)) {
                emojis++;
            } else if (!cluster.trim().isEmpty()) {
                return false;
            }
        }
        return emojis > 0;
    }

    /** The number of emoji (grapheme clusters that are emoji) in the text. */
    public static int emojisCount(CharSequence text) {
        if (text == null) {
            return 0;
        }
        String s = text.toString();
        BreakIterator clusters = BreakIterator.getCharacterInstance();
        clusters.setText(s);
        int count = 0;
        for (int start = clusters.first(), end = clusters.next(); end != BreakIterator.DONE; start = end, end = clusters.next()) {
            if (isEmoji(s.substring(start, end))) {
                count++;
            }
        }
        return count;
    }

    private static boolean isEmoji(String cluster) {
        // An emoji is judged by Unicode properties of the cluster's first code point, not, as in
        // the library, by the emoji set of the installed EmojiManager provider.
        int first = cluster.codePointAt(0);
        if (UCharacter.hasBinaryProperty(first, UProperty.EMOJI_PRESENTATION)
                || UCharacter.hasBinaryProperty(first, UProperty.REGIONAL_INDICATOR)) {
            return true;
        }
        // Text-style emoji (digits, ©, ☺ …) count only with an emoji selector or keycap.
        return UCharacter.hasBinaryProperty(first, UProperty.EMOJI)
                && (cluster.indexOf('\uFE0F') >= 0 || cluster.indexOf('\u20E3') >= 0);
    }
}

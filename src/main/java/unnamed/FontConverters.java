package unnamed;

import com.ixlefen.fakemessages.models.TweetFont;

/**
 * Room type conversion of TweetFont, stored by name; null passes through as null.
 */
public final class FontConverters {
    private FontConverters() {
    }

    public static String fromTweetFont(TweetFont tweetFont) {
        return tweetFont != null ? tweetFont.name() : null;
    }
}

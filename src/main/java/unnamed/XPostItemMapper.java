/*
 * Holds a Room database together with an insertion adapter and an upsert adapter, and each adapter
 * is given this mapper. Static helpers turn stored key strings into EntityItem constants and back,
 * and check that an EntitySource is the one supported kind.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import kotlin.NoWhenBranchMatchedException;

public final class XPostItemMapper {
    public final RoomDatabase state;
    public final FakeEntityInsertionAdapter itemFactory;
    public final EntityUpsertAdapter updater;

    public XPostItemMapper(RoomDatabase appDatabase) {
        this.state = appDatabase;
        this.itemFactory = new FakeEntityInsertionAdapter(13, this);
        // Room's upsert adapter pairs an insert adapter with an update adapter and falls back to
        // the update when the insert hits a unique-key conflict.
        this.updater = new EntityUpsertAdapter(new FakeEntityInsertionAdapter(14, this), new EntityUpdateDeleteAdapter(29, this));
    }

    /**
     * Each of the 19 key strings maps to the constant of the same name by exact, case-sensitive
     * match. A null argument makes the string switch throw NullPointerException.
     */
    public static EntityItem fromKey(String str) {
        switch (str) {
            case "X_POST_SPACING_AVATAR_VS_TWEET_CONTENT":
                return EntityItem.X_POST_SPACING_AVATAR_VS_TWEET_CONTENT;
            case "X_POST_REPLIED_REPLYING_TO_USERNAME":
                return EntityItem.X_POST_REPLIED_REPLYING_TO_USERNAME;
            case "X_POST_PADDING_HORIZONTAL":
                return EntityItem.X_POST_PADDING_HORIZONTAL;
            case "X_POST_DATE_TIME":
                return EntityItem.X_POST_DATE_TIME;
            case "X_POST_STATS":
                return EntityItem.X_POST_STATS;
            case "X_POST_TITLE":
                return EntityItem.X_POST_TITLE;
            case "X_POST_QUOTE_TWEET_CONTENT":
                return EntityItem.X_POST_QUOTE_TWEET_CONTENT;
            case "X_POST_REPLIED_USERNAME_AND_TIME":
                return EntityItem.X_POST_REPLIED_USERNAME_AND_TIME;
            case "X_POST_AVATAR":
                return EntityItem.X_POST_AVATAR;
            case "X_POST_PROFILE_NAME":
                return EntityItem.X_POST_PROFILE_NAME;
            case "X_POST_QUOTE_USERNAME_AND_TIME":
                return EntityItem.X_POST_QUOTE_USERNAME_AND_TIME;
            case "X_POST_TWEET_CONTENT":
                return EntityItem.X_POST_TWEET_CONTENT;
            case "X_POST_USERNAME":
                return EntityItem.X_POST_USERNAME;
            case "X_POST_QUOTE_AVATAR":
                return EntityItem.X_POST_QUOTE_AVATAR;
            case "X_POST_REPLIED_PROFILE_NAME":
                return EntityItem.X_POST_REPLIED_PROFILE_NAME;
            case "X_POST_REPLIED_AVATAR":
                return EntityItem.X_POST_REPLIED_AVATAR;
            case "X_POST_VIEW_TWEET_ACTIVITY":
                return EntityItem.X_POST_VIEW_TWEET_ACTIVITY;
            case "X_POST_QUOTE_PROFILE_NAME":
                return EntityItem.X_POST_QUOTE_PROFILE_NAME;
            case "X_POST_REPLIED_TWEET_CONTENT":
                return EntityItem.X_POST_REPLIED_TWEET_CONTENT;
        }
        // Any other string fails here, including a known key in a different case such as lower
        // case, rather than yielding null.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    /**
     * Returns normally only for X_POST. Any other source, including null, throws.
     */
    public static void typeKeyOf(EntitySource source) {
        if (source == EntitySource.X_POST) return;

        throw new NoWhenBranchMatchedException();
    }

    public static String keyOf(EntityItem item) {
        // The dispatch is on the ordinal, so each key follows EntityItem's declaration order. For
        // example, ordinal 4 yields X_POST_TWEET_CONTENT. Reordering the enum changes which key is
        // produced. A null item throws at ordinal().
        int n = item.ordinal();
        if (n == 0) return "X_POST_TITLE";
        if (n == 1) return "X_POST_AVATAR";
        if (n == 2) return "X_POST_PROFILE_NAME";
        if (n == 3) return "X_POST_USERNAME";
        if (n == 4) return "X_POST_TWEET_CONTENT";
        if (n == 5) return "X_POST_SPACING_AVATAR_VS_TWEET_CONTENT";
        if (n == 6) return "X_POST_DATE_TIME";
        if (n == 7) return "X_POST_VIEW_TWEET_ACTIVITY";
        if (n == 8) return "X_POST_STATS";
        if (n == 9) return "X_POST_QUOTE_AVATAR";
        if (n == 10) return "X_POST_QUOTE_PROFILE_NAME";
        if (n == 11) return "X_POST_QUOTE_USERNAME_AND_TIME";
        if (n == 12) return "X_POST_QUOTE_TWEET_CONTENT";
        if (n == 13) return "X_POST_REPLIED_AVATAR";
        if (n == 14) return "X_POST_REPLIED_PROFILE_NAME";
        if (n == 15) return "X_POST_REPLIED_USERNAME_AND_TIME";
        if (n == 16) return "X_POST_REPLIED_REPLYING_TO_USERNAME";
        if (n == 17) return "X_POST_REPLIED_TWEET_CONTENT";
        if (n == 18) return "X_POST_PADDING_HORIZONTAL";

        // Ordinals 19 and above have no key and throw.
        throw new NoWhenBranchMatchedException();
    }
}

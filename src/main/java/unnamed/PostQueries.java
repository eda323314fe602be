/*
 * Reads posts and users from a SQLite connection and turns each row into model objects, with one
 * instance standing for one prepared query. The constructor fixes a query kind and an integer id.
 * invoke, called with the connection, picks a loader by that kind, binds the id as the single
 * parameter, and returns one of three things: a single post or null, a list of posts, or a list of
 * users each paired with a list taken from a map that store.populateTweets receives. Every loader
 * resolves column indices by name once, steps through the rows, converts columns through static
 * converter helpers, and closes its statement in a finally block. Any failure leaves invoke as the
 * original throwable, without wrapping.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Instances act as a single-argument function. The caller passes the database connection to
 * invoke, and every other input comes from the three final fields set once in the constructor.
 * Because those fields never change, one instance can be invoked again and again, and each call
 * prepares, runs and closes a fresh statement.
 */
public final class PostQueries implements Function1 {
    /**
     * The one value bound to the ? placeholder of whichever query runs. Its meaning follows
     * queryType: a post id for kind 0 and the default branch, a parent post id for kinds 1 and 5,
     * and a user id for kinds 2, 3 and 4. bindLong widens it to long, so any int value binds
     * unchanged, negative ones included.
     */
    public final int targetId;
    /**
     * Read only by the user loader (kind 4), which hands it the connection and the id-keyed map
     * between its two passes; no other loader reads it.
     */
    public final AppDatabase2 store;
    /**
     * Selects the loader in invoke. The values 0 through 5 map to specific queries; every other
     * value, negative ones included, falls through to the single-post lookup.
     */
    public final int queryType;

    /**
     * Stores the arguments as given, with no checks. An out-of-range queryType silently selects
     * the single-post query, and an id that matches no row shows up only when invoke runs, as null
     * or an empty list.
     */
    public PostQueries(int targetId, AppDatabase2 store, int queryType) {
        this.queryType = queryType;
        this.targetId = targetId;
        this.store = store;
    }

    /**
     * Dispatches on queryType and returns the loader's result as a plain Object, so the caller
     * must know which kind it built. The default branch gives a TwitterPost or null, kinds 0, 1,
     * 2, 3 and 5 give a List of TwitterPost, and kind 4 gives a List of UserWithTweets.
     */
    @Override
    public final Object invoke(Object database) {
        // The try covers the cast and the whole query, so exceptions from preparing, binding,
        // column lookup, converters or the null checks in requireConverted all reach the same
        // catch.
        try {
            // Example: new PostQueries(12, store, 3).invoke(connection) runs the original-posts
            // query for user 12, while the same call with queryType 9 runs the post_id lookup for
            // post 12 instead.
            switch (queryType) {
                // Kind 0 lists every post except the one whose post_id equals targetId, ordered by
                // updated_at from high to low.
                case 0:
                    // The database argument is cast without a prior check. Anything other than a
                    // SQLiteConnection fails with ClassCastException, which the catch below rethrows
                    // unchanged.
                    return loadOtherPosts((SQLiteConnection) database);
                // Kind 1 returns the posts whose replied_for_post_id equals targetId, highest
                // post_id first.
                case 1:
                    return loadRepliesDescending((SQLiteConnection) database);
                // Kind 2 returns every post with user_id equal to targetId, replies and quoted
                // posts included, in whatever order SQLite yields.
                case 2:
                    return loadPostsByUser((SQLiteConnection) database);
                // Kind 3 narrows kind 2 to rows with no parent post and an is_quoted_tweet of 0,
                // ordered by updated_at from high to low.
                case 3:
                    return loadUserOriginalPosts((SQLiteConnection) database);
                // Kind 4 is the only branch that reads the user table and the only one that uses
                // store.
                case 4:
                    return loadUserWithTweets((SQLiteConnection) database);
                // Kind 5 returns the same shape as kind 1: a list of the posts that name targetId
                // as their parent, ordered by post_id from high to low.
                case 5:
                    return loadRepliesByPostId((SQLiteConnection) database);
                // Every value not matched above, not only 6, lands here and yields one post or
                // null, never a list.
                default:
                    return loadPostById((SQLiteConnection) database);
            }
        } catch (Throwable e) {
            // Passing RuntimeException as the type argument makes the compiler treat the call as
            // throwing only an unchecked type, so invoke needs no throws clause even though the
            // loaders declare Exception. The helper never returns; the throw keyword in front of
            // it only tells the compiler that control cannot continue past the catch. Checked
            // exceptions and Errors therefore reach the caller as themselves.
            throw PostQueries.<RuntimeException>rethrowUnchecked(e);
        }
    }

    // Fails when a converter yields null for a column that must not be null
    private static <T> T requireConverted(T value, String message) {
        // Only null is rejected; an empty list or any other non-null value from a converter passes
        // through as is.
        if (value == null) {
            // IllegalStateException is unchecked, so it leaves the loader without any declaration
            // and reaches invoke's catch like any other failure, aborting the whole query result.
            throw new IllegalStateException(message);
        }
        // Returns the same reference it was given, so wrapping a converter call adds a check but
        // no copy or conversion.
        return value;
    }

    /**
     * Looks up one post by its post_id and returns it, or null if no row matches. Only the first
     * row produced is read; any further matching rows are left unread, with no error.
     */
    private TwitterPost loadPostById(SQLiteConnection db) throws Exception {
        // SELECT * returns every column of the table. The code below resolves each column by name,
        // so the column order in the schema does not matter, but every named column must be
        // present.
        SQLiteStatement statement = db.prepare("SELECT * FROM fake_entity_post WHERE post_id = ?");

        try {
            // Parameter positions are 1-based, so index 1 is the only ? in the statement. The
            // binding has to happen before the first step for the placeholder to carry the id when
            // the query runs.
            statement.bindLong(1, targetId);
            // getColumnIndexOrThrow fails at once if the result has no column of that name. A
            // table lacking any of these columns therefore makes the whole call fail before any
            // row is read, rather than producing a half-filled post.
            int columnIndexPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "post_id");
            int columnIndexUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int columnIndexAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_path");
            int columnIndexProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_name");
            int columnIndexUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexContent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int columnIndexPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
            // This column and the other flag columns are later read with getLong, cast to int and
            // compared with zero. A stored 0 gives false, and any value whose low 32 bits are
            // non-zero gives true; for example, 2 gives true.
            int columnIndexIsYourTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_your_tweet");
            int columnIndexTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int columnIndexDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int columnIndexViews = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "views");
            int columnIndexShowActivity = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_activity");
            int columnIndexReplied = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied");
            int columnIndexLikes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
            int columnIndexRetweets = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retweets");
            int columnIndexQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quotes");
            int columnIndexNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            // is_retweeted is the only flag read with a NULL check, so it maps to a three-state
            // Boolean: null for NULL, false for 0, true otherwise.
            int columnIndexIsRetweeted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_retweeted");
            int columnIndexIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_liked");
            int columnIndexIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_bookmarked");
            int columnIndexIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_dim_mode");
            int columnIndexAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_type");
            int columnIndexBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmarks");
            // The id-like columns replied_for_post_id, user_id, quoted_tweet_id and the two font
            // ids become Integer and stay null when the column is NULL. post_id itself is read as
            // a plain int with no NULL check.
            int columnIndexRepliedForPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied_for_post_id");
            int columnIndexUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int columnIndexMultiInteractionLines = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multi_interaction_lines");
            // thread_type is one of the converted columns wrapped in requireConverted, so any
            // value for which its converter returns null aborts the load.
            int columnIndexThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_type");
            int columnIndexHideBottomSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bottom_separator");
            int columnIndexHideReplyingToUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_replying_to_username");
            int columnIndexHideBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bookmarks");
            int columnIndexTwitterForIos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twitter_for_ios");
            int columnIndexQuotedTweetId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quoted_tweet_id");
            int columnIndexIsQuotedTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_quoted_tweet");
            int columnIndexFromEarth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_earth");
            int columnIndexReplyingTo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replying_to");
            int columnIndexIsTwitterCircle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_twitter_circle");
            int columnIndexTag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
            int columnIndexIsReposts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_reposts");
            // first_interactions and second_interactions are stored as text and turned into lists
            // by InteractionListConverter.toInteractions. Both results must be non-null, so a
            // converter returning null for either column fails the row.
            int columnIndexFirstInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_interactions");
            int columnIndexSecondInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "second_interactions");
            int columnIndexSortReplies = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_replies");
            int columnIndexShowDividers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_dividers");
            // reactions_layout, account_type and date_format are read with getText directly,
            // without the isNull guard the neighbouring text columns get, so the code relies on
            // these columns always holding a value.
            int columnIndexReactionsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reactions_layout");
            int columnIndexTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_format");
            int columnIndexDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_format");
            // tweet_font and tweet_font_weight are nullable text converted by
            // ContextKey.parseTweetFont and TagConverter.stringToFontWeight. Whatever those
            // return, null included, goes into the post unchecked.
            int columnIndexTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font");
            int columnIndexTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font_weight");
            int columnIndexRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regular_font_id");
            int columnIndexBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bold_font_id");
            // view_quotes is the last required conversion. Together with updated_at, time, date,
            // thread_type and the two interaction lists, it makes seven columns whose converted
            // value must not be null.
            int columnIndexViewQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_quotes");

            // step returns true when a row is available; only then is the post built, and
            // otherwise the method returns null. Arguments are evaluated left to right, so if an
            // early required column fails, later columns are never read. Example: a row whose time
            // column converts to null throws IllegalStateException before date is touched.
            return statement.step()
                    ? new TwitterPost(
                            (int) statement.getLong(columnIndexPostId),
                            requireConverted(DateConverter.toDate(statement.isNull(columnIndexUpdatedAt) ? null : statement.getLong(columnIndexUpdatedAt)),
                                    "Expected NON-NULL 'java.util.Date', but it was NULL."),
                            statement.isNull(columnIndexAvatarPath) ? null : statement.getText(columnIndexAvatarPath),
                            statement.isNull(columnIndexProfileName) ? null : statement.getText(columnIndexProfileName),
                            statement.isNull(columnIndexUsername) ? null : statement.getText(columnIndexUsername),
                            statement.isNull(columnIndexContent) ? null : statement.getText(columnIndexContent),
                            DateConverter.toPhotoList(statement.isNull(columnIndexPhotos) ? null : statement.getText(columnIndexPhotos)),
                            ((int) statement.getLong(columnIndexIsYourTweet)) != 0,
                            requireConverted(DateConverter.toDate(statement.isNull(columnIndexTime) ? null : statement.getLong(columnIndexTime)),
                                    "Expected NON-NULL 'java.util.Date', but it was NULL."),
                            requireConverted(DateConverter.toDate(statement.isNull(columnIndexDate) ? null : statement.getLong(columnIndexDate)),
                                    "Expected NON-NULL 'java.util.Date', but it was NULL."),
                            statement.isNull(columnIndexViews) ? null : statement.getText(columnIndexViews),
                            ((int) statement.getLong(columnIndexShowActivity)) != 0,
                            statement.isNull(columnIndexReplied) ? null : statement.getText(columnIndexReplied),
                            statement.isNull(columnIndexLikes) ? null : statement.getText(columnIndexLikes),
                            statement.isNull(columnIndexRetweets) ? null : statement.getText(columnIndexRetweets),
                            statement.isNull(columnIndexQuotes) ? null : statement.getText(columnIndexQuotes),
                            statement.isNull(columnIndexNote) ? null : statement.getText(columnIndexNote),
                            statement.isNull(columnIndexIsRetweeted) ? null : ((int) statement.getLong(columnIndexIsRetweeted)) != 0,
                            ((int) statement.getLong(columnIndexIsLiked)) != 0,
                            ((int) statement.getLong(columnIndexIsBookmarked)) != 0,
                            ((int) statement.getLong(columnIndexIsDimMode)) != 0,
                            AccountConverter.toTwitterAccount(statement.getText(columnIndexAccountType)),
                            statement.isNull(columnIndexBookmarks) ? null : statement.getText(columnIndexBookmarks),
                            statement.isNull(columnIndexRepliedForPostId) ? null : (int) statement.getLong(columnIndexRepliedForPostId),
                            statement.isNull(columnIndexUserId) ? null : (int) statement.getLong(columnIndexUserId),
                            ((int) statement.getLong(columnIndexMultiInteractionLines)) != 0,
                            requireConverted(TextStyleConverter.toThreadType(statement.isNull(columnIndexThreadType) ? null : statement.getText(columnIndexThreadType)),
                                    "Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL."),
                            ((int) statement.getLong(columnIndexHideBottomSeparator)) != 0,
                            ((int) statement.getLong(columnIndexHideReplyingToUsername)) != 0,
                            ((int) statement.getLong(columnIndexHideBookmarks)) != 0,
                            ((int) statement.getLong(columnIndexTwitterForIos)) != 0,
                            statement.isNull(columnIndexQuotedTweetId) ? null : (int) statement.getLong(columnIndexQuotedTweetId),
                            ((int) statement.getLong(columnIndexIsQuotedTweet)) != 0,
                            ((int) statement.getLong(columnIndexFromEarth)) != 0,
                            statement.isNull(columnIndexReplyingTo) ? null : statement.getText(columnIndexReplyingTo),
                            ((int) statement.getLong(columnIndexIsTwitterCircle)) != 0,
                            TagConverter.stringToTag(statement.isNull(columnIndexTag) ? null : statement.getText(columnIndexTag)),
                            ((int) statement.getLong(columnIndexIsReposts)) != 0,
                            requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexFirstInteractions) ? null : statement.getText(columnIndexFirstInteractions)),
                                    "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                            requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexSecondInteractions) ? null : statement.getText(columnIndexSecondInteractions)),
                                    "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                            EnumConverters.toSortReplies(statement.isNull(columnIndexSortReplies) ? null : statement.getText(columnIndexSortReplies)),
                            ((int) statement.getLong(columnIndexShowDividers)) != 0,
                            SettingsHelper.parseReactionsLayout(statement.getText(columnIndexReactionsLayout)),
                            statement.isNull(columnIndexTimeFormat) ? null : statement.getText(columnIndexTimeFormat),
                            statement.getText(columnIndexDateFormat),
                            ContextKey.parseTweetFont(statement.isNull(columnIndexTweetFont) ? null : statement.getText(columnIndexTweetFont)),
                            TagConverter.stringToFontWeight(statement.isNull(columnIndexTweetFontWeight) ? null : statement.getText(columnIndexTweetFontWeight)),
                            statement.isNull(columnIndexRegularFontId) ? null : (int) statement.getLong(columnIndexRegularFontId),
                            statement.isNull(columnIndexBoldFontId) ? null : (int) statement.getLong(columnIndexBoldFontId),
                            requireConverted(ContextKey.parseQuotesMode(statement.isNull(columnIndexViewQuotes) ? null : statement.getText(columnIndexViewQuotes)),
                                    "Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL."))
                    : null;
        } finally {
            // Closing in finally releases the prepared statement on every path, including when a
            // converter or requireConverted throws halfway through building the post.
            statement.close();
        }
    }

    /**
     * Collects every post whose replied_for_post_id equals targetId. Posts with a NULL parent
     * never match, because in SQL a comparison with NULL is not true.
     */
    private List<TwitterPost> loadRepliesByPostId(SQLiteConnection db) throws Exception {
        // ORDER BY post_id DESC puts larger ids first. Example: replies stored with ids 7, 12 and
        // 9 come back as 12, 9, 7.
        SQLiteStatement statement = db.prepare("SELECT * FROM fake_entity_post WHERE replied_for_post_id = ? ORDER BY post_id DESC");

        try {
            // Here targetId is the parent post id, not the id of any returned row, so the parent
            // itself is not part of the result.
            statement.bindLong(1, targetId);
            // Index lookups happen once per call, before the loop, so each row only pays for reads
            // by index, however many rows match.
            int columnIndexPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "post_id");
            int columnIndexUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int columnIndexAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_path");
            int columnIndexProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_name");
            int columnIndexUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexContent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int columnIndexPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
            int columnIndexIsYourTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_your_tweet");
            int columnIndexTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int columnIndexDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int columnIndexViews = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "views");
            int columnIndexShowActivity = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_activity");
            int columnIndexReplied = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied");
            int columnIndexLikes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
            int columnIndexRetweets = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retweets");
            int columnIndexQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quotes");
            int columnIndexNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int columnIndexIsRetweeted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_retweeted");
            int columnIndexIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_liked");
            int columnIndexIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_bookmarked");
            int columnIndexIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_dim_mode");
            int columnIndexAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_type");
            int columnIndexBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmarks");
            int columnIndexRepliedForPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied_for_post_id");
            int columnIndexUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int columnIndexMultiInteractionLines = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multi_interaction_lines");
            int columnIndexThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_type");
            int columnIndexHideBottomSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bottom_separator");
            int columnIndexHideReplyingToUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_replying_to_username");
            int columnIndexHideBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bookmarks");
            int columnIndexTwitterForIos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twitter_for_ios");
            int columnIndexQuotedTweetId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quoted_tweet_id");
            int columnIndexIsQuotedTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_quoted_tweet");
            int columnIndexFromEarth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_earth");
            int columnIndexReplyingTo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replying_to");
            int columnIndexIsTwitterCircle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_twitter_circle");
            int columnIndexTag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
            int columnIndexIsReposts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_reposts");
            int columnIndexFirstInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_interactions");
            int columnIndexSecondInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "second_interactions");
            int columnIndexSortReplies = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_replies");
            int columnIndexShowDividers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_dividers");
            int columnIndexReactionsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reactions_layout");
            int columnIndexTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_format");
            int columnIndexDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_format");
            int columnIndexTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font");
            int columnIndexTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font_weight");
            int columnIndexRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regular_font_id");
            int columnIndexBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bold_font_id");
            int columnIndexViewQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_quotes");
            // Starts empty and is returned as is when no row matches, so callers get an empty list
            // rather than null for a post without replies.
            List<TwitterPost> posts = new ArrayList<>();

            // Each step advances to the next row; the loop ends when step returns false after the
            // last row.
            while (statement.step()) {
                // A new post is built for each row from that row's values. If any required
                // conversion throws, the rows already collected are discarded along with the list,
                // and the exception propagates.
                TwitterPost post = new TwitterPost((int) statement.getLong(columnIndexPostId),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexUpdatedAt) ? null : statement.getLong(columnIndexUpdatedAt)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexAvatarPath) ? null : statement.getText(columnIndexAvatarPath),
                        statement.isNull(columnIndexProfileName) ? null : statement.getText(columnIndexProfileName),
                        statement.isNull(columnIndexUsername) ? null : statement.getText(columnIndexUsername),
                        statement.isNull(columnIndexContent) ? null : statement.getText(columnIndexContent),
                        DateConverter.toPhotoList(statement.isNull(columnIndexPhotos) ? null : statement.getText(columnIndexPhotos)),
                        ((int) statement.getLong(columnIndexIsYourTweet)) != 0,
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexTime) ? null : statement.getLong(columnIndexTime)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexDate) ? null : statement.getLong(columnIndexDate)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexViews) ? null : statement.getText(columnIndexViews),
                        ((int) statement.getLong(columnIndexShowActivity)) != 0,
                        statement.isNull(columnIndexReplied) ? null : statement.getText(columnIndexReplied),
                        statement.isNull(columnIndexLikes) ? null : statement.getText(columnIndexLikes),
                        statement.isNull(columnIndexRetweets) ? null : statement.getText(columnIndexRetweets),
                        statement.isNull(columnIndexQuotes) ? null : statement.getText(columnIndexQuotes),
                        statement.isNull(columnIndexNote) ? null : statement.getText(columnIndexNote),
                        statement.isNull(columnIndexIsRetweeted) ? null : ((int) statement.getLong(columnIndexIsRetweeted)) != 0,
                        ((int) statement.getLong(columnIndexIsLiked)) != 0,
                        ((int) statement.getLong(columnIndexIsBookmarked)) != 0,
                        ((int) statement.getLong(columnIndexIsDimMode)) != 0,
                        AccountConverter.toTwitterAccount(statement.getText(columnIndexAccountType)),
                        statement.isNull(columnIndexBookmarks) ? null : statement.getText(columnIndexBookmarks),
                        statement.isNull(columnIndexRepliedForPostId) ? null : (int) statement.getLong(columnIndexRepliedForPostId),
                        statement.isNull(columnIndexUserId) ? null : (int) statement.getLong(columnIndexUserId),
                        ((int) statement.getLong(columnIndexMultiInteractionLines)) != 0,
                        requireConverted(TextStyleConverter.toThreadType(statement.isNull(columnIndexThreadType) ? null : statement.getText(columnIndexThreadType)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL."),
                        ((int) statement.getLong(columnIndexHideBottomSeparator)) != 0,
                        ((int) statement.getLong(columnIndexHideReplyingToUsername)) != 0,
                        ((int) statement.getLong(columnIndexHideBookmarks)) != 0,
                        ((int) statement.getLong(columnIndexTwitterForIos)) != 0,
                        statement.isNull(columnIndexQuotedTweetId) ? null : (int) statement.getLong(columnIndexQuotedTweetId),
                        ((int) statement.getLong(columnIndexIsQuotedTweet)) != 0,
                        ((int) statement.getLong(columnIndexFromEarth)) != 0,
                        statement.isNull(columnIndexReplyingTo) ? null : statement.getText(columnIndexReplyingTo),
                        ((int) statement.getLong(columnIndexIsTwitterCircle)) != 0,
                        TagConverter.stringToTag(statement.isNull(columnIndexTag) ? null : statement.getText(columnIndexTag)),
                        ((int) statement.getLong(columnIndexIsReposts)) != 0,
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexFirstInteractions) ? null : statement.getText(columnIndexFirstInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexSecondInteractions) ? null : statement.getText(columnIndexSecondInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        EnumConverters.toSortReplies(statement.isNull(columnIndexSortReplies) ? null : statement.getText(columnIndexSortReplies)),
                        ((int) statement.getLong(columnIndexShowDividers)) != 0,
                        SettingsHelper.parseReactionsLayout(statement.getText(columnIndexReactionsLayout)),
                        statement.isNull(columnIndexTimeFormat) ? null : statement.getText(columnIndexTimeFormat),
                        statement.getText(columnIndexDateFormat),
                        ContextKey.parseTweetFont(statement.isNull(columnIndexTweetFont) ? null : statement.getText(columnIndexTweetFont)),
                        TagConverter.stringToFontWeight(statement.isNull(columnIndexTweetFontWeight) ? null : statement.getText(columnIndexTweetFontWeight)),
                        statement.isNull(columnIndexRegularFontId) ? null : (int) statement.getLong(columnIndexRegularFontId),
                        statement.isNull(columnIndexBoldFontId) ? null : (int) statement.getLong(columnIndexBoldFontId),
                        requireConverted(ContextKey.parseQuotesMode(statement.isNull(columnIndexViewQuotes) ? null : statement.getText(columnIndexViewQuotes)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL."));
                // Appending keeps the query's post_id order, so the list is descending by id.
                posts.add(post);
            }

            // The result is a plain ArrayList the caller may modify; it holds no reference to the
            // statement, which is closed next.
            return posts;
        } finally {
            // Runs after the return value is computed, so the statement is closed before the list
            // reaches the caller.
            statement.close();
        }
    }

    /**
     * Returns a user's own top-level posts: rows by that user that neither reply to another post
     * nor are marked as quoted posts.
     */
    private List<TwitterPost> loadUserOriginalPosts(SQLiteConnection db) throws Exception {
        // All three conditions must hold. Example for targetId 4: a post by user 4 with
        // replied_for_post_id NULL and is_quoted_tweet 0 is included, while one with
        // replied_for_post_id 10, one with is_quoted_tweet 1, or one by user 5 is left out.
        // updated_at DESC sorts by the stored number, largest first.
        SQLiteStatement statement = db.prepare(
                "SELECT * FROM fake_entity_post WHERE replied_for_post_id IS NULL AND is_quoted_tweet = 0 AND user_id = ? ORDER BY updated_at DESC");

        try {
            // The bound value is compared with user_id, so targetId is a user id in this query.
            statement.bindLong(1, targetId);
            // Same by-name lookup as the other post loaders; if a future column rename misses any
            // one of them, this loader fails on its first call.
            int columnIndexPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "post_id");
            int columnIndexUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int columnIndexAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_path");
            int columnIndexProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_name");
            int columnIndexUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexContent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int columnIndexPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
            int columnIndexIsYourTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_your_tweet");
            int columnIndexTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int columnIndexDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int columnIndexViews = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "views");
            int columnIndexShowActivity = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_activity");
            int columnIndexReplied = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied");
            int columnIndexLikes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
            int columnIndexRetweets = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retweets");
            int columnIndexQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quotes");
            int columnIndexNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int columnIndexIsRetweeted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_retweeted");
            int columnIndexIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_liked");
            int columnIndexIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_bookmarked");
            int columnIndexIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_dim_mode");
            int columnIndexAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_type");
            int columnIndexBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmarks");
            int columnIndexRepliedForPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied_for_post_id");
            int columnIndexUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int columnIndexMultiInteractionLines = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multi_interaction_lines");
            int columnIndexThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_type");
            int columnIndexHideBottomSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bottom_separator");
            int columnIndexHideReplyingToUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_replying_to_username");
            int columnIndexHideBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bookmarks");
            int columnIndexTwitterForIos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twitter_for_ios");
            int columnIndexQuotedTweetId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quoted_tweet_id");
            int columnIndexIsQuotedTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_quoted_tweet");
            int columnIndexFromEarth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_earth");
            int columnIndexReplyingTo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replying_to");
            int columnIndexIsTwitterCircle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_twitter_circle");
            int columnIndexTag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
            int columnIndexIsReposts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_reposts");
            int columnIndexFirstInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_interactions");
            int columnIndexSecondInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "second_interactions");
            int columnIndexSortReplies = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_replies");
            int columnIndexShowDividers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_dividers");
            int columnIndexReactionsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reactions_layout");
            int columnIndexTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_format");
            int columnIndexDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_format");
            int columnIndexTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font");
            int columnIndexTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font_weight");
            int columnIndexRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regular_font_id");
            int columnIndexBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bold_font_id");
            int columnIndexViewQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_quotes");
            // Empty when the user has no qualifying posts; callers get an empty list, never null.
            List<TwitterPost> posts = new ArrayList<>();

            // Rows arrive in descending updated_at order and are appended in that order.
            while (statement.step()) {
                // Here photos, tag, sort_replies, font and font weight pass straight from their
                // converters without requireConverted, so whatever those converters return for a
                // NULL column, null included, ends up in the post.
                TwitterPost post = new TwitterPost((int) statement.getLong(columnIndexPostId),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexUpdatedAt) ? null : statement.getLong(columnIndexUpdatedAt)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexAvatarPath) ? null : statement.getText(columnIndexAvatarPath),
                        statement.isNull(columnIndexProfileName) ? null : statement.getText(columnIndexProfileName),
                        statement.isNull(columnIndexUsername) ? null : statement.getText(columnIndexUsername),
                        statement.isNull(columnIndexContent) ? null : statement.getText(columnIndexContent),
                        DateConverter.toPhotoList(statement.isNull(columnIndexPhotos) ? null : statement.getText(columnIndexPhotos)),
                        ((int) statement.getLong(columnIndexIsYourTweet)) != 0,
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexTime) ? null : statement.getLong(columnIndexTime)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexDate) ? null : statement.getLong(columnIndexDate)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexViews) ? null : statement.getText(columnIndexViews),
                        ((int) statement.getLong(columnIndexShowActivity)) != 0,
                        statement.isNull(columnIndexReplied) ? null : statement.getText(columnIndexReplied),
                        statement.isNull(columnIndexLikes) ? null : statement.getText(columnIndexLikes),
                        statement.isNull(columnIndexRetweets) ? null : statement.getText(columnIndexRetweets),
                        statement.isNull(columnIndexQuotes) ? null : statement.getText(columnIndexQuotes),
                        statement.isNull(columnIndexNote) ? null : statement.getText(columnIndexNote),
                        statement.isNull(columnIndexIsRetweeted) ? null : ((int) statement.getLong(columnIndexIsRetweeted)) != 0,
                        ((int) statement.getLong(columnIndexIsLiked)) != 0,
                        ((int) statement.getLong(columnIndexIsBookmarked)) != 0,
                        ((int) statement.getLong(columnIndexIsDimMode)) != 0,
                        AccountConverter.toTwitterAccount(statement.getText(columnIndexAccountType)),
                        statement.isNull(columnIndexBookmarks) ? null : statement.getText(columnIndexBookmarks),
                        statement.isNull(columnIndexRepliedForPostId) ? null : (int) statement.getLong(columnIndexRepliedForPostId),
                        statement.isNull(columnIndexUserId) ? null : (int) statement.getLong(columnIndexUserId),
                        ((int) statement.getLong(columnIndexMultiInteractionLines)) != 0,
                        requireConverted(TextStyleConverter.toThreadType(statement.isNull(columnIndexThreadType) ? null : statement.getText(columnIndexThreadType)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL."),
                        ((int) statement.getLong(columnIndexHideBottomSeparator)) != 0,
                        ((int) statement.getLong(columnIndexHideReplyingToUsername)) != 0,
                        ((int) statement.getLong(columnIndexHideBookmarks)) != 0,
                        ((int) statement.getLong(columnIndexTwitterForIos)) != 0,
                        statement.isNull(columnIndexQuotedTweetId) ? null : (int) statement.getLong(columnIndexQuotedTweetId),
                        ((int) statement.getLong(columnIndexIsQuotedTweet)) != 0,
                        ((int) statement.getLong(columnIndexFromEarth)) != 0,
                        statement.isNull(columnIndexReplyingTo) ? null : statement.getText(columnIndexReplyingTo),
                        ((int) statement.getLong(columnIndexIsTwitterCircle)) != 0,
                        TagConverter.stringToTag(statement.isNull(columnIndexTag) ? null : statement.getText(columnIndexTag)),
                        ((int) statement.getLong(columnIndexIsReposts)) != 0,
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexFirstInteractions) ? null : statement.getText(columnIndexFirstInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexSecondInteractions) ? null : statement.getText(columnIndexSecondInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        EnumConverters.toSortReplies(statement.isNull(columnIndexSortReplies) ? null : statement.getText(columnIndexSortReplies)),
                        ((int) statement.getLong(columnIndexShowDividers)) != 0,
                        SettingsHelper.parseReactionsLayout(statement.getText(columnIndexReactionsLayout)),
                        statement.isNull(columnIndexTimeFormat) ? null : statement.getText(columnIndexTimeFormat),
                        statement.getText(columnIndexDateFormat),
                        ContextKey.parseTweetFont(statement.isNull(columnIndexTweetFont) ? null : statement.getText(columnIndexTweetFont)),
                        TagConverter.stringToFontWeight(statement.isNull(columnIndexTweetFontWeight) ? null : statement.getText(columnIndexTweetFontWeight)),
                        statement.isNull(columnIndexRegularFontId) ? null : (int) statement.getLong(columnIndexRegularFontId),
                        statement.isNull(columnIndexBoldFontId) ? null : (int) statement.getLong(columnIndexBoldFontId),
                        requireConverted(ContextKey.parseQuotesMode(statement.isNull(columnIndexViewQuotes) ? null : statement.getText(columnIndexViewQuotes)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL."));
                // Each row adds exactly one post, with no de-duplication, so the list length
                // equals the number of matching rows.
                posts.add(post);
            }

            // The returned list is fully built; nothing in it reads from the statement afterwards.
            return posts;
        } finally {
            // The statement is closed even when the loop stops on an exception partway through the
            // rows.
            statement.close();
        }
    }

    /**
     * Returns every post whose user_id equals targetId, with no filtering on reply or quote
     * status.
     */
    private List<TwitterPost> loadPostsByUser(SQLiteConnection db) throws Exception {
        // There is no ORDER BY, so the list order is whatever SQLite produces and is not
        // guaranteed to stay the same between calls or after schema changes.
        SQLiteStatement statement = db.prepare("SELECT * FROM fake_entity_post WHERE user_id = ?");

        try {
            // Posts whose user_id is NULL never match, since NULL = ? is not true in SQL.
            statement.bindLong(1, targetId);
            int columnIndexPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "post_id");
            int columnIndexUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int columnIndexAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_path");
            int columnIndexProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_name");
            int columnIndexUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexContent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int columnIndexPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
            int columnIndexIsYourTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_your_tweet");
            int columnIndexTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int columnIndexDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int columnIndexViews = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "views");
            int columnIndexShowActivity = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_activity");
            int columnIndexReplied = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied");
            int columnIndexLikes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
            int columnIndexRetweets = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retweets");
            int columnIndexQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quotes");
            int columnIndexNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int columnIndexIsRetweeted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_retweeted");
            int columnIndexIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_liked");
            int columnIndexIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_bookmarked");
            int columnIndexIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_dim_mode");
            int columnIndexAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_type");
            int columnIndexBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmarks");
            int columnIndexRepliedForPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied_for_post_id");
            int columnIndexUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int columnIndexMultiInteractionLines = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multi_interaction_lines");
            int columnIndexThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_type");
            int columnIndexHideBottomSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bottom_separator");
            int columnIndexHideReplyingToUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_replying_to_username");
            int columnIndexHideBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bookmarks");
            int columnIndexTwitterForIos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twitter_for_ios");
            int columnIndexQuotedTweetId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quoted_tweet_id");
            int columnIndexIsQuotedTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_quoted_tweet");
            int columnIndexFromEarth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_earth");
            int columnIndexReplyingTo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replying_to");
            int columnIndexIsTwitterCircle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_twitter_circle");
            int columnIndexTag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
            int columnIndexIsReposts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_reposts");
            int columnIndexFirstInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_interactions");
            int columnIndexSecondInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "second_interactions");
            int columnIndexSortReplies = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_replies");
            int columnIndexShowDividers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_dividers");
            int columnIndexReactionsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reactions_layout");
            int columnIndexTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_format");
            int columnIndexDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_format");
            int columnIndexTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font");
            int columnIndexTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font_weight");
            int columnIndexRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regular_font_id");
            int columnIndexBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bold_font_id");
            int columnIndexViewQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_quotes");
            // Holds one entry per matching row, in the order step produces them.
            List<TwitterPost> posts = new ArrayList<>();

            // For a user with no posts, the first step returns false and the empty list is
            // returned.
            while (statement.step()) {
                // post_id is cast from long to int, which keeps only the low 32 bits; a stored
                // 4294967301 would therefore become 5. Values within int range pass unchanged.
                TwitterPost post = new TwitterPost((int) statement.getLong(columnIndexPostId),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexUpdatedAt) ? null : statement.getLong(columnIndexUpdatedAt)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexAvatarPath) ? null : statement.getText(columnIndexAvatarPath),
                        statement.isNull(columnIndexProfileName) ? null : statement.getText(columnIndexProfileName),
                        statement.isNull(columnIndexUsername) ? null : statement.getText(columnIndexUsername),
                        statement.isNull(columnIndexContent) ? null : statement.getText(columnIndexContent),
                        DateConverter.toPhotoList(statement.isNull(columnIndexPhotos) ? null : statement.getText(columnIndexPhotos)),
                        ((int) statement.getLong(columnIndexIsYourTweet)) != 0,
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexTime) ? null : statement.getLong(columnIndexTime)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexDate) ? null : statement.getLong(columnIndexDate)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexViews) ? null : statement.getText(columnIndexViews),
                        ((int) statement.getLong(columnIndexShowActivity)) != 0,
                        statement.isNull(columnIndexReplied) ? null : statement.getText(columnIndexReplied),
                        statement.isNull(columnIndexLikes) ? null : statement.getText(columnIndexLikes),
                        statement.isNull(columnIndexRetweets) ? null : statement.getText(columnIndexRetweets),
                        statement.isNull(columnIndexQuotes) ? null : statement.getText(columnIndexQuotes),
                        statement.isNull(columnIndexNote) ? null : statement.getText(columnIndexNote),
                        statement.isNull(columnIndexIsRetweeted) ? null : ((int) statement.getLong(columnIndexIsRetweeted)) != 0,
                        ((int) statement.getLong(columnIndexIsLiked)) != 0,
                        ((int) statement.getLong(columnIndexIsBookmarked)) != 0,
                        ((int) statement.getLong(columnIndexIsDimMode)) != 0,
                        AccountConverter.toTwitterAccount(statement.getText(columnIndexAccountType)),
                        statement.isNull(columnIndexBookmarks) ? null : statement.getText(columnIndexBookmarks),
                        statement.isNull(columnIndexRepliedForPostId) ? null : (int) statement.getLong(columnIndexRepliedForPostId),
                        statement.isNull(columnIndexUserId) ? null : (int) statement.getLong(columnIndexUserId),
                        ((int) statement.getLong(columnIndexMultiInteractionLines)) != 0,
                        requireConverted(TextStyleConverter.toThreadType(statement.isNull(columnIndexThreadType) ? null : statement.getText(columnIndexThreadType)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL."),
                        ((int) statement.getLong(columnIndexHideBottomSeparator)) != 0,
                        ((int) statement.getLong(columnIndexHideReplyingToUsername)) != 0,
                        ((int) statement.getLong(columnIndexHideBookmarks)) != 0,
                        ((int) statement.getLong(columnIndexTwitterForIos)) != 0,
                        statement.isNull(columnIndexQuotedTweetId) ? null : (int) statement.getLong(columnIndexQuotedTweetId),
                        ((int) statement.getLong(columnIndexIsQuotedTweet)) != 0,
                        ((int) statement.getLong(columnIndexFromEarth)) != 0,
                        statement.isNull(columnIndexReplyingTo) ? null : statement.getText(columnIndexReplyingTo),
                        ((int) statement.getLong(columnIndexIsTwitterCircle)) != 0,
                        TagConverter.stringToTag(statement.isNull(columnIndexTag) ? null : statement.getText(columnIndexTag)),
                        ((int) statement.getLong(columnIndexIsReposts)) != 0,
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexFirstInteractions) ? null : statement.getText(columnIndexFirstInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexSecondInteractions) ? null : statement.getText(columnIndexSecondInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        EnumConverters.toSortReplies(statement.isNull(columnIndexSortReplies) ? null : statement.getText(columnIndexSortReplies)),
                        ((int) statement.getLong(columnIndexShowDividers)) != 0,
                        SettingsHelper.parseReactionsLayout(statement.getText(columnIndexReactionsLayout)),
                        statement.isNull(columnIndexTimeFormat) ? null : statement.getText(columnIndexTimeFormat),
                        statement.getText(columnIndexDateFormat),
                        ContextKey.parseTweetFont(statement.isNull(columnIndexTweetFont) ? null : statement.getText(columnIndexTweetFont)),
                        TagConverter.stringToFontWeight(statement.isNull(columnIndexTweetFontWeight) ? null : statement.getText(columnIndexTweetFontWeight)),
                        statement.isNull(columnIndexRegularFontId) ? null : (int) statement.getLong(columnIndexRegularFontId),
                        statement.isNull(columnIndexBoldFontId) ? null : (int) statement.getLong(columnIndexBoldFontId),
                        requireConverted(ContextKey.parseQuotesMode(statement.isNull(columnIndexViewQuotes) ? null : statement.getText(columnIndexViewQuotes)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL."));
                // Added as built; the list is not sorted afterwards.
                posts.add(post);
            }

            // Returned as an ArrayList typed as List; invoke hands it on as Object.
            return posts;
        } finally {
            // Released on both normal and exceptional exit from the try.
            statement.close();
        }
    }

    /**
     * Lists the posts that reply to the post whose id is targetId, highest post_id first.
     */
    private List<TwitterPost> loadRepliesDescending(SQLiteConnection db) throws Exception {
        // Only rows with replied_for_post_id exactly equal to the bound id are selected. Replies
        // to those replies carry a different parent id and are not included, so the result is one
        // level deep.
        SQLiteStatement statement = db.prepare("SELECT * FROM fake_entity_post WHERE replied_for_post_id = ? ORDER BY post_id DESC");

        try {
            // The bound id is compared against the parent column, so passing the id of a reply
            // lists the replies to that reply.
            statement.bindLong(1, targetId);
            // Index resolution is repeated for this statement; indices from another loader's
            // statement are not reused.
            int columnIndexPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "post_id");
            int columnIndexUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int columnIndexAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_path");
            int columnIndexProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_name");
            int columnIndexUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexContent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int columnIndexPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
            int columnIndexIsYourTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_your_tweet");
            int columnIndexTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int columnIndexDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int columnIndexViews = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "views");
            int columnIndexShowActivity = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_activity");
            int columnIndexReplied = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied");
            int columnIndexLikes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
            int columnIndexRetweets = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retweets");
            int columnIndexQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quotes");
            int columnIndexNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int columnIndexIsRetweeted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_retweeted");
            int columnIndexIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_liked");
            int columnIndexIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_bookmarked");
            int columnIndexIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_dim_mode");
            int columnIndexAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_type");
            int columnIndexBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmarks");
            int columnIndexRepliedForPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied_for_post_id");
            int columnIndexUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int columnIndexMultiInteractionLines = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multi_interaction_lines");
            int columnIndexThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_type");
            int columnIndexHideBottomSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bottom_separator");
            int columnIndexHideReplyingToUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_replying_to_username");
            int columnIndexHideBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bookmarks");
            int columnIndexTwitterForIos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twitter_for_ios");
            int columnIndexQuotedTweetId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quoted_tweet_id");
            int columnIndexIsQuotedTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_quoted_tweet");
            int columnIndexFromEarth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_earth");
            int columnIndexReplyingTo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replying_to");
            int columnIndexIsTwitterCircle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_twitter_circle");
            int columnIndexTag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
            int columnIndexIsReposts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_reposts");
            int columnIndexFirstInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_interactions");
            int columnIndexSecondInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "second_interactions");
            int columnIndexSortReplies = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_replies");
            int columnIndexShowDividers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_dividers");
            int columnIndexReactionsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reactions_layout");
            int columnIndexTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_format");
            int columnIndexDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_format");
            int columnIndexTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font");
            int columnIndexTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font_weight");
            int columnIndexRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regular_font_id");
            int columnIndexBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bold_font_id");
            int columnIndexViewQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_quotes");
            // Returned empty, not null, when the post has no direct replies.
            List<TwitterPost> posts = new ArrayList<>();

            // The loop runs once per direct reply.
            while (statement.step()) {
                // updated_at, time and date each pass through DateConverter.toDate from a nullable
                // Long and then through requireConverted, so a NULL in any of them ends the load
                // with IllegalStateException whenever the converter returns null for it.
                TwitterPost post = new TwitterPost((int) statement.getLong(columnIndexPostId),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexUpdatedAt) ? null : statement.getLong(columnIndexUpdatedAt)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexAvatarPath) ? null : statement.getText(columnIndexAvatarPath),
                        statement.isNull(columnIndexProfileName) ? null : statement.getText(columnIndexProfileName),
                        statement.isNull(columnIndexUsername) ? null : statement.getText(columnIndexUsername),
                        statement.isNull(columnIndexContent) ? null : statement.getText(columnIndexContent),
                        DateConverter.toPhotoList(statement.isNull(columnIndexPhotos) ? null : statement.getText(columnIndexPhotos)),
                        ((int) statement.getLong(columnIndexIsYourTweet)) != 0,
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexTime) ? null : statement.getLong(columnIndexTime)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexDate) ? null : statement.getLong(columnIndexDate)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexViews) ? null : statement.getText(columnIndexViews),
                        ((int) statement.getLong(columnIndexShowActivity)) != 0,
                        statement.isNull(columnIndexReplied) ? null : statement.getText(columnIndexReplied),
                        statement.isNull(columnIndexLikes) ? null : statement.getText(columnIndexLikes),
                        statement.isNull(columnIndexRetweets) ? null : statement.getText(columnIndexRetweets),
                        statement.isNull(columnIndexQuotes) ? null : statement.getText(columnIndexQuotes),
                        statement.isNull(columnIndexNote) ? null : statement.getText(columnIndexNote),
                        statement.isNull(columnIndexIsRetweeted) ? null : ((int) statement.getLong(columnIndexIsRetweeted)) != 0,
                        ((int) statement.getLong(columnIndexIsLiked)) != 0,
                        ((int) statement.getLong(columnIndexIsBookmarked)) != 0,
                        ((int) statement.getLong(columnIndexIsDimMode)) != 0,
                        AccountConverter.toTwitterAccount(statement.getText(columnIndexAccountType)),
                        statement.isNull(columnIndexBookmarks) ? null : statement.getText(columnIndexBookmarks),
                        statement.isNull(columnIndexRepliedForPostId) ? null : (int) statement.getLong(columnIndexRepliedForPostId),
                        statement.isNull(columnIndexUserId) ? null : (int) statement.getLong(columnIndexUserId),
                        ((int) statement.getLong(columnIndexMultiInteractionLines)) != 0,
                        requireConverted(TextStyleConverter.toThreadType(statement.isNull(columnIndexThreadType) ? null : statement.getText(columnIndexThreadType)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL."),
                        ((int) statement.getLong(columnIndexHideBottomSeparator)) != 0,
                        ((int) statement.getLong(columnIndexHideReplyingToUsername)) != 0,
                        ((int) statement.getLong(columnIndexHideBookmarks)) != 0,
                        ((int) statement.getLong(columnIndexTwitterForIos)) != 0,
                        statement.isNull(columnIndexQuotedTweetId) ? null : (int) statement.getLong(columnIndexQuotedTweetId),
                        ((int) statement.getLong(columnIndexIsQuotedTweet)) != 0,
                        ((int) statement.getLong(columnIndexFromEarth)) != 0,
                        statement.isNull(columnIndexReplyingTo) ? null : statement.getText(columnIndexReplyingTo),
                        ((int) statement.getLong(columnIndexIsTwitterCircle)) != 0,
                        TagConverter.stringToTag(statement.isNull(columnIndexTag) ? null : statement.getText(columnIndexTag)),
                        ((int) statement.getLong(columnIndexIsReposts)) != 0,
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexFirstInteractions) ? null : statement.getText(columnIndexFirstInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexSecondInteractions) ? null : statement.getText(columnIndexSecondInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        EnumConverters.toSortReplies(statement.isNull(columnIndexSortReplies) ? null : statement.getText(columnIndexSortReplies)),
                        ((int) statement.getLong(columnIndexShowDividers)) != 0,
                        SettingsHelper.parseReactionsLayout(statement.getText(columnIndexReactionsLayout)),
                        statement.isNull(columnIndexTimeFormat) ? null : statement.getText(columnIndexTimeFormat),
                        statement.getText(columnIndexDateFormat),
                        ContextKey.parseTweetFont(statement.isNull(columnIndexTweetFont) ? null : statement.getText(columnIndexTweetFont)),
                        TagConverter.stringToFontWeight(statement.isNull(columnIndexTweetFontWeight) ? null : statement.getText(columnIndexTweetFontWeight)),
                        statement.isNull(columnIndexRegularFontId) ? null : (int) statement.getLong(columnIndexRegularFontId),
                        statement.isNull(columnIndexBoldFontId) ? null : (int) statement.getLong(columnIndexBoldFontId),
                        requireConverted(ContextKey.parseQuotesMode(statement.isNull(columnIndexViewQuotes) ? null : statement.getText(columnIndexViewQuotes)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL."));
                // Appending preserves the descending post_id order from the query.
                posts.add(post);
            }

            // The caller receives this List of TwitterPost boxed as Object by invoke.
            return posts;
        } finally {
            // Closing here also covers failures in getColumnIndexOrThrow, since those calls sit
            // inside the try.
            statement.close();
        }
    }

    /**
     * Loads every post except the one whose post_id equals targetId, ordered by the stored
     * updated_at value from high to low.
     */
    private List<TwitterPost> loadOtherPosts(SQLiteConnection db) throws Exception {
        // Example: with posts 3, 5 and 8 and targetId 5, the result holds posts 3 and 8. A
        // targetId that matches no post, such as 0 when no post has id 0, returns all posts.
        SQLiteStatement statement = db.prepare("SELECT * FROM fake_entity_post WHERE post_id != ? ORDER BY updated_at DESC");

        try {
            // Here targetId is the post to leave out, not a post to fetch.
            statement.bindLong(1, targetId);
            int columnIndexPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "post_id");
            int columnIndexUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int columnIndexAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_path");
            int columnIndexProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_name");
            int columnIndexUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexContent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int columnIndexPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
            int columnIndexIsYourTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_your_tweet");
            int columnIndexTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int columnIndexDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int columnIndexViews = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "views");
            int columnIndexShowActivity = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_activity");
            int columnIndexReplied = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied");
            int columnIndexLikes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
            int columnIndexRetweets = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retweets");
            int columnIndexQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quotes");
            int columnIndexNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int columnIndexIsRetweeted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_retweeted");
            int columnIndexIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_liked");
            int columnIndexIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_bookmarked");
            int columnIndexIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_dim_mode");
            int columnIndexAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_type");
            int columnIndexBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmarks");
            int columnIndexRepliedForPostId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replied_for_post_id");
            int columnIndexUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int columnIndexMultiInteractionLines = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multi_interaction_lines");
            int columnIndexThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_type");
            int columnIndexHideBottomSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bottom_separator");
            int columnIndexHideReplyingToUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_replying_to_username");
            int columnIndexHideBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_bookmarks");
            int columnIndexTwitterForIos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twitter_for_ios");
            int columnIndexQuotedTweetId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quoted_tweet_id");
            int columnIndexIsQuotedTweet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_quoted_tweet");
            int columnIndexFromEarth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_earth");
            int columnIndexReplyingTo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replying_to");
            int columnIndexIsTwitterCircle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_twitter_circle");
            int columnIndexTag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
            int columnIndexIsReposts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_reposts");
            int columnIndexFirstInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_interactions");
            int columnIndexSecondInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "second_interactions");
            int columnIndexSortReplies = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_replies");
            int columnIndexShowDividers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_dividers");
            int columnIndexReactionsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reactions_layout");
            int columnIndexTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_format");
            int columnIndexDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_format");
            int columnIndexTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font");
            int columnIndexTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font_weight");
            int columnIndexRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regular_font_id");
            int columnIndexBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bold_font_id");
            int columnIndexViewQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_quotes");
            // Empty when the table holds no row other than the excluded post.
            List<TwitterPost> posts = new ArrayList<>();

            // Walks the rows in descending updated_at order.
            while (statement.step()) {
                // Plain text columns such as avatar_path, content, views and note become null when
                // NULL and are otherwise passed on as read. Counts like likes and retweets are
                // kept as text, not parsed into numbers.
                TwitterPost post = new TwitterPost((int) statement.getLong(columnIndexPostId),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexUpdatedAt) ? null : statement.getLong(columnIndexUpdatedAt)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexAvatarPath) ? null : statement.getText(columnIndexAvatarPath),
                        statement.isNull(columnIndexProfileName) ? null : statement.getText(columnIndexProfileName),
                        statement.isNull(columnIndexUsername) ? null : statement.getText(columnIndexUsername),
                        statement.isNull(columnIndexContent) ? null : statement.getText(columnIndexContent),
                        DateConverter.toPhotoList(statement.isNull(columnIndexPhotos) ? null : statement.getText(columnIndexPhotos)),
                        ((int) statement.getLong(columnIndexIsYourTweet)) != 0,
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexTime) ? null : statement.getLong(columnIndexTime)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        requireConverted(DateConverter.toDate(statement.isNull(columnIndexDate) ? null : statement.getLong(columnIndexDate)),
                                "Expected NON-NULL 'java.util.Date', but it was NULL."),
                        statement.isNull(columnIndexViews) ? null : statement.getText(columnIndexViews),
                        ((int) statement.getLong(columnIndexShowActivity)) != 0,
                        statement.isNull(columnIndexReplied) ? null : statement.getText(columnIndexReplied),
                        statement.isNull(columnIndexLikes) ? null : statement.getText(columnIndexLikes),
                        statement.isNull(columnIndexRetweets) ? null : statement.getText(columnIndexRetweets),
                        statement.isNull(columnIndexQuotes) ? null : statement.getText(columnIndexQuotes),
                        statement.isNull(columnIndexNote) ? null : statement.getText(columnIndexNote),
                        statement.isNull(columnIndexIsRetweeted) ? null : ((int) statement.getLong(columnIndexIsRetweeted)) != 0,
                        ((int) statement.getLong(columnIndexIsLiked)) != 0,
                        ((int) statement.getLong(columnIndexIsBookmarked)) != 0,
                        ((int) statement.getLong(columnIndexIsDimMode)) != 0,
                        AccountConverter.toTwitterAccount(statement.getText(columnIndexAccountType)),
                        statement.isNull(columnIndexBookmarks) ? null : statement.getText(columnIndexBookmarks),
                        statement.isNull(columnIndexRepliedForPostId) ? null : (int) statement.getLong(columnIndexRepliedForPostId),
                        statement.isNull(columnIndexUserId) ? null : (int) statement.getLong(columnIndexUserId),
                        ((int) statement.getLong(columnIndexMultiInteractionLines)) != 0,
                        requireConverted(TextStyleConverter.toThreadType(statement.isNull(columnIndexThreadType) ? null : statement.getText(columnIndexThreadType)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL."),
                        ((int) statement.getLong(columnIndexHideBottomSeparator)) != 0,
                        ((int) statement.getLong(columnIndexHideReplyingToUsername)) != 0,
                        ((int) statement.getLong(columnIndexHideBookmarks)) != 0,
                        ((int) statement.getLong(columnIndexTwitterForIos)) != 0,
                        statement.isNull(columnIndexQuotedTweetId) ? null : (int) statement.getLong(columnIndexQuotedTweetId),
                        ((int) statement.getLong(columnIndexIsQuotedTweet)) != 0,
                        ((int) statement.getLong(columnIndexFromEarth)) != 0,
                        statement.isNull(columnIndexReplyingTo) ? null : statement.getText(columnIndexReplyingTo),
                        ((int) statement.getLong(columnIndexIsTwitterCircle)) != 0,
                        TagConverter.stringToTag(statement.isNull(columnIndexTag) ? null : statement.getText(columnIndexTag)),
                        ((int) statement.getLong(columnIndexIsReposts)) != 0,
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexFirstInteractions) ? null : statement.getText(columnIndexFirstInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        requireConverted(InteractionListConverter.toInteractions(statement.isNull(columnIndexSecondInteractions) ? null : statement.getText(columnIndexSecondInteractions)),
                                "Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL."),
                        EnumConverters.toSortReplies(statement.isNull(columnIndexSortReplies) ? null : statement.getText(columnIndexSortReplies)),
                        ((int) statement.getLong(columnIndexShowDividers)) != 0,
                        SettingsHelper.parseReactionsLayout(statement.getText(columnIndexReactionsLayout)),
                        statement.isNull(columnIndexTimeFormat) ? null : statement.getText(columnIndexTimeFormat),
                        statement.getText(columnIndexDateFormat),
                        ContextKey.parseTweetFont(statement.isNull(columnIndexTweetFont) ? null : statement.getText(columnIndexTweetFont)),
                        TagConverter.stringToFontWeight(statement.isNull(columnIndexTweetFontWeight) ? null : statement.getText(columnIndexTweetFontWeight)),
                        statement.isNull(columnIndexRegularFontId) ? null : (int) statement.getLong(columnIndexRegularFontId),
                        statement.isNull(columnIndexBoldFontId) ? null : (int) statement.getLong(columnIndexBoldFontId),
                        requireConverted(ContextKey.parseQuotesMode(statement.isNull(columnIndexViewQuotes) ? null : statement.getText(columnIndexViewQuotes)),
                                "Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL."));
                // The result order matches the query's updated_at order.
                posts.add(post);
            }

            // Returns all collected posts in one list. The SQL has no LIMIT, so the list grows
            // with the table.
            return posts;
        } finally {
            // Makes sure the statement is closed after the full scan or after a failure.
            statement.close();
        }
    }

    /**
     * Loads the user rows matching targetId and pairs each with a list taken from an id-keyed map.
     * The same statement runs twice. The first pass only collects user ids as map keys; then
     * store.populateTweets receives the connection and the map; the second pass builds the users
     * and attaches the list found under each id.
     */
    private List<UserWithTweets> loadUserWithTweets(SQLiteConnection db) throws Exception {
        // Copies the field into a local, which is used once, for the populateTweets call between
        // the two passes.
        AppDatabase2 store = this.store;
        // Reads the user table, not the post table, and resolves its columns by name like the post
        // loaders.
        SQLiteStatement statement = db.prepare("SELECT * FROM fake_entity_user WHERE user_id = ?");

        try {
            // The single binding stays attached across the reset below, so the second pass selects
            // the same rows as the first.
            statement.bindLong(1, targetId);
            // All indices are found before either pass, so both loops read columns at the same
            // positions.
            int columnIndexUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int columnIndexColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
            int columnIndexIsYour = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_your");
            int columnIndexName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int columnIndexUsername = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_verified");
            int columnIndexAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_type");
            int columnIndexAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_path");
            int columnIndexIsMale = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_male");
            int columnIndexCoverImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover_image_path");
            int columnIndexBio = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bio");
            int columnIndexCategory = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
            int columnIndexLocation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location");
            int columnIndexWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "website");
            int columnIndexJoinedDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "joined_date");
            int columnIndexFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "following");
            int columnIndexFollowers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followers");
            int columnIndexYourProfileUi = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "your_profile_ui");
            int columnIndexFollowingState = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "following_state");
            int columnIndexTweets = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweets");
            // The local name is shorter than the column name whose index it holds; the column
            // itself is read further down.
            int columnIndexProfileLocationColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twitter_profile_location_color");
            int columnIndexIsUseLargeImage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_use_large_image");
            int columnIndexLargeImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "large_image_path");
            int columnIndexIgTabBarAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ig_tab_bar_avatar");
            int columnIndexFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followed_by");
            int columnIndexAndFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "and_followed_by");
            int columnIndexFollowedByAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followed_by_avatar_path");
            int columnIndexHideFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_followed_by");
            int columnIndexPinnedDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned_date");
            int columnIndexHasStories = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_stories");
            int columnIndexHasCloseFriendStories = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_close_friend_stories");
            int columnIndexTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font");
            int columnIndexTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tweet_font_weight");
            int columnIndexRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regular_font_id");
            int columnIndexBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bold_font_id");
            int columnIndexHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heavy_font_id");
            // Maps each user id, as a long, to a fresh ArrayList. The map is raw-typed, so its
            // values come back as Object and are cast to List when attached to users.
            LongSparseArray multimap = new LongSparseArray();

            // First pass: reads only user_id from each row and builds nothing else.
            while (statement.step()) {
                // The key is kept as the full long, matching how the second pass looks it up.
                long id = statement.getLong(columnIndexUserId);

                // Checking first means a repeated id keeps its original list instead of having it
                // replaced by a new one, so all rows with that id later share one list.
                if (!multimap.containsKey(id)) {
                    // Each list starts empty; it is the object later handed out through the map
                    // unless populateTweets replaces it.
                    multimap.put(id, new ArrayList<>());
                }
            }

            // reset rewinds the statement so the next step starts again at the first row. Without
            // it the second loop would see step return false at once, and the method would return
            // an empty list.
            statement.reset();
            // Called after every id is a key and before any user object is built, so the second
            // pass reads the lists in whatever state populateTweets leaves them. It runs on the
            // same connection while this statement is still open.
            store.populateTweets(db, multimap);

            // One entry per row of the second pass, in the order step returns rows.
            List<UserWithTweets> result = new ArrayList<>();
            // Second pass: builds a TwitterUser from every column of the current row.
            while (statement.step()) {
                // Narrowed to int for the constructor only; the map lookup below uses the long
                // value.
                int id = (int) statement.getLong(columnIndexUserId);
                // color and name are read without a NULL check, unlike most text columns here, so
                // the code expects them to be set.
                String color = statement.getText(columnIndexColor);
                boolean isYour = ((int) statement.getLong(columnIndexIsYour)) != 0;
                String name = statement.getText(columnIndexName);
                String username = statement.isNull(columnIndexUsername) ? null : statement.getText(columnIndexUsername);
                boolean isVerified = ((int) statement.getLong(columnIndexIsVerified)) != 0;
                // account_type is read with getText directly and converted the same way as on
                // posts.
                TwitterAccount accountType = AccountConverter.toTwitterAccount(statement.getText(columnIndexAccountType));
                String avatarPath = statement.isNull(columnIndexAvatarPath) ? null : statement.getText(columnIndexAvatarPath);
                boolean isMale = ((int) statement.getLong(columnIndexIsMale)) != 0;
                String coverImagePath = statement.isNull(columnIndexCoverImagePath) ? null : statement.getText(columnIndexCoverImagePath);
                String bio = statement.isNull(columnIndexBio) ? null : statement.getText(columnIndexBio);
                String category = statement.isNull(columnIndexCategory) ? null : statement.getText(columnIndexCategory);
                String location = statement.isNull(columnIndexLocation) ? null : statement.getText(columnIndexLocation);
                String website = statement.isNull(columnIndexWebsite) ? null : statement.getText(columnIndexWebsite);
                // Unlike the required post dates, joined_date is not checked: whatever
                // DateConverter.toDate returns, null included, is passed to the user.
                Date joinedDate = DateConverter.toDate(statement.isNull(columnIndexJoinedDate) ? null : statement.getLong(columnIndexJoinedDate));
                String following = statement.isNull(columnIndexFollowing) ? null : statement.getText(columnIndexFollowing);
                String followers = statement.isNull(columnIndexFollowers) ? null : statement.getText(columnIndexFollowers);
                // your_profile_ui, like the other user flags, is true for any value whose int cast
                // is non-zero.
                boolean yourProfileUi = ((int) statement.getLong(columnIndexYourProfileUi)) != 0;
                // following_state is the user column that must convert to a non-null value; the
                // check follows right after.
                FollowingState followingState = ColorGenerator.parseFollowingState(statement.isNull(columnIndexFollowingState) ? null : statement.getText(columnIndexFollowingState));
                // Throws inside the try, so the statement is still closed, and users built for
                // earlier rows are dropped along with the result list.
                if (followingState == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.FollowingState', but it was NULL.");
                }
                // tweets on the user is a nullable text column, separate from the list of posts
                // attached from the map.
                String tweets = statement.isNull(columnIndexTweets) ? null : statement.getText(columnIndexTweets);
                // The profile location color column is read with getText without an isNull guard
                // before conversion.
                TwitterProfileLocationColor profileLocColor = EnumConverters.toProfileLocationColor(statement.getText(columnIndexProfileLocationColor));
                boolean isUseLargeImage = ((int) statement.getLong(columnIndexIsUseLargeImage)) != 0;
                String largeImagePath = statement.isNull(columnIndexLargeImagePath) ? null : statement.getText(columnIndexLargeImagePath);
                String igTabBarAvatar = statement.isNull(columnIndexIgTabBarAvatar) ? null : statement.getText(columnIndexIgTabBarAvatar);
                String followedBy = statement.isNull(columnIndexFollowedBy) ? null : statement.getText(columnIndexFollowedBy);
                String andFollowedBy = statement.isNull(columnIndexAndFollowedBy) ? null : statement.getText(columnIndexAndFollowedBy);
                String followedByAvatarPath = statement.isNull(columnIndexFollowedByAvatarPath) ? null : statement.getText(columnIndexFollowedByAvatarPath);
                boolean hideFollowedBy = ((int) statement.getLong(columnIndexHideFollowedBy)) != 0;
                // pinned_date, like joined_date, is passed on as whatever the converter returns,
                // with no null check.
                Date pinnedDate = DateConverter.toDate(statement.isNull(columnIndexPinnedDate) ? null : statement.getLong(columnIndexPinnedDate));
                boolean hasStories = ((int) statement.getLong(columnIndexHasStories)) != 0;
                boolean hasCloseFriendStories = ((int) statement.getLong(columnIndexHasCloseFriendStories)) != 0;
                TweetFont tweetFont = ContextKey.parseTweetFont(statement.isNull(columnIndexTweetFont) ? null : statement.getText(columnIndexTweetFont));
                TweetFontWeight tweetFontWeight = TagConverter.stringToFontWeight(statement.isNull(columnIndexTweetFontWeight) ? null : statement.getText(columnIndexTweetFontWeight));
                // The three font ids are independent nullable Integers; a NULL in one does not
                // affect the others.
                Integer regularFontId = statement.isNull(columnIndexRegularFontId) ? null : (int) statement.getLong(columnIndexRegularFontId);
                Integer boldFontId = statement.isNull(columnIndexBoldFontId) ? null : (int) statement.getLong(columnIndexBoldFontId);
                Integer heavyFontId = statement.isNull(columnIndexHeavyFontId) ? null : (int) statement.getLong(columnIndexHeavyFontId);
                // Arguments follow the constructor's parameter order exactly. Many of them are
                // Strings or booleans, so swapping two would still compile; any change here has to
                // keep the order in step with TwitterUser.
                TwitterUser user = new TwitterUser(id, color, isYour, name, username, isVerified, accountType, avatarPath, isMale, coverImagePath, bio, category,
                        location, website, joinedDate, following, followers, yourProfileUi, followingState, tweets, profileLocColor, isUseLargeImage,
                        largeImagePath, igTabBarAvatar, followedBy, andFollowedBy, followedByAvatarPath, hideFollowedBy, pinnedDate, hasStories,
                        hasCloseFriendStories, tweetFont, tweetFontWeight, regularFontId, boldFontId, heavyFontId);
                // Looks up with the raw long column value, the same form used as the key in the
                // first pass. Example: a stored id of 4294967297 is found under that key, even
                // though id above became 1 after the int cast.
                Object tweetList = multimap.get(statement.getLong(columnIndexUserId));
                // Every id read in the first pass was added as a key. Null here can arise only if
                // an entry was removed or set to null between the passes, or if the second pass
                // sees an id the first did not, and it ends the call with IllegalStateException.
                if (tweetList == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The raw cast accepts whatever list is under the key; its element type is not
                // checked here.
                result.add(new UserWithTweets(user, (List) tweetList));
            }

            // Empty when no user row matches targetId.
            return result;
        } finally {
            // Closed only after both passes and the populateTweets call, since the reset reuses
            // this one statement.
            statement.close();
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so it performs no check and the original throwable
        // is thrown as is. The declared RuntimeException return type exists only so that callers
        // can write throw in front of the call.
        throw (T) throwable;
    }
}

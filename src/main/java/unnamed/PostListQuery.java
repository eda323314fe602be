/*
 * Reads top-level rows from the fake_entity_post table over a caller-supplied SQLite connection
 * and maps each one to a TwitterPost, returning the list newest first by updated_at. invoke picks
 * the query by the id fixed at construction: 0 goes to loadPosts, which also drops rows whose
 * is_quoted_tweet is not 0, and any other id keeps them. Both paths resolve column indexes by name
 * once, then step through the rows, turning integer flags into booleans and text into model values
 * through shared converter classes. A required value that converts to null aborts the read, and
 * the statement is always closed in finally.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlefen.fakemessages.models.ReactionsLayout;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.TweetInteraction;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.ixlefen.fakemessages.models.XViewQuotes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument function whose argument is an SQLiteConnection. The caller supplies and
 * owns the connection, and this class keeps no per-call state beyond its two final fields, so one
 * instance can be invoked repeatedly.
 */
public final class PostListQuery implements Function1 {
  /**
   * Chooses the query in invoke: 0 routes to loadPosts, and every other value, negative ones
   * included, falls to the default branch.
   */
  public final int id;

  /**
   * Database object held for the row loops, which read its dateConverter field once per row before
   * the date conversions run.
   */
  public final AppDatabase2 __db;

  /**
   * Both fields are final, so the query choice cannot change after construction; each variant
   * needs its own instance.
   */
  public PostListQuery(final AppDatabase2 __db, final int id) {
    this.id = id;
    this.__db = __db;
  }

  /**
   * The argument is cast to SQLiteConnection without a check, so any other type fails with a
   * ClassCastException before a statement is prepared. The List of TwitterPost is returned typed
   * as Object to fit the Function1 contract.
   */
  @Override
  public Object invoke(final Object _connection) {
    // Example: id 0 returns only rows with a NULL replied_for_post_id and is_quoted_tweet equal to
    // 0; id 1 returns those same rows plus any whose is_quoted_tweet is not 0.
    switch (id) {
      // Hands the same connection to loadPosts, which prepares, reads and closes its own statement
      // within that call.
      case 0: {
        return PostListQuery.this.loadPosts((SQLiteConnection) _connection);
      }
      default: {
        // Replies are excluded because only rows with a NULL replied_for_post_id pass, while
        // quoted rows are kept here. DESC on updated_at puts the most recently updated row first;
        // the query fixes no order among rows with equal updated_at.
        final String _sql = "SELECT * FROM fake_entity_post WHERE replied_for_post_id IS NULL ORDER BY updated_at DESC";
        // The prepared statement must be released on every path; the try that follows closes it in
        // finally even when a column lookup or a converter check throws.
        final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
        try {
          // Each column position is looked up by name once, before stepping, so the loop can read
          // by index and the physical column order behind SELECT * does not matter. A name the
          // table lacks fails here, before any row is read.
          final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "post_id");
          final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
          final int _columnIndexOfAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_path");
          final int _columnIndexOfProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_name");
          final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final int _columnIndexOfPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photos");
          final int _columnIndexOfIsYourTweet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_your_tweet");
          final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
          final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
          final int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
          final int _columnIndexOfShowActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_activity");
          final int _columnIndexOfReplied = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replied");
          final int _columnIndexOfLikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
          final int _columnIndexOfRetweets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retweets");
          final int _columnIndexOfQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotes");
          final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
          final int _columnIndexOfIsRetweeted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_retweeted");
          final int _columnIndexOfIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_liked");
          final int _columnIndexOfIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_bookmarked");
          final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
          final int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_type");
          final int _columnIndexOfBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmarks");
          final int _columnIndexOfRepliedForPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replied_for_post_id");
          final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
          final int _columnIndexOfMultiInteractionLines = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multi_interaction_lines");
          final int _columnIndexOfThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thread_type");
          final int _columnIndexOfHideBottomSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_bottom_separator");
          final int _columnIndexOfHideReplyingToUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_replying_to_username");
          final int _columnIndexOfHideBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_bookmarks");
          final int _columnIndexOfTwitterForIos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twitter_for_ios");
          final int _columnIndexOfQuotedTweetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quoted_tweet_id");
          final int _columnIndexOfIsQuotedTweet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_quoted_tweet");
          final int _columnIndexOfFromEarth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "from_earth");
          final int _columnIndexOfReplyingTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replying_to");
          final int _columnIndexOfIsTwitterCircle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_twitter_circle");
          final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
          final int _columnIndexOfIsReposts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_reposts");
          final int _columnIndexOfFirstInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_interactions");
          final int _columnIndexOfSecondInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_interactions");
          final int _columnIndexOfSortReplies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort_replies");
          final int _columnIndexOfShowDividers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_dividers");
          final int _columnIndexOfReactionsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions_layout");
          final int _columnIndexOfTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_format");
          final int _columnIndexOfDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_format");
          final int _columnIndexOfTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tweet_font");
          final int _columnIndexOfTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tweet_font_weight");
          final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
          final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
          final int _columnIndexOfViewQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "view_quotes");
          // Filled in step order, so the list keeps the updated_at DESC order of the query; a
          // table with no matching rows yields an empty list rather than null.
          final List<TwitterPost> _result = new ArrayList<TwitterPost>();
          // step() moves to the next row and returns false once the rows are exhausted, which ends
          // the loop; each pass builds exactly one TwitterPost.
          while (_stmt.step()) {
            final int _tmpPostId;
            // post_id is read with no isNull test and narrowed from long to int; the narrowing
            // keeps only the low 32 bits, so a value outside the int range would wrap.
            _tmpPostId = (int) (_stmt.getLong(_columnIndexOfPostId));
            final Long _tmp;
            // A NULL updated_at is carried as a null Long into DateConverter.toDate; whether the
            // row survives is decided by the null check on the converted Date below.
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            final DateConverter _dateConverter = __db.dateConverter;
            final Date _tmp_1 = DateConverter.toDate(_tmp);
            // updated_at is required: if toDate returns null the whole read stops here, no partial
            // list is returned, and the finally block still closes the statement.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_1;
            }
            final String _tmpAvatarPath;
            // Nullable text columns all follow this shape: isNull is tested first, so a NULL
            // column becomes a Java null and getText is only called on a present value.
            if (_stmt.isNull(_columnIndexOfAvatarPath)) {
              _tmpAvatarPath = null;
            } else {
              _tmpAvatarPath = _stmt.getText(_columnIndexOfAvatarPath);
            }
            final String _tmpProfileName;
            if (_stmt.isNull(_columnIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _stmt.getText(_columnIndexOfProfileName);
            }
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfUsername);
            }
            final String _tmpContent;
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent);
            }
            final ArrayList<String> _tmpPhotos;
            final String _tmp_2;
            // photos is stored as one nullable string; DateConverter.toPhotos turns it into the
            // ArrayList of strings, and its result is stored with no null check, so whatever it
            // returns for a null input goes into TwitterPost.
            if (_stmt.isNull(_columnIndexOfPhotos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfPhotos);
            }
            _tmpPhotos = DateConverter.toPhotos(_tmp_2);
            final boolean _tmpIsYourTweet;
            final int _tmp_3;
            // Flags are stored as integers: the long is narrowed to int and compared with 0, so 0
            // gives false and 1 or 2 give true. Because the narrowing keeps only the low 32 bits,
            // a stored 4294967296 would read as false. These flag columns have no isNull test.
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsYourTweet));
            _tmpIsYourTweet = _tmp_3 != 0;
            final Long _tmp_4;
            // time is converted to a Date exactly like updated_at and is just as required.
            if (_stmt.isNull(_columnIndexOfTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfTime);
            }
            final Date _tmpTime;
            final Date _tmp_5 = DateConverter.toDate(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpTime = _tmp_5;
            }
            final Long _tmp_6;
            // date is the third required Date; the three checks run in column order, and all three
            // throw the same message, so the message alone does not tell which column failed.
            if (_stmt.isNull(_columnIndexOfDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfDate);
            }
            final Date _tmpDate;
            final Date _tmp_7 = DateConverter.toDate(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpDate = _tmp_7;
            }
            final String _tmpViews;
            // views, replied, likes, retweets and quotes stay as nullable text, not numbers, so
            // the stored string passes through unchanged and is never parsed here.
            if (_stmt.isNull(_columnIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _stmt.getText(_columnIndexOfViews);
            }
            final boolean _tmpShowActivity;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfShowActivity));
            _tmpShowActivity = _tmp_8 != 0;
            final String _tmpReplied;
            if (_stmt.isNull(_columnIndexOfReplied)) {
              _tmpReplied = null;
            } else {
              _tmpReplied = _stmt.getText(_columnIndexOfReplied);
            }
            final String _tmpLikes;
            if (_stmt.isNull(_columnIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _stmt.getText(_columnIndexOfLikes);
            }
            final String _tmpRetweets;
            if (_stmt.isNull(_columnIndexOfRetweets)) {
              _tmpRetweets = null;
            } else {
              _tmpRetweets = _stmt.getText(_columnIndexOfRetweets);
            }
            final String _tmpQuotes;
            if (_stmt.isNull(_columnIndexOfQuotes)) {
              _tmpQuotes = null;
            } else {
              _tmpQuotes = _stmt.getText(_columnIndexOfQuotes);
            }
            final String _tmpNote;
            if (_stmt.isNull(_columnIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _stmt.getText(_columnIndexOfNote);
            }
            final Boolean _tmpIsRetweeted;
            final Integer _tmp_9;
            // is_retweeted is the only flag kept three-valued: NULL gives a null Boolean, 0 gives
            // false and any other value gives true. The intermediate Integer is null for a NULL
            // column, so the comparison with 0 only runs on a real value.
            if (_stmt.isNull(_columnIndexOfIsRetweeted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsRetweeted));
            }
            if (_tmp_9 == null) {
              _tmpIsRetweeted = null;
            } else {
              _tmpIsRetweeted = _tmp_9 != 0;
            }
            final boolean _tmpIsLiked;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsLiked));
            _tmpIsLiked = _tmp_10 != 0;
            final boolean _tmpIsBookmarked;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsBookmarked));
            _tmpIsBookmarked = _tmp_11 != 0;
            final boolean _tmpIsDimMode;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDimMode));
            _tmpIsDimMode = _tmp_12 != 0;
            final TwitterAccount _tmpAccountType;
            final String _tmp_13;
            // account_type is read with getText and no isNull test, unlike the nullable text
            // columns, then mapped by AccountConverter.toAccount; that result is stored without
            // the null check applied to the Date and thread-type conversions.
            _tmp_13 = _stmt.getText(_columnIndexOfAccountType);
            _tmpAccountType = AccountConverter.toAccount(_tmp_13);
            final String _tmpBookmarks;
            if (_stmt.isNull(_columnIndexOfBookmarks)) {
              _tmpBookmarks = null;
            } else {
              _tmpBookmarks = _stmt.getText(_columnIndexOfBookmarks);
            }
            final Integer _tmpRepliedForPostId;
            // The column is nullable in general, but the WHERE clause of this query admits only
            // rows where it IS NULL, so in this branch it always comes out null.
            if (_stmt.isNull(_columnIndexOfRepliedForPostId)) {
              _tmpRepliedForPostId = null;
            } else {
              _tmpRepliedForPostId = (int) (_stmt.getLong(_columnIndexOfRepliedForPostId));
            }
            final Integer _tmpUserId;
            // user_id, quoted_tweet_id and both font ids are nullable integers: NULL stays null,
            // and a present value is narrowed from long to int.
            if (_stmt.isNull(_columnIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
            }
            final boolean _tmpMultiInteractionLines;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfMultiInteractionLines));
            _tmpMultiInteractionLines = _tmp_14 != 0;
            final TweetThreadType _tmpThreadType;
            final String _tmp_15;
            // The stored thread_type text may be NULL, but the mapped TweetThreadType is required;
            // TextStyleConverter.toThreadType decides what a null or any given string maps to, and
            // only a null result is rejected below.
            if (_stmt.isNull(_columnIndexOfThreadType)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _stmt.getText(_columnIndexOfThreadType);
            }
            final TweetThreadType _tmp_16 = TextStyleConverter.toThreadType(_tmp_15);
            // A null TweetThreadType stops the read with no list returned, in the same way as the
            // Date checks.
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL.");
            } else {
              _tmpThreadType = _tmp_16;
            }
            final boolean _tmpHideBottomSeparator;
            final int _tmp_17;
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfHideBottomSeparator));
            _tmpHideBottomSeparator = _tmp_17 != 0;
            final boolean _tmpHideReplyingToUsername;
            final int _tmp_18;
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfHideReplyingToUsername));
            _tmpHideReplyingToUsername = _tmp_18 != 0;
            final boolean _tmpHideBookmarks;
            final int _tmp_19;
            _tmp_19 = (int) (_stmt.getLong(_columnIndexOfHideBookmarks));
            _tmpHideBookmarks = _tmp_19 != 0;
            final boolean _tmpTwitterForIos;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfTwitterForIos));
            _tmpTwitterForIos = _tmp_20 != 0;
            final Integer _tmpQuotedTweetId;
            if (_stmt.isNull(_columnIndexOfQuotedTweetId)) {
              _tmpQuotedTweetId = null;
            } else {
              _tmpQuotedTweetId = (int) (_stmt.getLong(_columnIndexOfQuotedTweetId));
            }
            final boolean _tmpIsQuotedTweet;
            final int _tmp_21;
            // This query does not filter on is_quoted_tweet, so the flag can be either true or
            // false in the posts returned from this branch.
            _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsQuotedTweet));
            _tmpIsQuotedTweet = _tmp_21 != 0;
            final boolean _tmpFromEarth;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfFromEarth));
            _tmpFromEarth = _tmp_22 != 0;
            final String _tmpReplyingTo;
            if (_stmt.isNull(_columnIndexOfReplyingTo)) {
              _tmpReplyingTo = null;
            } else {
              _tmpReplyingTo = _stmt.getText(_columnIndexOfReplyingTo);
            }
            final boolean _tmpIsTwitterCircle;
            final int _tmp_23;
            _tmp_23 = (int) (_stmt.getLong(_columnIndexOfIsTwitterCircle));
            _tmpIsTwitterCircle = _tmp_23 != 0;
            final Tag _tmpTag;
            final String _tmp_24;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _stmt.getText(_columnIndexOfTag);
            }
            // TagConverter.stringToTag receives the possibly null text and its result is stored
            // unchecked, so a null Tag is accepted.
            _tmpTag = TagConverter.stringToTag(_tmp_24);
            final boolean _tmpIsReposts;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsReposts));
            _tmpIsReposts = _tmp_25 != 0;
            final ArrayList<TweetInteraction> _tmpFirstInteractions;
            final String _tmp_26;
            if (_stmt.isNull(_columnIndexOfFirstInteractions)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _stmt.getText(_columnIndexOfFirstInteractions);
            }
            // first_interactions and second_interactions are each decoded from nullable text into
            // a list of TweetInteraction. The list itself is required, so a null from the
            // converter ends the read, while an empty list is accepted.
            final ArrayList<TweetInteraction> _tmp_27 = InteractionListConverter.toInteractions(_tmp_26);
            if (_tmp_27 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL.");
            } else {
              _tmpFirstInteractions = _tmp_27;
            }
            final ArrayList<TweetInteraction> _tmpSecondInteractions;
            final String _tmp_28;
            if (_stmt.isNull(_columnIndexOfSecondInteractions)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _stmt.getText(_columnIndexOfSecondInteractions);
            }
            final ArrayList<TweetInteraction> _tmp_29 = InteractionListConverter.toInteractions(_tmp_28);
            if (_tmp_29 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL.");
            } else {
              _tmpSecondInteractions = _tmp_29;
            }
            final XSortReplies _tmpSortReplies;
            final String _tmp_30;
            if (_stmt.isNull(_columnIndexOfSortReplies)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _stmt.getText(_columnIndexOfSortReplies);
            }
            // EnumConverters.toSortReplies receives the possibly null text, and a null result is
            // passed on without a check.
            _tmpSortReplies = EnumConverters.toSortReplies(_tmp_30);
            final boolean _tmpShowDividers;
            final int _tmp_31;
            _tmp_31 = (int) (_stmt.getLong(_columnIndexOfShowDividers));
            _tmpShowDividers = _tmp_31 != 0;
            final ReactionsLayout _tmpReactionsLayout;
            final String _tmp_32;
            // reactions_layout is read with getText directly, without an isNull test, and parsed
            // by SettingsHelper.parseReactionsLayout with no check on the result.
            _tmp_32 = _stmt.getText(_columnIndexOfReactionsLayout);
            _tmpReactionsLayout = SettingsHelper.parseReactionsLayout(_tmp_32);
            final String _tmpTimeFormat;
            // time_format is nullable text, whereas date_format just below is read without an
            // isNull test and copied as it comes.
            if (_stmt.isNull(_columnIndexOfTimeFormat)) {
              _tmpTimeFormat = null;
            } else {
              _tmpTimeFormat = _stmt.getText(_columnIndexOfTimeFormat);
            }
            final String _tmpDateFormat;
            final String _tmp_33;
            _tmp_33 = _stmt.getText(_columnIndexOfDateFormat);
            _tmpDateFormat = _tmp_33;
            final TweetFont _tmpTweetFont;
            final String _tmp_34;
            if (_stmt.isNull(_columnIndexOfTweetFont)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _stmt.getText(_columnIndexOfTweetFont);
            }
            // tweet_font and tweet_font_weight are nullable text mapped by
            // ContextKey.parseTweetFont and TagConverter.stringToFontWeight; neither converted
            // value is null-checked here.
            _tmpTweetFont = ContextKey.parseTweetFont(_tmp_34);
            final TweetFontWeight _tmpTweetFontWeight;
            final String _tmp_35;
            if (_stmt.isNull(_columnIndexOfTweetFontWeight)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _stmt.getText(_columnIndexOfTweetFontWeight);
            }
            _tmpTweetFontWeight = TagConverter.stringToFontWeight(_tmp_35);
            final Integer _tmpRegularFontId;
            if (_stmt.isNull(_columnIndexOfRegularFontId)) {
              _tmpRegularFontId = null;
            } else {
              _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
            }
            final Integer _tmpBoldFontId;
            if (_stmt.isNull(_columnIndexOfBoldFontId)) {
              _tmpBoldFontId = null;
            } else {
              _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
            }
            final XViewQuotes _tmpViewQuotes;
            final String _tmp_36;
            if (_stmt.isNull(_columnIndexOfViewQuotes)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _stmt.getText(_columnIndexOfViewQuotes);
            }
            // view_quotes is the last required value: a null XViewQuotes from
            // ContextKey.parseQuotesMode throws and discards every post built so far for this
            // call.
            final XViewQuotes _tmp_37 = ContextKey.parseQuotesMode(_tmp_36);
            if (_tmp_37 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL.");
            } else {
              _tmpViewQuotes = _tmp_37;
            }
            // The arguments are positional and follow the same order as the fifty column lookups
            // above, so adding or moving a column means changing the lookup, its read block and
            // this argument list together.
            _result.add(new TwitterPost(_tmpPostId,_tmpUpdatedAt,_tmpAvatarPath,_tmpProfileName,_tmpUsername,_tmpContent,_tmpPhotos,_tmpIsYourTweet,_tmpTime,_tmpDate,_tmpViews,_tmpShowActivity,_tmpReplied,_tmpLikes,_tmpRetweets,_tmpQuotes,_tmpNote,_tmpIsRetweeted,_tmpIsLiked,_tmpIsBookmarked,_tmpIsDimMode,_tmpAccountType,_tmpBookmarks,_tmpRepliedForPostId,_tmpUserId,_tmpMultiInteractionLines,_tmpThreadType,_tmpHideBottomSeparator,_tmpHideReplyingToUsername,_tmpHideBookmarks,_tmpTwitterForIos,_tmpQuotedTweetId,_tmpIsQuotedTweet,_tmpFromEarth,_tmpReplyingTo,_tmpIsTwitterCircle,_tmpTag,_tmpIsReposts,_tmpFirstInteractions,_tmpSecondInteractions,_tmpSortReplies,_tmpShowDividers,_tmpReactionsLayout,_tmpTimeFormat,_tmpDateFormat,_tmpTweetFont,_tmpTweetFontWeight,_tmpRegularFontId,_tmpBoldFontId,_tmpViewQuotes));
          }
          // Returned from inside try; the finally block still runs and closes the statement before
          // the caller receives the list.
          return _result;
        } finally {
          // Runs whether the loop finished, a column lookup failed or a converter check threw, so
          // the statement is never left open by this method.
          _stmt.close();
        }
      }
    }
  }

  /**
   * Used when id is 0. It maps rows exactly like the default branch of invoke, but the query also
   * drops rows whose is_quoted_tweet is not 0, so every returned post has isQuotedTweet false and
   * a null repliedForPostId.
   */
  private List<TwitterPost> loadPosts(final SQLiteConnection _connection) {
    // is_quoted_tweet = 0 also excludes rows where that column is NULL, because a comparison with
    // NULL is never true in SQL.
    final String _sql = "SELECT * FROM fake_entity_post WHERE replied_for_post_id IS NULL AND is_quoted_tweet = 0 ORDER BY updated_at DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // All fifty indexes are resolved before the first step; a name missing from the table fails
      // here, and the finally block still closes the statement.
      final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "post_id");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
      final int _columnIndexOfAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_path");
      final int _columnIndexOfProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_name");
      final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
      final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
      final int _columnIndexOfPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photos");
      final int _columnIndexOfIsYourTweet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_your_tweet");
      final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
      final int _columnIndexOfShowActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_activity");
      final int _columnIndexOfReplied = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replied");
      final int _columnIndexOfLikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
      final int _columnIndexOfRetweets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retweets");
      final int _columnIndexOfQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotes");
      final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
      final int _columnIndexOfIsRetweeted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_retweeted");
      final int _columnIndexOfIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_liked");
      final int _columnIndexOfIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_bookmarked");
      final int _columnIndexOfIsDimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dim_mode");
      final int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_type");
      final int _columnIndexOfBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmarks");
      final int _columnIndexOfRepliedForPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replied_for_post_id");
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
      final int _columnIndexOfMultiInteractionLines = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multi_interaction_lines");
      final int _columnIndexOfThreadType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thread_type");
      final int _columnIndexOfHideBottomSeparator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_bottom_separator");
      final int _columnIndexOfHideReplyingToUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_replying_to_username");
      final int _columnIndexOfHideBookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_bookmarks");
      final int _columnIndexOfTwitterForIos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twitter_for_ios");
      final int _columnIndexOfQuotedTweetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quoted_tweet_id");
      final int _columnIndexOfIsQuotedTweet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_quoted_tweet");
      final int _columnIndexOfFromEarth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "from_earth");
      final int _columnIndexOfReplyingTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replying_to");
      final int _columnIndexOfIsTwitterCircle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_twitter_circle");
      final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
      final int _columnIndexOfIsReposts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_reposts");
      final int _columnIndexOfFirstInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_interactions");
      final int _columnIndexOfSecondInteractions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_interactions");
      final int _columnIndexOfSortReplies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort_replies");
      final int _columnIndexOfShowDividers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_dividers");
      final int _columnIndexOfReactionsLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions_layout");
      final int _columnIndexOfTimeFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_format");
      final int _columnIndexOfDateFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_format");
      final int _columnIndexOfTweetFont = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tweet_font");
      final int _columnIndexOfTweetFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tweet_font_weight");
      final int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regular_font_id");
      final int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bold_font_id");
      final int _columnIndexOfViewQuotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "view_quotes");
      // Rows are appended as they are stepped, so the list stays newest first by updated_at; no
      // matching rows gives an empty list.
      final List<TwitterPost> _result = new ArrayList<TwitterPost>();
      while (_stmt.step()) {
        final int _tmpPostId;
        // post_id is narrowed from long to int with no null test, exactly as in invoke.
        _tmpPostId = (int) (_stmt.getLong(_columnIndexOfPostId));
        final Long _tmp;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
        }
        final Date _tmpUpdatedAt;
        final DateConverter _dateConverter = __db.dateConverter;
        final Date _tmp_1 = DateConverter.toDate(_tmp);
        // Whatever updated_at held, a null Date from toDate aborts the call here.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpUpdatedAt = _tmp_1;
        }
        final String _tmpAvatarPath;
        if (_stmt.isNull(_columnIndexOfAvatarPath)) {
          _tmpAvatarPath = null;
        } else {
          _tmpAvatarPath = _stmt.getText(_columnIndexOfAvatarPath);
        }
        final String _tmpProfileName;
        if (_stmt.isNull(_columnIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _stmt.getText(_columnIndexOfProfileName);
        }
        final String _tmpUsername;
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername);
        }
        final String _tmpContent;
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _stmt.getText(_columnIndexOfContent);
        }
        final ArrayList<String> _tmpPhotos;
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfPhotos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPhotos);
        }
        // The photo text may be null, and the list DateConverter.toPhotos returns is passed on
        // unchecked.
        _tmpPhotos = DateConverter.toPhotos(_tmp_2);
        final boolean _tmpIsYourTweet;
        final int _tmp_3;
        // For every non-nullable flag in this loop, a stored 0 maps to false and any other integer
        // to true.
        _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsYourTweet));
        _tmpIsYourTweet = _tmp_3 != 0;
        final Long _tmp_4;
        if (_stmt.isNull(_columnIndexOfTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfTime);
        }
        final Date _tmpTime;
        final Date _tmp_5 = DateConverter.toDate(_tmp_4);
        // time and date, like updated_at, must convert to non-null Dates or the call throws with
        // the same message.
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTime = _tmp_5;
        }
        final Long _tmp_6;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfDate);
        }
        final Date _tmpDate;
        final Date _tmp_7 = DateConverter.toDate(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpDate = _tmp_7;
        }
        final String _tmpViews;
        if (_stmt.isNull(_columnIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _stmt.getText(_columnIndexOfViews);
        }
        final boolean _tmpShowActivity;
        final int _tmp_8;
        _tmp_8 = (int) (_stmt.getLong(_columnIndexOfShowActivity));
        _tmpShowActivity = _tmp_8 != 0;
        final String _tmpReplied;
        if (_stmt.isNull(_columnIndexOfReplied)) {
          _tmpReplied = null;
        } else {
          _tmpReplied = _stmt.getText(_columnIndexOfReplied);
        }
        final String _tmpLikes;
        if (_stmt.isNull(_columnIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _stmt.getText(_columnIndexOfLikes);
        }
        final String _tmpRetweets;
        if (_stmt.isNull(_columnIndexOfRetweets)) {
          _tmpRetweets = null;
        } else {
          _tmpRetweets = _stmt.getText(_columnIndexOfRetweets);
        }
        final String _tmpQuotes;
        if (_stmt.isNull(_columnIndexOfQuotes)) {
          _tmpQuotes = null;
        } else {
          _tmpQuotes = _stmt.getText(_columnIndexOfQuotes);
        }
        final String _tmpNote;
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _stmt.getText(_columnIndexOfNote);
        }
        final Boolean _tmpIsRetweeted;
        final Integer _tmp_9;
        if (_stmt.isNull(_columnIndexOfIsRetweeted)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsRetweeted));
        }
        // is_retweeted keeps NULL as a distinct third state instead of folding it into false.
        if (_tmp_9 == null) {
          _tmpIsRetweeted = null;
        } else {
          _tmpIsRetweeted = _tmp_9 != 0;
        }
        final boolean _tmpIsLiked;
        final int _tmp_10;
        _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsLiked));
        _tmpIsLiked = _tmp_10 != 0;
        final boolean _tmpIsBookmarked;
        final int _tmp_11;
        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsBookmarked));
        _tmpIsBookmarked = _tmp_11 != 0;
        final boolean _tmpIsDimMode;
        final int _tmp_12;
        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsDimMode));
        _tmpIsDimMode = _tmp_12 != 0;
        final TwitterAccount _tmpAccountType;
        final String _tmp_13;
        _tmp_13 = _stmt.getText(_columnIndexOfAccountType);
        // account_type goes to AccountConverter.toAccount straight from getText, with no isNull
        // test.
        _tmpAccountType = AccountConverter.toAccount(_tmp_13);
        final String _tmpBookmarks;
        if (_stmt.isNull(_columnIndexOfBookmarks)) {
          _tmpBookmarks = null;
        } else {
          _tmpBookmarks = _stmt.getText(_columnIndexOfBookmarks);
        }
        final Integer _tmpRepliedForPostId;
        // Always null for rows from this query, because the WHERE clause requires
        // replied_for_post_id IS NULL.
        if (_stmt.isNull(_columnIndexOfRepliedForPostId)) {
          _tmpRepliedForPostId = null;
        } else {
          _tmpRepliedForPostId = (int) (_stmt.getLong(_columnIndexOfRepliedForPostId));
        }
        final Integer _tmpUserId;
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
        }
        final boolean _tmpMultiInteractionLines;
        final int _tmp_14;
        _tmp_14 = (int) (_stmt.getLong(_columnIndexOfMultiInteractionLines));
        _tmpMultiInteractionLines = _tmp_14 != 0;
        final TweetThreadType _tmpThreadType;
        final String _tmp_15;
        if (_stmt.isNull(_columnIndexOfThreadType)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfThreadType);
        }
        final TweetThreadType _tmp_16 = TextStyleConverter.toThreadType(_tmp_15);
        // The stored thread_type text may be NULL, but a null TweetThreadType after conversion
        // ends the call.
        if (_tmp_16 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL.");
        } else {
          _tmpThreadType = _tmp_16;
        }
        final boolean _tmpHideBottomSeparator;
        final int _tmp_17;
        _tmp_17 = (int) (_stmt.getLong(_columnIndexOfHideBottomSeparator));
        _tmpHideBottomSeparator = _tmp_17 != 0;
        final boolean _tmpHideReplyingToUsername;
        final int _tmp_18;
        _tmp_18 = (int) (_stmt.getLong(_columnIndexOfHideReplyingToUsername));
        _tmpHideReplyingToUsername = _tmp_18 != 0;
        final boolean _tmpHideBookmarks;
        final int _tmp_19;
        _tmp_19 = (int) (_stmt.getLong(_columnIndexOfHideBookmarks));
        _tmpHideBookmarks = _tmp_19 != 0;
        final boolean _tmpTwitterForIos;
        final int _tmp_20;
        _tmp_20 = (int) (_stmt.getLong(_columnIndexOfTwitterForIos));
        _tmpTwitterForIos = _tmp_20 != 0;
        final Integer _tmpQuotedTweetId;
        if (_stmt.isNull(_columnIndexOfQuotedTweetId)) {
          _tmpQuotedTweetId = null;
        } else {
          _tmpQuotedTweetId = (int) (_stmt.getLong(_columnIndexOfQuotedTweetId));
        }
        final boolean _tmpIsQuotedTweet;
        final int _tmp_21;
        _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsQuotedTweet));
        // Always false here, since the query keeps only rows whose is_quoted_tweet equals 0.
        _tmpIsQuotedTweet = _tmp_21 != 0;
        final boolean _tmpFromEarth;
        final int _tmp_22;
        _tmp_22 = (int) (_stmt.getLong(_columnIndexOfFromEarth));
        _tmpFromEarth = _tmp_22 != 0;
        final String _tmpReplyingTo;
        if (_stmt.isNull(_columnIndexOfReplyingTo)) {
          _tmpReplyingTo = null;
        } else {
          _tmpReplyingTo = _stmt.getText(_columnIndexOfReplyingTo);
        }
        final boolean _tmpIsTwitterCircle;
        final int _tmp_23;
        _tmp_23 = (int) (_stmt.getLong(_columnIndexOfIsTwitterCircle));
        _tmpIsTwitterCircle = _tmp_23 != 0;
        final Tag _tmpTag;
        final String _tmp_24;
        if (_stmt.isNull(_columnIndexOfTag)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _stmt.getText(_columnIndexOfTag);
        }
        // The Tag conversion result is stored unchecked, so null is allowed.
        _tmpTag = TagConverter.stringToTag(_tmp_24);
        final boolean _tmpIsReposts;
        final int _tmp_25;
        _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsReposts));
        _tmpIsReposts = _tmp_25 != 0;
        final ArrayList<TweetInteraction> _tmpFirstInteractions;
        final String _tmp_26;
        if (_stmt.isNull(_columnIndexOfFirstInteractions)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _stmt.getText(_columnIndexOfFirstInteractions);
        }
        final ArrayList<TweetInteraction> _tmp_27 = InteractionListConverter.toInteractions(_tmp_26);
        // Both interaction lists must decode to non-null lists; their emptiness is not checked.
        if (_tmp_27 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL.");
        } else {
          _tmpFirstInteractions = _tmp_27;
        }
        final ArrayList<TweetInteraction> _tmpSecondInteractions;
        final String _tmp_28;
        if (_stmt.isNull(_columnIndexOfSecondInteractions)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _stmt.getText(_columnIndexOfSecondInteractions);
        }
        final ArrayList<TweetInteraction> _tmp_29 = InteractionListConverter.toInteractions(_tmp_28);
        if (_tmp_29 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL.");
        } else {
          _tmpSecondInteractions = _tmp_29;
        }
        final XSortReplies _tmpSortReplies;
        final String _tmp_30;
        if (_stmt.isNull(_columnIndexOfSortReplies)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _stmt.getText(_columnIndexOfSortReplies);
        }
        _tmpSortReplies = EnumConverters.toSortReplies(_tmp_30);
        final boolean _tmpShowDividers;
        final int _tmp_31;
        _tmp_31 = (int) (_stmt.getLong(_columnIndexOfShowDividers));
        _tmpShowDividers = _tmp_31 != 0;
        final ReactionsLayout _tmpReactionsLayout;
        final String _tmp_32;
        // reactions_layout and date_format are read with getText and no isNull test.
        _tmp_32 = _stmt.getText(_columnIndexOfReactionsLayout);
        _tmpReactionsLayout = SettingsHelper.parseReactionsLayout(_tmp_32);
        final String _tmpTimeFormat;
        if (_stmt.isNull(_columnIndexOfTimeFormat)) {
          _tmpTimeFormat = null;
        } else {
          _tmpTimeFormat = _stmt.getText(_columnIndexOfTimeFormat);
        }
        final String _tmpDateFormat;
        final String _tmp_33;
        _tmp_33 = _stmt.getText(_columnIndexOfDateFormat);
        _tmpDateFormat = _tmp_33;
        final TweetFont _tmpTweetFont;
        final String _tmp_34;
        if (_stmt.isNull(_columnIndexOfTweetFont)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _stmt.getText(_columnIndexOfTweetFont);
        }
        // The font and font-weight converters run on possibly null text, and their results are not
        // checked.
        _tmpTweetFont = ContextKey.parseTweetFont(_tmp_34);
        final TweetFontWeight _tmpTweetFontWeight;
        final String _tmp_35;
        if (_stmt.isNull(_columnIndexOfTweetFontWeight)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _stmt.getText(_columnIndexOfTweetFontWeight);
        }
        _tmpTweetFontWeight = TagConverter.stringToFontWeight(_tmp_35);
        final Integer _tmpRegularFontId;
        if (_stmt.isNull(_columnIndexOfRegularFontId)) {
          _tmpRegularFontId = null;
        } else {
          _tmpRegularFontId = (int) (_stmt.getLong(_columnIndexOfRegularFontId));
        }
        final Integer _tmpBoldFontId;
        if (_stmt.isNull(_columnIndexOfBoldFontId)) {
          _tmpBoldFontId = null;
        } else {
          _tmpBoldFontId = (int) (_stmt.getLong(_columnIndexOfBoldFontId));
        }
        final XViewQuotes _tmpViewQuotes;
        final String _tmp_36;
        if (_stmt.isNull(_columnIndexOfViewQuotes)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _stmt.getText(_columnIndexOfViewQuotes);
        }
        final XViewQuotes _tmp_37 = ContextKey.parseQuotesMode(_tmp_36);
        // The final required conversion; a null XViewQuotes discards all posts built so far in
        // this call.
        if (_tmp_37 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL.");
        } else {
          _tmpViewQuotes = _tmp_37;
        }
        // Java passes these by position, so the order has to match the TwitterPost constructor's
        // parameters; it is the same order used in invoke's default branch.
        _result.add(new TwitterPost(_tmpPostId,_tmpUpdatedAt,_tmpAvatarPath,_tmpProfileName,_tmpUsername,_tmpContent,_tmpPhotos,_tmpIsYourTweet,_tmpTime,_tmpDate,_tmpViews,_tmpShowActivity,_tmpReplied,_tmpLikes,_tmpRetweets,_tmpQuotes,_tmpNote,_tmpIsRetweeted,_tmpIsLiked,_tmpIsBookmarked,_tmpIsDimMode,_tmpAccountType,_tmpBookmarks,_tmpRepliedForPostId,_tmpUserId,_tmpMultiInteractionLines,_tmpThreadType,_tmpHideBottomSeparator,_tmpHideReplyingToUsername,_tmpHideBookmarks,_tmpTwitterForIos,_tmpQuotedTweetId,_tmpIsQuotedTweet,_tmpFromEarth,_tmpReplyingTo,_tmpIsTwitterCircle,_tmpTag,_tmpIsReposts,_tmpFirstInteractions,_tmpSecondInteractions,_tmpSortReplies,_tmpShowDividers,_tmpReactionsLayout,_tmpTimeFormat,_tmpDateFormat,_tmpTweetFont,_tmpTweetFontWeight,_tmpRegularFontId,_tmpBoldFontId,_tmpViewQuotes));
      }
      return _result;
    } finally {
      // The statement is closed in finally after the return value has been computed.
      _stmt.close();
    }
  }
}

/*
 * Loads the feed rows for one fixed app value from the fake_entity_feed table and turns each row
 * into a FakeFeedEntity, with the newest updated_at first. An instance is a Function1 whose invoke
 * receives an open SQLite connection. The variant chosen at construction picks which of two
 * otherwise matching queries runs. Each row's raw columns are read by index and passed through
 * static helpers or converters from the shared FeedConverters bundle, then handed in column order
 * to the entity constructor. A row whose required values cannot be produced aborts the whole load
 * with an IllegalStateException, and once prepared, the statement is closed whether the load
 * returns or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.ixlefen.fakemessages.models.ImageOrientation;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.Privacy;
import com.ixlefen.fakemessages.models.Tag;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1, so both the input and the result of invoke are typed Object and
 * the caller must cast the returned list itself.
 */
public final class FeedEntityLoader implements Function1 {
  /**
   * Selects the query: 0 loads rows for the app literal in the first SQL string, and every other
   * value, negatives included, falls to the default branch and loads the second app's rows.
   */
  public final int variant;

  /**
   * Holds the converters used for the orientation, privacy, reactions and reaction-set columns; it
   * is final and only read here, so one bundle can serve several loaders.
   */
  public final FeedConverters converters;

  /**
   * Stores both values without validation; a null bundle goes unnoticed until invoke reads its
   * first row, and goes unnoticed entirely when the query matches no rows.
   */
  public FeedEntityLoader(final FeedConverters converters, final int variant) {
    this.variant = variant;
    this.converters = converters;
  }

  /**
   * Runs the selected query on l, which must be a SQLiteConnection or the cast throws
   * ClassCastException. Returns an ArrayList of FakeFeedEntity in updated_at descending order; a
   * query with no matches gives an empty list, not null.
   */
  @Override
  public final Object invoke(final Object l) {
    try {
      // Only case 0 and default exist, so all variants other than 0 behave identically.
      switch (variant) {
        case 0: {
          // The app filter is a literal inside the SQL, so nothing is bound before stepping; ORDER
          // BY updated_at DESC puts the most recently changed post first in the returned list.
          final String sql = "SELECT * FROM fake_entity_feed WHERE app = 'FACEBOOK' ORDER BY updated_at DESC";
          // Prepare runs before the try, so if it fails there is nothing to close; once it
          // succeeds, the finally block is responsible for closing the statement.
          final SQLiteStatement prep = ((SQLiteConnection)l).prepare(sql);
          try {
            final SQLiteStatement _stmt = prep;
            // Column positions are looked up by name once, before any row is read, so SELECT * may
            // return the columns in any order; a missing column makes getColumnIndexOrThrow throw
            // before the loop starts.
            final int feedIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feed_id");
            final int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            final int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            final int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int photosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photos");
            final int isYourFeedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_your_feed");
            final int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int isLikedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_liked");
            final int locationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
            final int isSuggestedForYouIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_suggested_for_you");
            final int isSponsoredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sponsored");
            final int likesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
            final int commentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comments");
            final int maxDisplayCommentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_display_comments");
            final int displayUserCommentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_user_comments");
            final int mediaRatioIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "media_ratio");
            final int tagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int isHideLikedByLayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide_liked_by_layout");
            final int likedByAvatarsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_avatars");
            final int likedByTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_text");
            final int likedByOthersTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_others_text");
            final int appIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            final int imageOrientationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_orientation");
            final int reactionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
            final int privacyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privacy");
            final int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            final int statsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats");
            final int reactionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reaction");
            // Rows are appended in the order step() yields them, which keeps the ORDER BY; nothing
            // is deduplicated, so two rows with equal content give two entities.
            final ArrayList<Object> list = new ArrayList<Object>();
            // step() returns false after the last row and ends the loop; with no matching rows the
            // body never runs.
            while (_stmt.step()) {
              // Integer columns are read as long and narrowed with an int cast, which keeps only
              // the low 32 bits: a stored 4294967297 becomes 1.
              final int feedId = (int)_stmt.getLong(feedIdIndex);
              final Long updatedAtMillis;
              // Nullable columns are tested with isNull first, because the primitive from getLong
              // cannot represent SQL NULL; NULL here becomes a null Long.
              if (_stmt.isNull(updatedAtIndex)) {
                updatedAtMillis = null;
              }
              else {
                updatedAtMillis = _stmt.getLong(updatedAtIndex);
              }
              final DateConverter dateConverter = converters.dateConverter;
              final Long updatedAtValue = updatedAtMillis;
              // updated_at is required: if toDate yields null, the matching else further down
              // throws instead of building an entity.
              final Date updatedAt = DateConverter.toDate(updatedAtValue);
              if (updatedAt != null) {
                final int userId = (int)_stmt.getLong(userIdIndex);
                final String note;
                if (_stmt.isNull(noteIndex)) {
                  note = null;
                }
                else {
                  note = _stmt.getText(noteIndex);
                }
                final String content;
                if (_stmt.isNull(contentIndex)) {
                  content = null;
                }
                else {
                  content = _stmt.getText(contentIndex);
                }
                final String photosText;
                if (_stmt.isNull(photosIndex)) {
                  photosText = null;
                }
                else {
                  photosText = _stmt.getText(photosIndex);
                }
                final String photosValue = photosText;
                // photos is stored as text and expanded to a list by the static
                // DateConverter.toList; the possibly null text is passed as is and the result is
                // not checked here.
                final ArrayList photos = DateConverter.toList(photosValue);
                // is_your_feed follows the SQLite boolean convention: 0 means false and any other
                // stored value, such as 1 or 2, means true; the later flags use the same != 0
                // test.
                final int isYourFeedValue = (int)_stmt.getLong(isYourFeedIndex);
                boolean isYourFeed = true;
                if (isYourFeedValue == 0) {
                  isYourFeed = false;
                }
                final Long dateMillis;
                if (_stmt.isNull(dateIndex)) {
                  dateMillis = null;
                }
                else {
                  dateMillis = _stmt.getLong(dateIndex);
                }
                // date is the second required Date; unlike note or location it may not end up
                // null, and a null result throws in the matching else below.
                final Date date = DateConverter.toDate(dateMillis);
                if (date != null) {
                  final int isLikedValue = (int)_stmt.getLong(isLikedIndex);
                  final boolean isLiked = isLikedValue != 0;
                  final String location;
                  if (_stmt.isNull(locationIndex)) {
                    location = null;
                  }
                  else {
                    location = _stmt.getText(locationIndex);
                  }
                  final int isSuggestedForYouValue = (int)_stmt.getLong(isSuggestedForYouIndex);
                  final boolean isSuggestedForYou = isSuggestedForYouValue != 0;
                  final int isSponsoredValue = (int)_stmt.getLong(isSponsoredIndex);
                  final boolean isSponsored = isSponsoredValue != 0;
                  final String likes;
                  if (_stmt.isNull(likesIndex)) {
                    likes = null;
                  }
                  else {
                    likes = _stmt.getText(likesIndex);
                  }
                  final String comments;
                  if (_stmt.isNull(commentsIndex)) {
                    comments = null;
                  }
                  else {
                    comments = _stmt.getText(commentsIndex);
                  }
                  // max_display_comments is read as a plain int with no isNull test, while
                  // display_user_comments next to it keeps NULL as a null Integer, so only the
                  // latter can tell "not set" apart from 0.
                  final int maxDisplayComments = (int)_stmt.getLong(maxDisplayCommentsIndex);
                  final Integer displayUserComments;
                  if (_stmt.isNull(displayUserCommentsIndex)) {
                    displayUserComments = null;
                  }
                  else {
                    displayUserComments = (int)_stmt.getLong(displayUserCommentsIndex);
                  }
                  final String mediaRatio;
                  if (_stmt.isNull(mediaRatioIndex)) {
                    mediaRatio = null;
                  }
                  else {
                    mediaRatio = _stmt.getText(mediaRatioIndex);
                  }
                  final String tagText;
                  if (_stmt.isNull(tagIndex)) {
                    tagText = null;
                  }
                  else {
                    tagText = _stmt.getText(tagIndex);
                  }
                  // Tag text, possibly null, goes through the static TagConverter.stringToTag, and
                  // this loader does not check the result for null.
                  final Tag tag = TagConverter.stringToTag(tagText);
                  final int isHideLikedByLayoutValue = (int)_stmt.getLong(isHideLikedByLayoutIndex);
                  final boolean isHideLikedByLayout = isHideLikedByLayoutValue != 0;
                  final String likedByAvatarsText;
                  if (_stmt.isNull(likedByAvatarsIndex)) {
                    likedByAvatarsText = null;
                  }
                  else {
                    likedByAvatarsText = _stmt.getText(likedByAvatarsIndex);
                  }
                  final String likedByAvatarsValue = likedByAvatarsText;
                  // liked_by_avatars uses the same text-to-list helper as photos.
                  final ArrayList likedByAvatars = DateConverter.toList(likedByAvatarsValue);
                  final String likedByText;
                  if (_stmt.isNull(likedByTextIndex)) {
                    likedByText = null;
                  }
                  else {
                    likedByText = _stmt.getText(likedByTextIndex);
                  }
                  final String likedByOthersText;
                  if (_stmt.isNull(likedByOthersTextIndex)) {
                    likedByOthersText = null;
                  }
                  else {
                    likedByOthersText = _stmt.getText(likedByOthersTextIndex);
                  }
                  final String appText;
                  if (_stmt.isNull(appIndex)) {
                    appText = null;
                  }
                  else {
                    appText = _stmt.getText(appIndex);
                  }
                  // app is converted back to a MessageApp and is required; a null result throws in
                  // the else branch below even though the WHERE clause matched the row.
                  final MessageApp app = MessageAppConverter.toMessageApp(appText);
                  if (app != null) {
                    // image_orientation is read with getText and no isNull test, then converted by
                    // an instance converter from the bundle rather than a static helper.
                    final String imageOrientationText = _stmt.getText(imageOrientationIndex);
                    final ImageOrientation imageOrientation = converters.imageOrientationConverter.fromString(imageOrientationText);
                    final String reactionsText;
                    if (_stmt.isNull(reactionsIndex)) {
                      reactionsText = null;
                    }
                    else {
                      reactionsText = _stmt.getText(reactionsIndex);
                    }
                    // getClass() on the bundle's reactionsConverter raises a NullPointerException
                    // if that field is null, before the static GsonHolder.toReactions does the
                    // conversion.
                    converters.reactionsConverter.getClass();
                    final ArrayList reactions = GsonHolder.toReactions(reactionsText);
                    // A null reactions list is rejected with an IllegalStateException, which
                    // aborts the whole load rather than skipping this row.
                    if (reactions == null) {
                      throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.util.reaction.Reaction>', but it was NULL.");
                    }
                    final String privacyText = _stmt.getText(privacyIndex);
                    final Privacy privacy = converters.privacyConverter.fromStringToPrivacy(privacyText);
                    final String time;
                    if (_stmt.isNull(timeIndex)) {
                      time = null;
                    }
                    else {
                      time = _stmt.getText(timeIndex);
                    }
                    final String stats;
                    if (_stmt.isNull(statsIndex)) {
                      stats = null;
                    }
                    else {
                      stats = _stmt.getText(statsIndex);
                    }
                    final String reactionText;
                    if (_stmt.isNull(reactionIndex)) {
                      reactionText = null;
                    }
                    else {
                      reactionText = _stmt.getText(reactionIndex);
                    }
                    // The same null guard pattern for reactionConverter; the reaction set is
                    // optional, so its result is not checked before use.
                    converters.reactionConverter.getClass();
                    final ReactionSet reaction = DateConverter.toReactionSet(reactionText);
                    // Constructor arguments follow the order of the index lookups above;
                    // reordering one side without the other would silently swap values of the same
                    // type, such as the many String columns.
                    list.add(new FakeFeedEntity(feedId, updatedAt, userId, note, content, photos, isYourFeed, date, isLiked, location, isSuggestedForYou, isSponsored, likes, comments, maxDisplayComments, displayUserComments, mediaRatio, tag, isHideLikedByLayout, likedByAvatars, likedByText, likedByOthersText, app, imageOrientation, reactions, privacy, time, stats, reaction));
                  }
                  else {
                    // Any throw here leaves the partly filled list unreturned, while the finally
                    // block still closes the statement.
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessageApp', but it was NULL.");
                  }
                }
                else {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
              }
              else {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              }
            }
            // Returned only after every row converted; the caller gets a new mutable ArrayList.
            return list;
          }
          finally {
            // Runs on normal return and on every exception from the loop, releasing the statement
            // before the catch at the end rethrows.
            prep.close();
          }
        }
        // Repeats the case 0 logic line for line; only the app literal in the SQL and the list
        // variable differ, so any change to row mapping has to be made in both branches.
        default: {
          // Runs for every variant except 0; the ordering matches case 0, so this list also comes
          // back newest update first.
          final String sql = "SELECT * FROM fake_entity_feed WHERE app = 'INSTAGRAM' ORDER BY updated_at DESC";
          // The same connection cast applies here; passing anything other than a SQLiteConnection
          // fails before a statement exists.
          final SQLiteStatement prep = ((SQLiteConnection)l).prepare(sql);
          try {
            final SQLiteStatement _stmt = prep;
            // These indexes belong to this branch's own statement; with SELECT * they follow the
            // table's current column layout, not the order of the lookups written here.
            final int feedIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feed_id");
            final int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            final int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            final int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int photosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photos");
            final int isYourFeedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_your_feed");
            final int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int isLikedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_liked");
            final int locationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
            final int isSuggestedForYouIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_suggested_for_you");
            final int isSponsoredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sponsored");
            final int likesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
            final int commentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comments");
            final int maxDisplayCommentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_display_comments");
            final int displayUserCommentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_user_comments");
            final int mediaRatioIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "media_ratio");
            final int tagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int isHideLikedByLayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide_liked_by_layout");
            final int likedByAvatarsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_avatars");
            final int likedByTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_text");
            final int likedByOthersTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_others_text");
            final int appIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            final int imageOrientationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_orientation");
            final int reactionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
            final int privacyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privacy");
            final int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            final int statsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats");
            final int reactionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reaction");
            // list2 starts empty and is the only value this branch returns.
            final ArrayList<Object> list2 = new ArrayList<Object>();
            while (_stmt.step()) {
              // feed_id, user_id and max_display_comments are read without isNull tests, because
              // the entity takes them as primitive ints.
              final int feedId = (int)_stmt.getLong(feedIdIndex);
              final Long updatedAtMillis;
              if (_stmt.isNull(updatedAtIndex)) {
                updatedAtMillis = null;
              }
              else {
                updatedAtMillis = _stmt.getLong(updatedAtIndex);
              }
              final DateConverter dateConverter = converters.dateConverter;
              final Long updatedAtValue = updatedAtMillis;
              // If toDate yields null, the whole query ends with the exception in the outer else
              // rather than dropping only this row.
              final Date updatedAt = DateConverter.toDate(updatedAtValue);
              if (updatedAt != null) {
                final int userId = (int)_stmt.getLong(userIdIndex);
                final String note;
                if (_stmt.isNull(noteIndex)) {
                  note = null;
                }
                else {
                  note = _stmt.getText(noteIndex);
                }
                final String content;
                if (_stmt.isNull(contentIndex)) {
                  content = null;
                }
                else {
                  content = _stmt.getText(contentIndex);
                }
                final String photosText;
                if (_stmt.isNull(photosIndex)) {
                  photosText = null;
                }
                else {
                  photosText = _stmt.getText(photosIndex);
                }
                final String photosValue = photosText;
                final ArrayList photos = DateConverter.toList(photosValue);
                final int isYourFeedValue = (int)_stmt.getLong(isYourFeedIndex);
                boolean isYourFeed = true;
                if (isYourFeedValue == 0) {
                  isYourFeed = false;
                }
                final Long dateMillis;
                if (_stmt.isNull(dateIndex)) {
                  dateMillis = null;
                }
                else {
                  dateMillis = _stmt.getLong(dateIndex);
                }
                final Date date = DateConverter.toDate(dateMillis);
                if (date != null) {
                  final int isLikedValue = (int)_stmt.getLong(isLikedIndex);
                  final boolean isLiked = isLikedValue != 0;
                  final String location;
                  if (_stmt.isNull(locationIndex)) {
                    location = null;
                  }
                  else {
                    location = _stmt.getText(locationIndex);
                  }
                  final int isSuggestedForYouValue = (int)_stmt.getLong(isSuggestedForYouIndex);
                  final boolean isSuggestedForYou = isSuggestedForYouValue != 0;
                  final int isSponsoredValue = (int)_stmt.getLong(isSponsoredIndex);
                  final boolean isSponsored = isSponsoredValue != 0;
                  final String likes;
                  if (_stmt.isNull(likesIndex)) {
                    likes = null;
                  }
                  else {
                    likes = _stmt.getText(likesIndex);
                  }
                  final String comments;
                  if (_stmt.isNull(commentsIndex)) {
                    comments = null;
                  }
                  else {
                    comments = _stmt.getText(commentsIndex);
                  }
                  final int maxDisplayComments = (int)_stmt.getLong(maxDisplayCommentsIndex);
                  final Integer displayUserComments;
                  if (_stmt.isNull(displayUserCommentsIndex)) {
                    displayUserComments = null;
                  }
                  else {
                    // The int cast applies to the nullable count too; only its NULL case is kept,
                    // as a null Integer.
                    displayUserComments = (int)_stmt.getLong(displayUserCommentsIndex);
                  }
                  final String mediaRatio;
                  if (_stmt.isNull(mediaRatioIndex)) {
                    mediaRatio = null;
                  }
                  else {
                    mediaRatio = _stmt.getText(mediaRatioIndex);
                  }
                  final String tagText;
                  if (_stmt.isNull(tagIndex)) {
                    tagText = null;
                  }
                  else {
                    tagText = _stmt.getText(tagIndex);
                  }
                  final Tag tag = TagConverter.stringToTag(tagText);
                  final int isHideLikedByLayoutValue = (int)_stmt.getLong(isHideLikedByLayoutIndex);
                  final boolean isHideLikedByLayout = isHideLikedByLayoutValue != 0;
                  final String likedByAvatarsText;
                  if (_stmt.isNull(likedByAvatarsIndex)) {
                    likedByAvatarsText = null;
                  }
                  else {
                    likedByAvatarsText = _stmt.getText(likedByAvatarsIndex);
                  }
                  final String likedByAvatarsValue = likedByAvatarsText;
                  final ArrayList likedByAvatars = DateConverter.toList(likedByAvatarsValue);
                  final String likedByText;
                  if (_stmt.isNull(likedByTextIndex)) {
                    likedByText = null;
                  }
                  else {
                    likedByText = _stmt.getText(likedByTextIndex);
                  }
                  final String likedByOthersText;
                  if (_stmt.isNull(likedByOthersTextIndex)) {
                    likedByOthersText = null;
                  }
                  else {
                    likedByOthersText = _stmt.getText(likedByOthersTextIndex);
                  }
                  final String appText;
                  if (_stmt.isNull(appIndex)) {
                    appText = null;
                  }
                  else {
                    appText = _stmt.getText(appIndex);
                  }
                  // Although the WHERE clause fixes app, the value is re-read and converted for
                  // each row, so the entity's app field comes from the stored text and not from
                  // the variant.
                  final MessageApp app = MessageAppConverter.toMessageApp(appText);
                  if (app != null) {
                    final String imageOrientationText = _stmt.getText(imageOrientationIndex);
                    final ImageOrientation imageOrientation = converters.imageOrientationConverter.fromString(imageOrientationText);
                    final String reactionsText;
                    if (_stmt.isNull(reactionsIndex)) {
                      reactionsText = null;
                    }
                    else {
                      reactionsText = _stmt.getText(reactionsIndex);
                    }
                    converters.reactionsConverter.getClass();
                    final ArrayList reactions = GsonHolder.toReactions(reactionsText);
                    if (reactions == null) {
                      throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.util.reaction.Reaction>', but it was NULL.");
                    }
                    final String privacyText = _stmt.getText(privacyIndex);
                    // Privacy text is read without an isNull test and converted by the bundle's
                    // privacyConverter; its result is passed on unchecked.
                    final Privacy privacy = converters.privacyConverter.fromStringToPrivacy(privacyText);
                    final String time;
                    if (_stmt.isNull(timeIndex)) {
                      time = null;
                    }
                    else {
                      time = _stmt.getText(timeIndex);
                    }
                    final String stats;
                    if (_stmt.isNull(statsIndex)) {
                      stats = null;
                    }
                    else {
                      stats = _stmt.getText(statsIndex);
                    }
                    final String reactionText;
                    if (_stmt.isNull(reactionIndex)) {
                      reactionText = null;
                    }
                    else {
                      reactionText = _stmt.getText(reactionIndex);
                    }
                    converters.reactionConverter.getClass();
                    // The reaction column goes through the static DateConverter.toReactionSet,
                    // after the guard on reactionConverter above.
                    final ReactionSet reaction = DateConverter.toReactionSet(reactionText);
                    // The add happens only after every conversion for the row has succeeded, so
                    // list2 never holds a partly built entity.
                    list2.add(new FakeFeedEntity(feedId, updatedAt, userId, note, content, photos, isYourFeed, date, isLiked, location, isSuggestedForYou, isSponsored, likes, comments, maxDisplayComments, displayUserComments, mediaRatio, tag, isHideLikedByLayout, likedByAvatars, likedByText, likedByOthersText, app, imageOrientation, reactions, privacy, time, stats, reaction));
                  }
                  else {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessageApp', but it was NULL.");
                  }
                }
                else {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
              }
              else {
                // The updated_at and date failures carry the same message text, so only the stack
                // trace shows which of the two columns was missing.
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              }
            }
            // Reached only once step() reports no more rows.
            return list2;
          }
          finally {
            // Being in finally, this also covers the IllegalStateException paths above.
            prep.close();
          }
        }
      }
    }
    catch (Throwable thrown) {
      // Every Throwable, including the IllegalStateExceptions built above and any exception from
      // the SQLite calls, is rethrown unchanged with no wrapping or logging, so callers see the
      // original type and stack trace.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast to T is erased at runtime and never fails; at the call site T is inferred as an
    // unchecked type, so invoke can throw checked exceptions without a throws clause. The method
    // never returns normally; the throw in front of its call only tells the compiler that path
    // ends.
    throw (T) thrown;
  }
}

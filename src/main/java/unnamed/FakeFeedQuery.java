/*
 * Runs one feed lookup against a SQLite connection and turns each matching row into a
 * FakeFeedEntity. The constructor fixes the query kind, the tag to bind and the FeedConverters
 * used for two columns. invoke then picks the SQL by kind, binds the tag, resolves every column
 * index once, steps through the rows and maps each column through static or instance converters.
 * The statement is closed whether mapping finishes or throws, and any failure leaves invoke
 * unchecked through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import androidx.annotation.NonNull;

import com.ixlefen.fakemessages.models.ImageOrientation;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.Privacy;
import com.ixlefen.fakemessages.models.Tag;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.functions.Function1;

/**
 * invoke expects its single argument to be a SQLiteConnection. Any other object fails the cast
 * inside invoke, and the ClassCastException is rethrown unchanged.
 */
public final class FakeFeedQuery implements Function1 {
   /**
    * Selects the SQL text: 0 picks the first app literal, and every other value, such as 1 or -3,
    * picks the second.
    */
   public final int kind;
   @NonNull
   public final String tag;
   @NonNull
   public final FeedConverters converters;

   public FakeFeedQuery(int id, @NonNull FeedConverters converters, @NonNull String tag) {
      this.kind = id;
      this.tag = tag;
      this.converters = converters;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         final String _sql;
         switch (kind) {
            case 0:
               _sql = "SELECT * FROM fake_entity_feed WHERE tag = ? AND app = 'FACEBOOK' ORDER BY updated_at DESC";
               break;
            default:
               _sql = "SELECT * FROM fake_entity_feed WHERE tag = ? AND app = 'INSTAGRAM' ORDER BY updated_at DESC";
               break;
         }
         SQLiteConnection _connection = (SQLiteConnection) connection;
         // Prepared inside the outer try, so a failure here is still rethrown. It comes before the
         // inner try, so there is no statement to close yet.
         SQLiteStatement _stmt = _connection.prepare(_sql);
         ArrayList<FakeFeedEntity> _result;
         try {
            // Index 1 is the single placeholder in both SQL strings, and it must be bound before
            // the first step.
            _stmt.bindText(1, this.tag);
            // Every index is looked up by name before the loop, so the column order of SELECT *
            // does not matter. A missing column fails the whole query before any row is read.
            int feedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feed_id");
            int updatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            int userId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            int note = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            int content = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int photos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photos");
            int isYourFeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_your_feed");
            int date = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            int isLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_liked");
            int location = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
            int isSuggestedForYou = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_suggested_for_you");
            int isSponsored = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sponsored");
            int likes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
            int comments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comments");
            int maxDisplayComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_display_comments");
            int displayUserComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_user_comments");
            int mediaRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "media_ratio");
            int tagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            int isHideLikedByLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide_liked_by_layout");
            int likedByAvatars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_avatars");
            int likedByText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_text");
            int likedByOthersText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked_by_others_text");
            int app = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
            int imageOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_orientation");
            int reactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
            int privacy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privacy");
            int time = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            int stats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats");
            int reaction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reaction");
            // Created only after all lookups succeed. With no matching rows the list stays empty,
            // so the caller gets an empty list, never null. Rows arrive newest updated_at first,
            // following the ORDER BY.
            _result = new ArrayList<>();

            // step moves to the next row and returns false once the rows run out.
            while (_stmt.step()) {
               int _tmpFeedId = (int) _stmt.getLong(feedId);
               // A NULL column becomes a null Long so that DateConverter.toDate sees it. A null
               // Date throws, which aborts the whole query, closes the statement and discards the
               // rows already mapped.
               Long _tmp = _stmt.isNull(updatedAt) ? null : _stmt.getLong(updatedAt);
               Date _tmpUpdatedAt = DateConverter.toDate(_tmp);
               if (_tmpUpdatedAt == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
               }
               int _tmpUserId = (int) _stmt.getLong(userId);
               String _tmpNote = _stmt.isNull(note) ? null : _stmt.getText(note);
               String _tmpContent = _stmt.isNull(content) ? null : _stmt.getText(content);
               // A NULL photos column is passed on as null text, and DateConverter.toList decides
               // what list that becomes.
               ArrayList _tmpPhotos = DateConverter.toList(_stmt.isNull(photos) ? null : _stmt.getText(photos));
               // Flags are stored as integers: 0 reads as false and any other value, such as 1 or
               // 2, reads as true.
               boolean _tmpIsYourFeed = (int) _stmt.getLong(isYourFeed) != 0;
               // Reuses the _tmp local from updated_at; the event date gets the same non-null
               // rule.
               _tmp = _stmt.isNull(date) ? null : _stmt.getLong(date);
               Date _tmpDate = DateConverter.toDate(_tmp);
               if (_tmpDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
               }
               boolean _tmpIsLiked = (int) _stmt.getLong(isLiked) != 0;
               String _tmpLocation = _stmt.isNull(location) ? null : _stmt.getText(location);
               boolean _tmpIsSuggestedForYou = (int) _stmt.getLong(isSuggestedForYou) != 0;
               boolean _tmpIsSponsored = (int) _stmt.getLong(isSponsored) != 0;
               String _tmpLikes = _stmt.isNull(likes) ? null : _stmt.getText(likes);
               String _tmpComments;
               if (_stmt.isNull(comments)) {
                  _tmpComments = null;
               } else {
                  _tmpComments = _stmt.getText(comments);
               }
               int _tmpMaxDisplayComments = (int) _stmt.getLong(maxDisplayComments);
               // Unlike the max count above, this count keeps SQL NULL as a null Integer instead
               // of forcing an int.
               Integer _tmpDisplayUserComments;
               if (_stmt.isNull(displayUserComments)) {
                  _tmpDisplayUserComments = null;
               } else {
                  _tmpDisplayUserComments = (int) _stmt.getLong(displayUserComments);
               }
               String _tmpMediaRatio = _stmt.isNull(mediaRatio) ? null : _stmt.getText(mediaRatio);
               Tag _tmpTag = TagConverter.stringToTag(_stmt.isNull(tagColumn) ? null : _stmt.getText(tagColumn));
               boolean _tmpIsHideLikedByLayout = (int) _stmt.getLong(isHideLikedByLayout) != 0;
               ArrayList _tmpLikedByAvatars = DateConverter.toList(_stmt.isNull(likedByAvatars) ? null : _stmt.getText(likedByAvatars));
               String _tmpLikedByText = _stmt.isNull(likedByText) ? null : _stmt.getText(likedByText);
               String _tmpLikedByOthersText = _stmt.isNull(likedByOthersText) ? null : _stmt.getText(likedByOthersText);
               // The app must convert to a non-null value, or the query aborts the same way as for
               // the dates.
               MessageApp _tmpApp = MessageAppConverter.toMessageApp(_stmt.isNull(app) ? null : _stmt.getText(app));
               if (_tmpApp == null) {
                  throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessageApp', but it was NULL.");
               }
               // Read without a NULL check and passed straight to the orientation converter held
               // by the FeedConverters.
               String it = _stmt.getText(imageOrientation);
               ImageOrientation _tmpImageOrientation = converters.imageOrientationConverter.fromString(it);
               String _tmpReactionsJson = _stmt.isNull(reactions) ? null : _stmt.getText(reactions);
               // The reactions column holds JSON text that is parsed into a list; a null result
               // aborts the query.
               ArrayList _tmpReactions = GsonHolder.toReactions(_tmpReactionsJson);
               if (_tmpReactions == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.util.reaction.Reaction>', but it was NULL.");
               }
               // Like the orientation, this is read without a NULL check and converted by the
               // shared FeedConverters.
               String _tmpPrivacyText = _stmt.getText(privacy);
               Privacy _tmpPrivacy = converters.privacyConverter.fromStringToPrivacy(_tmpPrivacyText);
               String _tmpTime = _stmt.isNull(time) ? null : _stmt.getText(time);
               String _tmpStats = _stmt.isNull(stats) ? null : _stmt.getText(stats);
               String _tmpReactionText = _stmt.isNull(reaction) ? null : _stmt.getText(reaction);
               // Unlike the reactions list, this converted value is not checked for null before
               // use.
               ReactionSet _tmpReaction = DateConverter.toReactionSet(_tmpReactionText);

               // Arguments are positional and must follow the FakeFeedEntity constructor's
               // parameter order. Swapping two values of the same type, such as two Strings, would
               // still compile.
               _result.add(
                       new FakeFeedEntity(
                               _tmpFeedId, _tmpUpdatedAt, _tmpUserId, _tmpNote, _tmpContent,
                               _tmpPhotos, _tmpIsYourFeed, _tmpDate, _tmpIsLiked,
                               _tmpLocation, _tmpIsSuggestedForYou, _tmpIsSponsored,
                               _tmpLikes, _tmpComments, _tmpMaxDisplayComments,
                               _tmpDisplayUserComments, _tmpMediaRatio, _tmpTag,
                               _tmpIsHideLikedByLayout, _tmpLikedByAvatars, _tmpLikedByText,
                               _tmpLikedByOthersText, _tmpApp, _tmpImageOrientation, _tmpReactions,
                               _tmpPrivacy, _tmpTime, _tmpStats,
                               _tmpReaction
                       )
               );
            }
         } finally {
            // Runs on success and on every exception, so the prepared statement is released before
            // the result is returned or the error is rethrown.
            _stmt.close();
         }

         return _result;
      } catch (Throwable t) {
         // The type parameter of sneakyThrow is inferred as RuntimeException, so invoke needs no
         // throws clause. The original Throwable, checked or not, reaches the caller unchanged.
         // The outer throw never runs; it only tells the compiler the method ends here.
         throw sneakyThrow(t);
      }
   }
}

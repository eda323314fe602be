/*
 * Writes every column of a feed row back to the fake_entity_feed table, matching the row by feed
 * id. Room calls createQuery() for the SQL and bind() once per entity, and bind() turns each field
 * into an SQL value. Nullable strings and boxed numbers become NULL when absent, and booleans
 * become 0 or 1. Dates go through DateConverter.toTimestamp, and lists and the reaction set go
 * through DateConverter string helpers. Tag and app use static converters, while image orientation
 * and privacy use converters held by the FeedConverters passed to the constructor.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Binds one FakeFeedEntity into a Room-style UPDATE whose placeholders are numbered 1 to 30 in the
 * column order of the SQL returned by createQuery().
 */
public final class FakeEntityFeedUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Supplies the converter objects read in bind(); it must be non-null, since bind()
     * dereferences it for columns 24 through 29.
     */
    public final FeedConverters database;

    public FakeEntityFeedUpdateAdapter(final FeedConverters database) {
        this.database = database;
    }

    @Override
    public final void bind(final SQLiteStatement sqlStatement, final Object o) {
        final FakeFeedEntity fakeFeedEntity = (FakeFeedEntity)o;
        // Placeholder 1 rewrites feed_id with its own value, and the same id is bound again at 30
        // for the WHERE clause, so the row keeps its key.
        sqlStatement.bindLong(1, fakeFeedEntity.feedId);
        final Long timestamp = DateConverter.toTimestamp(fakeFeedEntity.updatedAt);
        // Pattern used throughout: when the converted value is null, the slot gets SQL NULL
        // instead of a bindLong or bindText call.
        if (timestamp == null) {
            sqlStatement.bindNull(2);
        }
        else {
            sqlStatement.bindLong(2, timestamp);
        }
        sqlStatement.bindLong(3, fakeFeedEntity.userId);
        final String note = fakeFeedEntity.note;
        if (note == null) {
            sqlStatement.bindNull(4);
        }
        else {
            sqlStatement.bindText(4, note);
        }
        final String content = fakeFeedEntity.content;
        if (content == null) {
            sqlStatement.bindNull(5);
        }
        else {
            sqlStatement.bindText(5, content);
        }
        // The photo list is flattened into one text value by DateConverter.listToString, and a
        // null result is stored as NULL.
        final String photos = DateConverter.listToString(fakeFeedEntity.photos);
        if (photos == null) {
            sqlStatement.bindNull(6);
        }
        else {
            sqlStatement.bindText(6, photos);
        }
        // Booleans are stored as integers; for example, isYourFeed true binds 1 and false binds 0.
        sqlStatement.bindLong(7, (long)(fakeFeedEntity.isYourFeed ? 1 : 0));
        final Long date = DateConverter.toTimestamp(fakeFeedEntity.date);
        if (date == null) {
            sqlStatement.bindNull(8);
        }
        else {
            sqlStatement.bindLong(8, date);
        }
        sqlStatement.bindLong(9, (long)(fakeFeedEntity.isLiked ? 1 : 0));
        final String location = fakeFeedEntity.location;
        if (location == null) {
            sqlStatement.bindNull(10);
        }
        else {
            sqlStatement.bindText(10, location);
        }
        sqlStatement.bindLong(11, (long)(fakeFeedEntity.isSuggestedForYou ? 1 : 0));
        sqlStatement.bindLong(12, (long)(fakeFeedEntity.isSponsored ? 1 : 0));
        final String likes = fakeFeedEntity.likes;
        if (likes == null) {
            sqlStatement.bindNull(13);
        }
        else {
            sqlStatement.bindText(13, likes);
        }
        final String comments = fakeFeedEntity.comments;
        if (comments == null) {
            sqlStatement.bindNull(14);
        }
        else {
            sqlStatement.bindText(14, comments);
        }
        // maxDisplayComments is bound directly with no null branch, while displayUserComments
        // below is a boxed Integer and may be stored as NULL.
        sqlStatement.bindLong(15, fakeFeedEntity.maxDisplayComments);
        final Integer displayUserComments = fakeFeedEntity.displayUserComments;
        if (displayUserComments == null) {
            sqlStatement.bindNull(16);
        }
        else {
            sqlStatement.bindLong(16, displayUserComments.intValue());
        }
        final String mediaRatio = fakeFeedEntity.mediaRatio;
        if (mediaRatio == null) {
            sqlStatement.bindNull(17);
        }
        else {
            sqlStatement.bindText(17, mediaRatio);
        }
        // The tag enum is stored by the name TagConverter.tagToName returns, with NULL when that
        // name is null.
        final String tag = TagConverter.tagToName(fakeFeedEntity.tag);
        if (tag == null) {
            sqlStatement.bindNull(18);
        }
        else {
            sqlStatement.bindText(18, tag);
        }
        sqlStatement.bindLong(19, (long)(fakeFeedEntity.isHideLikedByLayout ? 1 : 0));
        final String likedByAvatars = DateConverter.listToString(fakeFeedEntity.likedByAvatars);
        if (likedByAvatars == null) {
            sqlStatement.bindNull(20);
        }
        else {
            sqlStatement.bindText(20, likedByAvatars);
        }
        final String likedByText = fakeFeedEntity.likedByText;
        if (likedByText == null) {
            sqlStatement.bindNull(21);
        }
        else {
            sqlStatement.bindText(21, likedByText);
        }
        final String likedByOthersText = fakeFeedEntity.likedByOthersText;
        if (likedByOthersText == null) {
            sqlStatement.bindNull(22);
        }
        else {
            sqlStatement.bindText(22, likedByOthersText);
        }
        final String app = MessageAppConverter.appToString(fakeFeedEntity.app);
        if (app == null) {
            sqlStatement.bindNull(23);
        }
        else {
            sqlStatement.bindText(23, app);
        }
        // Image orientation here and privacy at 26 are bound as text with no null branch, so
        // whatever their converters return is passed straight to bindText.
        sqlStatement.bindText(24, this.database.imageOrientationConverter.toString(fakeFeedEntity.imageOrientation));
        final FeedConverters database = this.database;
        final ArrayList list = fakeFeedEntity.reactions;
        // The getClass() call only forces a null check on reactionsConverter; the JSON itself comes from a
        // fresh Gson instance.
        database.reactionsConverter.getClass();
        // The JSON string is bound at 25, and the null check only covers toJson itself returning
        // null.
        final String json = new Gson().toJson((Object)list);
        if (json == null) {
            sqlStatement.bindNull(25);
        }
        else {
            sqlStatement.bindText(25, json);
        }
        sqlStatement.bindText(26, this.database.privacyConverter.privacyToString(fakeFeedEntity.privacy));
        final String time = fakeFeedEntity.time;
        if (time == null) {
            sqlStatement.bindNull(27);
        }
        else {
            sqlStatement.bindText(27, time);
        }
        final String stats = fakeFeedEntity.stats;
        if (stats == null) {
            sqlStatement.bindNull(28);
        }
        else {
            sqlStatement.bindText(28, stats);
        }
        final ReactionSet reaction = fakeFeedEntity.reaction;
        // As with reactionsConverter, this only forces a null check on the converter; the text
        // comes from the static DateConverter.reactionSetToString.
        this.database.reactionConverter.getClass();
        final String reactionText = DateConverter.reactionSetToString(reaction);
        if (reactionText == null) {
            sqlStatement.bindNull(29);
        }
        else {
            sqlStatement.bindText(29, reactionText);
        }
        // Binds the WHERE feed_id, so only the row whose key equals the entity's feedId is
        // updated; if no row matches, nothing changes.
        sqlStatement.bindLong(30, fakeFeedEntity.feedId);
    }

    @Override
    public final String createQuery() {
        // Column order here fixes the placeholder numbers in bind(), so adding or moving a column
        // means renumbering every later bind call, ending with the WHERE id at the last index.
        return "UPDATE `fake_entity_feed` SET `feed_id` = ?,`updated_at` = ?,`user_id` = ?,`note` = ?,`content` = ?,`photos` = ?,`is_your_feed` = ?,`date` = ?,`is_liked` = ?,`location` = ?,`is_suggested_for_you` = ?,`is_sponsored` = ?,`likes` = ?,`comments` = ?,`max_display_comments` = ?,`display_user_comments` = ?,`media_ratio` = ?,`tag` = ?,`is_hide_liked_by_layout` = ?,`liked_by_avatars` = ?,`liked_by_text` = ?,`liked_by_others_text` = ?,`app` = ?,`image_orientation` = ?,`reactions` = ?,`privacy` = ?,`time` = ?,`stats` = ?,`reaction` = ? WHERE `feed_id` = ?";
    }
}

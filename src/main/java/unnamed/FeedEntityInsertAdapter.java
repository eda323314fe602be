/*
 * Writes one FakeFeedEntity as a row of fake_entity_feed. createQuery supplies a 29-placeholder
 * INSERT, and bind fills placeholders 1 to 29 in the same column order. Booleans become 0 or 1,
 * dates go through DateConverter.toTimestamp, and the photo and avatar lists go through
 * DateConverter.toJson. Tag, app, orientation, reactions, privacy and reaction go through their
 * own converters, and nullable values become SQL NULL. The converter instances come from the
 * FeedConverters given to the constructor.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

public final class FeedEntityInsertAdapter extends EntityInsertAdapter
{

	public FeedEntityInsertAdapter(FeedConverters converters)
	{
		this.converters = converters;
	}

	@Override
	public final String createQuery()
	{
		// The column list and the bind indices must stay in step: adding or reordering a column
		// means changing both. There is no conflict clause, so SQLite's default abort applies on a
		// constraint violation.
		return "INSERT INTO `fake_entity_feed` (`feed_id`,`updated_at`,`user_id`,`note`,`content`,`photos`,`is_your_feed`,`date`,`is_liked`,`location`,`is_suggested_for_you`,`is_sponsored`,`likes`,`comments`,`max_display_comments`,`display_user_comments`,`media_ratio`,`tag`,`is_hide_liked_by_layout`,`liked_by_avatars`,`liked_by_text`,`liked_by_others_text`,`app`,`image_orientation`,`reactions`,`privacy`,`time`,`stats`,`reaction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SQLiteStatement __statement, Object item)
	{
		// Any item that is not a FakeFeedEntity throws ClassCastException here, before anything is
		// bound.
		FakeFeedEntity __entity = (FakeFeedEntity) item;
		// The getClass calls only null-check the statement and the entity, throwing
		// NullPointerException for null.
		__statement.getClass();
		__entity.getClass();
		// feedId, userId and maxDisplayComments are primitives, so they are always bound as
		// numbers and never as NULL.
		__statement.bindLong(1, __entity.feedId);
		Long __tmpTimestamp = DateConverter.toTimestamp(__entity.updatedAt);
		if (__tmpTimestamp == null)
		{
			__statement.bindNull(2);
		}
		else
		{
			__statement.bindLong(2, __tmpTimestamp);
		}
		__statement.bindLong(3, __entity.userId);
		String __tmpNote = __entity.note;
		if (__tmpNote == null)
		{
			__statement.bindNull(4);
		}
		else
		{
			__statement.bindText(4, __tmpNote);
		}
		String __tmpContent = __entity.content;
		if (__tmpContent == null)
		{
			__statement.bindNull(5);
		}
		else
		{
			__statement.bindText(5, __tmpContent);
		}
		String __tmpPhotos = DateConverter.toJson(__entity.photos);
		if (__tmpPhotos == null)
		{
			__statement.bindNull(6);
		}
		else
		{
			__statement.bindText(6, __tmpPhotos);
		}
		// Booleans are stored as integers: true binds 1, false binds 0.
		__statement.bindLong(7, (long) (__entity.isYourFeed ? 1 : 0));
		Long __tmpTimestamp_1 = DateConverter.toTimestamp(__entity.date);
		if (__tmpTimestamp_1 == null)
		{
			__statement.bindNull(8);
		}
		else
		{
			__statement.bindLong(8, __tmpTimestamp_1);
		}
		__statement.bindLong(9, (long) (__entity.isLiked ? 1 : 0));
		String __tmpLocation = __entity.location;
		if (__tmpLocation == null)
		{
			__statement.bindNull(10);
		}
		else
		{
			__statement.bindText(10, __tmpLocation);
		}
		__statement.bindLong(11, (long) (__entity.isSuggestedForYou ? 1 : 0));
		__statement.bindLong(12, (long) (__entity.isSponsored ? 1 : 0));
		String __tmpLikes = __entity.likes;
		if (__tmpLikes == null)
		{
			__statement.bindNull(13);
		}
		else
		{
			__statement.bindText(13, __tmpLikes);
		}
		String __tmpComments = __entity.comments;
		if (__tmpComments == null)
		{
			__statement.bindNull(14);
		}
		else
		{
			__statement.bindText(14, __tmpComments);
		}
		__statement.bindLong(15, __entity.maxDisplayComments);
		Integer __tmpDisplayUserComments = __entity.displayUserComments;
		if (__tmpDisplayUserComments == null)
		{
			__statement.bindNull(16);
		}
		else
		{
			// displayUserComments is a boxed Integer, so unlike maxDisplayComments it can be
			// stored as NULL.
			__statement.bindLong(16, __tmpDisplayUserComments.intValue());
		}
		String __tmpMediaRatio = __entity.mediaRatio;
		if (__tmpMediaRatio == null)
		{
			__statement.bindNull(17);
		}
		else
		{
			__statement.bindText(17, __tmpMediaRatio);
		}
		String __tmpTag = TagConverter.tagToName(__entity.tag);
		if (__tmpTag == null)
		{
			__statement.bindNull(18);
		}
		else
		{
			__statement.bindText(18, __tmpTag);
		}
		__statement.bindLong(19, (long) (__entity.isHideLikedByLayout ? 1 : 0));
		String __tmpLikedByAvatars = DateConverter.toJson(__entity.likedByAvatars);
		if (__tmpLikedByAvatars == null)
		{
			__statement.bindNull(20);
		}
		else
		{
			__statement.bindText(20, __tmpLikedByAvatars);
		}
		String __tmpLikedByText = __entity.likedByText;
		if (__tmpLikedByText == null)
		{
			__statement.bindNull(21);
		}
		else
		{
			__statement.bindText(21, __tmpLikedByText);
		}
		String __tmpLikedByOthersText = __entity.likedByOthersText;
		if (__tmpLikedByOthersText == null)
		{
			__statement.bindNull(22);
		}
		else
		{
			__statement.bindText(22, __tmpLikedByOthersText);
		}
		String __tmpApp = MessageAppConverter.toStorage(__entity.app);
		if (__tmpApp == null)
		{
			__statement.bindNull(23);
		}
		else
		{
			__statement.bindText(23, __tmpApp);
		}
		// imageOrientation goes through the orientation converter and is bound straight away with
		// no NULL branch.
		__statement.bindText(24, converters.imageOrientationConverter.toString(__entity.imageOrientation));
		// The reactions converter is only null-checked here; the list itself is serialized with a
		// new Gson instance on every bind.
		converters.reactionsConverter.getClass();
		String __tmp = new Gson().toJson(__entity.reactions);
		if (__tmp == null)
		{
			__statement.bindNull(25);
		}
		else
		{
			__statement.bindText(25, __tmp);
		}
		// privacy is bound directly from its converter's string, with no NULL branch.
		String __tmp_1 = converters.privacyConverter.privacyToString(__entity.privacy);
		__statement.bindText(26, __tmp_1);
		String __tmpTime = __entity.time;
		if (__tmpTime == null)
		{
			__statement.bindNull(27);
		}
		else
		{
			__statement.bindText(27, __tmpTime);
		}
		String __tmpStats = __entity.stats;
		if (__tmpStats == null)
		{
			__statement.bindNull(28);
		}
		else
		{
			__statement.bindText(28, __tmpStats);
		}
		// As with reactions, the converter object is only null-checked, and the single reaction is
		// converted by the static DateConverter.reactionToJson.
		converters.reactionConverter.getClass();
		String __tmp_2 = DateConverter.reactionToJson(__entity.reaction);
		if (__tmp_2 == null)
		{
			__statement.bindNull(29);
		}
		else
		{
			__statement.bindText(29, __tmp_2);
		}
	}

	// Fields
	public final FeedConverters converters;
}

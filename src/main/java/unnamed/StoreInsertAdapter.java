/*
 * Fills Room's insert statement for a status. createQuery gives the SQL with 31 placeholders, and
 * bind writes each Message3 field to its placeholder. Along the way, dates become timestamps,
 * booleans become 1 or 0, and suggestions, privacy and tag become text. Room prepares the
 * statement from createQuery and calls bind for each entity, so the two must change together.
 * Moving a column in one but not the other would store fields under the wrong columns.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

/**
 * Inserts one Message3 into fake_entity_status. The 31 values are bound in the column order of
 * createQuery(), the same order FakeEntityStatusUpdateAdapter uses for its SET list.
 */
public final class StoreInsertAdapter extends EntityInsertAdapter {
    /**
     * Supplies only the privacy converter, which is used for column 22.
     */
    public final StoreHolder converters;

    public StoreInsertAdapter(StoreHolder storeholder) {
        this.converters = storeholder;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement sqlstatement, Object obj) {
        long status;
        // Anything other than a Message3 fails here with ClassCastException.
        Message3 message3 = (Message3) obj;
        status = message3.statusId;
        // The id is written explicitly, so the row keeps the caller's id rather than one SQLite
        // assigns; StatusListFragment passes the next position.
        sqlstatement.bindLong(1, status);
        // A null date binds NULL rather than a timestamp. Every nullable column below follows the
        // same pattern.
        Long updatedAt = DateConverter.dateToTimestamp(message3.updatedAt);
        if (updatedAt == null) {
            sqlstatement.bindNull(2);
        } else {
            sqlstatement.bindLong(2, updatedAt.longValue());
        }
        Long statusBarTime = DateConverter.dateToTimestamp(message3.statusBarTime);
        if (statusBarTime == null) {
            sqlstatement.bindNull(3);
        } else {
            sqlstatement.bindLong(3, statusBarTime.longValue());
        }
        // Bound without a null check, unlike the nullable columns around it.
        sqlstatement.bindText(4, message3.appName);
        String avatarPath = message3.avatarPath;
        if (avatarPath == null) {
            sqlstatement.bindNull(5);
        } else {
            sqlstatement.bindText(5, avatarPath);
        }
        sqlstatement.bindText(6, message3.username);
        Long statusTime = DateConverter.dateToTimestamp(message3.statusTime);
        if (statusTime == null) {
            sqlstatement.bindNull(7);
        } else {
            sqlstatement.bindLong(7, statusTime.longValue());
        }
        String backgroundPath = message3.backgroundPath;
        if (backgroundPath == null) {
            sqlstatement.bindNull(8);
        } else {
            sqlstatement.bindText(8, backgroundPath);
        }
        sqlstatement.bindText(9, message3.status);
        sqlstatement.bindText(10, message3.views);
        // The int fields are widened to long.
        sqlstatement.bindLong(11, message3.statusCount);
        sqlstatement.bindLong(12, message3.index);
        sqlstatement.bindLong(13, message3.duration);
        String note = message3.note;
        if (note == null) {
            sqlstatement.bindNull(14);
        } else {
            sqlstatement.bindText(14, note);
        }
        sqlstatement.bindText(15, message3.backgroundScaleType);
        // Booleans are stored as 1 or 0.
        sqlstatement.bindLong(16, message3.showEyeIcon ? 1L : 0L);
        sqlstatement.bindLong(17, message3.showMoreButton ? 1L : 0L);
        sqlstatement.bindLong(18, message3.didInsertFirstSuggestion ? 1L : 0L);
        // The suggestion list becomes one string; a null result binds NULL, and StatusListQuery
        // turns the text back with DateConverter.toStringList.
        String suggestions = DateConverter.suggestionsToString(message3.suggestions);
        if (suggestions == null) {
            sqlstatement.bindNull(19);
        } else {
            sqlstatement.bindText(19, suggestions);
        }
        sqlstatement.bindLong(20, message3.showSuggestions ? 1L : 0L);
        String timeAgo = message3.timeAgo;
        if (timeAgo == null) {
            sqlstatement.bindNull(21);
        } else {
            sqlstatement.bindText(21, timeAgo);
        }
        // Privacy is stored as text and read back through Privacy.TypeConverter's
        // fromStringToPrivacy.
        sqlstatement.bindText(22, this.converters.converter.privacyToString(message3.privacy));
        sqlstatement.bindLong(23, message3.hideSubtitle ? 1L : 0L);
        sqlstatement.bindText(24, message3.subtitle);
        sqlstatement.bindLong(25, message3.isLiked ? 1L : 0L);
        sqlstatement.bindLong(26, message3.isYourStatus ? 1L : 0L);
        // Tags are stored by name. An untagged status binds NULL and is then listed only by the
        // all-tags query, since WHERE tag = ? never matches NULL.
        String tag = TagConverter.tagToName(message3.tag);
        if (tag == null) {
            sqlstatement.bindNull(27);
        } else {
            sqlstatement.bindText(27, tag);
        }
        String videoPath = message3.videoPath;
        if (videoPath == null) {
            sqlstatement.bindNull(28);
        } else {
            sqlstatement.bindText(28, videoPath);
        }
        sqlstatement.bindLong(29, message3.isCloseFriend ? 1L : 0L);
        Integer userId = message3.userId;
        if (userId == null) {
            sqlstatement.bindNull(30);
        } else {
            // The Integer is unboxed and widened; a null id binds NULL, which StatusListQuery's
            // int helper reads back as null.
            sqlstatement.bindLong(30, userId.intValue());
        }
        Integer repostUserId = message3.repostUserId;
        if (repostUserId == null) {
            sqlstatement.bindNull(31);
        } else {
            sqlstatement.bindLong(31, repostUserId.intValue());
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // Column n here takes placeholder n in bind; for example, 22 is privacy and 27 is tag.
        // index is backquoted because INDEX is an SQL keyword.
        return "INSERT INTO `fake_entity_status` (`status_id`,`updated_at`,`status_bar_time`,`app_name`,`avatar_path`,`username`,`status_time`,`background_path`,`status`,`views`,`status_count`,`index`,`duration`,`note`,`background_scale_type`,`show_eye_icon`,`show_more_button`,`did_insert_first_suggestion`,`suggestions`,`show_suggestions`,`time_ago`,`privacy`,`hide_subtitle`,`subtitle`,`is_liked`,`is_your_status`,`tag`,`video_path`,`is_close_friend`,`user_id`,`repost_user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

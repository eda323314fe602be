/*
 * Reads entities from the database through the SQLiteConnection passed to invoke, with entityId as
 * the only bound parameter. Each path prepares one statement and resolves every column index by
 * name before stepping. It converts raw column values through the converter classes (dates, enums,
 * string lists, booleans stored as integers), builds the entity and closes the statement in a
 * finally block. The font and user lookups read at most one row and return null when nothing
 * matches, while the highlights lookup returns a list ordered by index. Any exception, checked or
 * not, leaves invoke as it was thrown, through sneakyThrow.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.giphy.sdk.core.models.Media;
import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.LayoutAspectRatio;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor;
import com.ixlefen.fakemessages.models.ViewOnceMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;

// Runs one of several database queries or callbacks, chosen by kind.
public final class FakeEntityQueryCallable implements Function1 {
    /**
     * Chooses the branch in invoke: 1 font, 3 profile highlights, any other value a user row.
     * Kinds 0 (messages with relations) and 2 (media preview) are left out
     * (src/leftout/java/unnamed/FakeEntityQueryCallable.java).
     */
    public final int kind;
    /**
     * Value bound to the single ? of each query: font_id for the font lookup, user_id for the user
     * row and for the highlights; it is widened to long for bindLong.
     */
    public final int entityId;
    public final Object source;

    /**
     * The source type must fit kind: SaveConfig for 1, ChatStateHolder for 3 (the highlights of user
     * entityId), UserDao otherwise. A mismatch fails with
     * ClassCastException in invoke.
     */
    public FakeEntityQueryCallable(int entityId, int kind, Object source) {
        this.kind = kind;
        this.entityId = entityId;
        this.source = source;
    }

    /**
     * input is cast to SQLiteConnection in every branch, so any other object fails with
     * ClassCastException before a statement is prepared.
     */
    @Override
    public final Object invoke(Object input) {
        // The whole switch sits in one try so that exceptions from any branch, including the
        // checked ones loadIgProfileHighlights declares, reach the single catch below.
        try {
            switch (this.kind) {
                // Font lookup: at most one row of fake_entity_font, mapped to a FontEntity.
                case 1: {
                    SaveConfig saveConfig = (SaveConfig) source;
                    SQLiteConnection db = (SQLiteConnection) input;
                    // getClass() on db throws NullPointerException when the connection is null, so
                    // a null input fails here before prepare is called.
                    db.getClass();
                    // The statement is prepared outside the try below, so if prepare itself throws
                    // there is nothing to close; once it succeeds, the finally closes it on every
                    // path.
                    SQLiteStatement _sQLStatement = db
                            .prepare("SELECT * FROM fake_entity_font WHERE font_id = ?");
                    long _argIndex = entityId;
                    try {
                        // SQLite parameters are numbered from 1, so index 1 is the ? in the WHERE
                        // clause.
                        _sQLStatement.bindLong(1, _argIndex);
                        SQLiteStatement sQLStatement = _sQLStatement;
                        // All column indexes are looked up by name once, before step, so the
                        // mapping does not depend on the column order of SELECT *; a column absent
                        // from the result makes getColumnIndexOrThrow throw and the lookup fails.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "font_id");
                        int _columnIndexOfFamily = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "family");
                        int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "path");
                        int _columnIndexOfUsedAt = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "used_at");
                        int _columnIndexOfIsUserImport = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_user_import");
                        int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "caption_id");
                        FontEntity result;
                        // step() is called once: only the first matching row is read, and with no
                        // row the branch returns null rather than throwing.
                        if (sQLStatement.step()) {
                            int _tmpId;
                            // The integer column is read as a long and narrowed to int for the
                            // entity id.
                            _tmpId = (int) sQLStatement.getLong(_columnIndexOfId);
                            String _tmpFamily;
                            _tmpFamily = sQLStatement.getText(_columnIndexOfFamily);
                            String _tmpPath;
                            _tmpPath = sQLStatement.getText(_columnIndexOfPath);
                            Long _tmp;
                            Date _tmpUsedAt;
                            // used_at is nullable: isNull is checked first, and a NULL becomes a
                            // null Long handed to the date converter instead of a getLong result.
                            if (sQLStatement.isNull(_columnIndexOfUsedAt)) {
                                _tmp = null;
                            } else {
                                _tmp = sQLStatement.getLong(_columnIndexOfUsedAt);
                            }
                            DateConverter converters = saveConfig.converters;
                            // longToDate is called statically on DateConverter; the stored number
                            // becomes the Date given to FontEntity, and a null Long from a NULL
                            // column is passed in as null.
                            _tmpUsedAt = DateConverter.longToDate(_tmp);
                            boolean _tmpIsUserImport;
                            int _tmp_1;
                            _tmp_1 = (int) sQLStatement.getLong(_columnIndexOfIsUserImport);
                            // Booleans are stored as integers and any non-zero value means true,
                            // so 1 or 2 give true and only 0 gives false.
                            _tmpIsUserImport = _tmp_1 != 0;
                            Integer _tmpCaptionId;
                            // caption_id is optional, so it becomes a nullable Integer; a non-NULL
                            // value is narrowed from long to int.
                            if (sQLStatement.isNull(_columnIndexOfCaption)) {
                                _tmpCaptionId = null;
                            } else {
                                _tmpCaptionId = (int) sQLStatement.getLong(_columnIndexOfCaption);
                            }
                            // Argument order must match FontEntity's parameters: id, family, path,
                            // usedAt, isUserImport, captionId.
                            result = new FontEntity(_tmpId, _tmpFamily, _tmpPath, _tmpUsedAt, _tmpIsUserImport, _tmpCaptionId);
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        // Runs after the return value is computed, so the statement is closed on
                        // success, on a null result and when any read throws.
                        _sQLStatement.close();
                    }
                }
                // The highlights lookup is handed to a helper because it returns a list of rows
                // rather than a single entity.
                case 3:
                    return loadIgProfileHighlights(input);
                // User lookup: at most one row of fake_entity_user, whose 36 columns are mapped to
                // the 36 TwitterUser constructor arguments.
                default: {
                    UserDao _this_ = (UserDao) source;
                    SQLiteConnection db = (SQLiteConnection) input;
                    // Same null check on the connection as in the font lookup, done before
                    // prepare.
                    db.getClass();
                    SQLiteStatement _sQLStatement = db
                            .prepare("SELECT * FROM fake_entity_user WHERE user_id = ?");
                    long _argIndex = entityId;
                    try {
                        _sQLStatement.bindLong(1, _argIndex);
                        SQLiteStatement sQLStatement = _sQLStatement;
                        // Every one of the 36 columns is resolved here before any row is read, so
                        // a table missing any of them fails the whole lookup at this point.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "user_id");
                        int _columnIndexOfColorHex = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "color");
                        int _columnIndexOfIsYour = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_your");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "name");
                        int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "username");
                        int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_verified");
                        int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "account_type");
                        int _columnIndexOfAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "avatar_path");
                        int _columnIndexOfIsMale = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_male");
                        int _columnIndexOfCoverImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "cover_image_path");
                        int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "bio");
                        int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "category");
                        int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "location");
                        int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "website");
                        int _columnIndexOfJoinedDate = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "joined_date");
                        int _columnIndexOfFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "following");
                        int _columnIndexOfFollowers = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "followers");
                        int _columnIndexOfYourProfileUi = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "your_profile_ui");
                        int _columnIndexOfFollowingState = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "following_state");
                        int _columnIndexOfTweets = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "tweets");
                        int _columnIndexOfTwitterProfileLocationColor = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "twitter_profile_location_color");
                        int _columnIndexOfIsUseLargeImage = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_use_large_image");
                        int _columnIndexOfLargeImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "large_image_path");
                        // The column is named ig_tab_bar_avatar, without the _path suffix the
                        // variable carries; the string, not the variable name, must match the
                        // table.
                        int _columnIndexOfIgTabBarAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "ig_tab_bar_avatar");
                        int _columnIndexOfFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "followed_by");
                        int _columnIndexOfAndFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "and_followed_by");
                        int _columnIndexOfFollowedByAvatarPath = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "followed_by_avatar_path");
                        int _columnIndexOfHideFollowedBy = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "hide_followed_by");
                        // pinned_date, has_stories and has_close_friend_stories feed differently
                        // named variables; only these strings have to match the schema.
                        int _columnIndexOfPinDate = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "pinned_date");
                        int _columnIndexOfIsHaveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "has_stories");
                        int _columnIndexOfIsHaveCloseFriendsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "has_close_friend_stories");
                        int _columnIndexOfFontNameKey = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "tweet_font");
                        int _columnIndexOfFontWeight = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "tweet_font_weight");
                        int _columnIndexOfRegularFontId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "regular_font_id");
                        int _columnIndexOfBoldFontId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "bold_font_id");
                        int _columnIndexOfHeavyFontId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "heavy_font_id");
                        TwitterUser result;
                        // As in the font lookup, only the first row is read and a missing user
                        // yields null.
                        if (sQLStatement.step()) {
                            int _tmpId;
                            _tmpId = (int) sQLStatement.getLong(_columnIndexOfId);
                            String _tmpColorHex;
                            // color, name, account_type and twitter_profile_location_color are
                            // read with getText and no isNull check, unlike the optional text
                            // columns that are turned into null explicitly.
                            _tmpColorHex = sQLStatement.getText(_columnIndexOfColorHex);
                            boolean _tmpIsYour;
                            int _tmp_2;
                            // _tmp_2 is one scratch int reused for every boolean column; each use
                            // converts it with != 0 right away, so the reuse carries no value from
                            // one column to the next.
                            _tmp_2 = (int) sQLStatement.getLong(_columnIndexOfIsYour);
                            _tmpIsYour = _tmp_2 != 0;
                            String _tmpName;
                            _tmpName = sQLStatement.getText(_columnIndexOfName);
                            String _tmpUsername;
                            if (sQLStatement.isNull(_columnIndexOfUsername)) {
                                _tmpUsername = null;
                            } else {
                                _tmpUsername = sQLStatement.getText(_columnIndexOfUsername);
                            }
                            boolean _tmpIsVerified;
                            _tmp_2 = (int) sQLStatement.getLong(_columnIndexOfIsVerified);
                            _tmpIsVerified = _tmp_2 != 0;
                            String _tmp_1;
                            _tmp_1 = sQLStatement.getText(_columnIndexOfAccountType);
                            TwitterAccount _tmpAccountType;
                            DateConverter accountTypeConverter = _this_.accountTypeConverter;
                            // The account_type text becomes a TwitterAccount through the static
                            // AccountConverter.toTwitterAccount.
                            _tmpAccountType = AccountConverter.toTwitterAccount(_tmp_1);
                            String _tmpAvatarPath;
                            if (sQLStatement.isNull(_columnIndexOfAvatarPath)) {
                                _tmpAvatarPath = null;
                            } else {
                                _tmpAvatarPath = sQLStatement.getText(_columnIndexOfAvatarPath);
                            }
                            boolean _tmpIsMale;
                            _tmp_2 = (int) sQLStatement.getLong(_columnIndexOfIsMale);
                            _tmpIsMale = _tmp_2 != 0;
                            String _tmpCoverImagePath;
                            if (sQLStatement.isNull(_columnIndexOfCoverImagePath)) {
                                _tmpCoverImagePath = null;
                            } else {
                                _tmpCoverImagePath = sQLStatement.getText(_columnIndexOfCoverImagePath);
                            }
                            String _tmpBio;
                            if (sQLStatement.isNull(_columnIndexOfBio)) {
                                _tmpBio = null;
                            } else {
                                _tmpBio = sQLStatement.getText(_columnIndexOfBio);
                            }
                            String _tmpCategory;
                            if (sQLStatement.isNull(_columnIndexOfCategory)) {
                                _tmpCategory = null;
                            } else {
                                _tmpCategory = sQLStatement.getText(_columnIndexOfCategory);
                            }
                            String _tmpLocation;
                            if (sQLStatement.isNull(_columnIndexOfLocation)) {
                                _tmpLocation = null;
                            } else {
                                _tmpLocation = sQLStatement.getText(_columnIndexOfLocation);
                            }
                            String _tmpWebsite;
                            if (sQLStatement.isNull(_columnIndexOfWebsite)) {
                                _tmpWebsite = null;
                            } else {
                                _tmpWebsite = sQLStatement.getText(_columnIndexOfWebsite);
                            }
                            Long _tmp;
                            Date _tmpJoinedDate;
                            if (sQLStatement.isNull(_columnIndexOfJoinedDate)) {
                                _tmp = null;
                            } else {
                                _tmp = sQLStatement.getLong(_columnIndexOfJoinedDate);
                            }
                            // joined_date goes through the same nullable Long to Date conversion
                            // as used_at in the font lookup.
                            _tmpJoinedDate = DateConverter.longToDate(_tmp);
                            String _tmpFollowing;
                            if (sQLStatement.isNull(_columnIndexOfFollowing)) {
                                _tmpFollowing = null;
                            } else {
                                // following and followers are read as text, not as integers, and
                                // either may be null.
                                _tmpFollowing = sQLStatement.getText(_columnIndexOfFollowing);
                            }
                            String _tmpFollowers;
                            if (sQLStatement.isNull(_columnIndexOfFollowers)) {
                                _tmpFollowers = null;
                            } else {
                                _tmpFollowers = sQLStatement.getText(_columnIndexOfFollowers);
                            }
                            boolean _tmpYourProfileUi;
                            _tmp_2 = (int) sQLStatement.getLong(_columnIndexOfYourProfileUi);
                            _tmpYourProfileUi = _tmp_2 != 0;
                            FollowingState _tmpFollowingState;
                            String _tmp_4;
                            if (sQLStatement.isNull(_columnIndexOfFollowingState)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = sQLStatement.getText(_columnIndexOfFollowingState);
                            }
                            String _tmp_3 = _tmp_4;
                            // The following_state text, or null for a NULL column, is parsed by
                            // ColorGenerator.parseFollowingState into a FollowingState.
                            _tmpFollowingState = ColorGenerator.parseFollowingState(_tmp_3);
                            // FollowingState is required: when parsing yields null the whole
                            // lookup throws IllegalStateException instead of returning a partial
                            // user, and the remaining columns are read only in this branch.
                            if (_tmpFollowingState != null) {
                                String _tmpTweets;
                                if (sQLStatement.isNull(_columnIndexOfTweets)) {
                                    _tmpTweets = null;
                                } else {
                                    _tmpTweets = sQLStatement.getText(_columnIndexOfTweets);
                                }
                                TwitterProfileLocationColor _tmpTwitterProfileLocationColor;
                                String _tmp_5;
                                // twitter_profile_location_color is read without a null check and
                                // mapped to TwitterProfileLocationColor by
                                // EnumConverters.stringToLocationColor.
                                _tmp_5 = sQLStatement.getText(_columnIndexOfTwitterProfileLocationColor);
                                _tmpTwitterProfileLocationColor = EnumConverters.stringToLocationColor(_tmp_5);
                                boolean _tmpIsUseLargeImage;
                                _tmp_2 = (int) sQLStatement.getLong(_columnIndexOfIsUseLargeImage);
                                _tmpIsUseLargeImage = _tmp_2 != 0;
                                String _tmpLargeImagePath;
                                if (sQLStatement.isNull(_columnIndexOfLargeImagePath)) {
                                    _tmpLargeImagePath = null;
                                } else {
                                    _tmpLargeImagePath = sQLStatement.getText(_columnIndexOfLargeImagePath);
                                }
                                String _tmpIgTabBarAvatarPath;
                                if (sQLStatement.isNull(_columnIndexOfIgTabBarAvatarPath)) {
                                    _tmpIgTabBarAvatarPath = null;
                                } else {
                                    _tmpIgTabBarAvatarPath = sQLStatement.getText(_columnIndexOfIgTabBarAvatarPath);
                                }
                                String _tmpFollowedBy;
                                if (sQLStatement.isNull(_columnIndexOfFollowedBy)) {
                                    _tmpFollowedBy = null;
                                } else {
                                    _tmpFollowedBy = sQLStatement.getText(_columnIndexOfFollowedBy);
                                }
                                String _tmpAndFollowedBy;
                                if (sQLStatement.isNull(_columnIndexOfAndFollowedBy)) {
                                    _tmpAndFollowedBy = null;
                                } else {
                                    _tmpAndFollowedBy = sQLStatement.getText(_columnIndexOfAndFollowedBy);
                                }
                                String _tmpFollowedByAvatarPath;
                                if (sQLStatement.isNull(_columnIndexOfFollowedByAvatarPath)) {
                                    _tmpFollowedByAvatarPath = null;
                                } else {
                                    _tmpFollowedByAvatarPath = sQLStatement.getText(_columnIndexOfFollowedByAvatarPath);
                                }
                                boolean _tmpHideFollowedBy;
                                _tmp_2 = (int) sQLStatement.getLong(_columnIndexOfHideFollowedBy);
                                _tmpHideFollowedBy = _tmp_2 != 0;
                                Date _tmpPinDate;
                                Long _tmp_6;
                                if (sQLStatement.isNull(_columnIndexOfPinDate)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = sQLStatement.getLong(_columnIndexOfPinDate);
                                }
                                // pinned_date uses the nullable date conversion, and whatever
                                // longToDate returns is passed to TwitterUser with no null check,
                                // unlike updated_at in the highlights.
                                _tmpPinDate = DateConverter.longToDate(_tmp_6);
                                boolean _tmpHasStories;
                                _tmp_2 = (int) sQLStatement.getLong(_columnIndexOfIsHaveStatus);
                                _tmpHasStories = _tmp_2 != 0;
                                boolean _tmpHasCloseFriendsStory;
                                _tmp_2 = (int) sQLStatement.getLong(_columnIndexOfIsHaveCloseFriendsStatus);
                                _tmpHasCloseFriendsStory = _tmp_2 != 0;
                                TweetFont _tmpFontNameKey;
                                String _tmp_7;
                                if (sQLStatement.isNull(_columnIndexOfFontNameKey)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = sQLStatement.getText(_columnIndexOfFontNameKey);
                                }
                                String _tmp_8 = _tmp_7;
                                // The nullable tweet_font text is parsed to a TweetFont by
                                // ContextKey.parseTweetFont, and the result is passed on without a
                                // null check.
                                _tmpFontNameKey = ContextKey.parseTweetFont(_tmp_8);
                                String _tmp_10;
                                if (sQLStatement.isNull(_columnIndexOfFontWeight)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = sQLStatement.getText(_columnIndexOfFontWeight);
                                }
                                String _tmp_9 = _tmp_10;
                                TweetFontWeight _tmpFontWeight;
                                // The font weight text, or null, becomes a TweetFontWeight through
                                // TagConverter.stringToFontWeight.
                                _tmpFontWeight = TagConverter.stringToFontWeight(_tmp_9);
                                Integer _tmpRegularFontId;
                                // The three font ids are optional, each a nullable Integer
                                // narrowed from long when present.
                                if (sQLStatement.isNull(_columnIndexOfRegularFontId)) {
                                    _tmpRegularFontId = null;
                                } else {
                                    _tmpRegularFontId = (int) sQLStatement.getLong(_columnIndexOfRegularFontId);
                                }
                                Integer _tmpBoldFontId;
                                if (sQLStatement.isNull(_columnIndexOfBoldFontId)) {
                                    _tmpBoldFontId = null;
                                } else {
                                    _tmpBoldFontId = (int) sQLStatement.getLong(_columnIndexOfBoldFontId);
                                }
                                Integer _tmpHeavyFontId;
                                if (sQLStatement.isNull(_columnIndexOfHeavyFontId)) {
                                    _tmpHeavyFontId = null;
                                } else {
                                    _tmpHeavyFontId = (int) sQLStatement.getLong(_columnIndexOfHeavyFontId);
                                }
                                // Argument order must follow TwitterUser's constructor exactly;
                                // many neighbours share a type (strings, booleans, Integers), so a
                                // swap would still compile and mix up fields.
                                result = new TwitterUser(_tmpId, _tmpColorHex, _tmpIsYour, _tmpName, _tmpUsername, _tmpIsVerified, _tmpAccountType, _tmpAvatarPath, _tmpIsMale, _tmpCoverImagePath, _tmpBio, _tmpCategory, _tmpLocation, _tmpWebsite, _tmpJoinedDate, _tmpFollowing, _tmpFollowers, _tmpYourProfileUi, _tmpFollowingState, _tmpTweets, _tmpTwitterProfileLocationColor, _tmpIsUseLargeImage, _tmpLargeImagePath, _tmpIgTabBarAvatarPath, _tmpFollowedBy, _tmpAndFollowedBy, _tmpFollowedByAvatarPath, _tmpHideFollowedBy, _tmpPinDate, _tmpHasStories, _tmpHasCloseFriendsStory, _tmpFontNameKey, _tmpFontWeight, _tmpRegularFontId, _tmpBoldFontId, _tmpHeavyFontId);
                            } else {
                                // Thrown inside the try, so the finally still closes the statement
                                // and the outer catch rethrows this same exception.
                                throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.FollowingState', but it was NULL.");
                            }
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        // Closes the statement whether a user was built, none was found or a read
                        // failed.
                        _sQLStatement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front lets the compiler treat this
            // branch as ending, and the caller gets the original Throwable without wrapping.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Loads every highlight row of user entityId into a list; an empty list, not null, means the
     * user has none.
     */
    private Object loadIgProfileHighlights(Object input) throws Exception {
        ChatStateHolder _this = (ChatStateHolder) this.source;
        SQLiteConnection db = (SQLiteConnection) input;

        db.getClass();
        // index is quoted with backticks because INDEX is an SQL keyword; ORDER BY fixes the rows
        // to ascending index, which is the order of the returned list.
        SQLiteStatement _sQLStatement = db
                .prepare("SELECT * FROM fake_entity_ig_profile_highlight WHERE user_id = ? ORDER BY `index` ASC");
        long _argIndex = this.entityId;

        try {
            _sQLStatement.bindLong(1, _argIndex);
            // Highlight columns are resolved once before the loop and reused for every row.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_sQLStatement, "ig_profile_highlight_id");
            int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_sQLStatement, "index");
            int _columnIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_sQLStatement, "updated_at");
            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_sQLStatement, "user_id");
            int _columnIndexOfPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_sQLStatement, "photos");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_sQLStatement, "name");

            // Rows are appended in query order, so the list keeps the ascending index order.
            ArrayList _collection = new ArrayList();
            // step() is called until it returns false, so every matching row is read, unlike the
            // single-row lookups.
            while (_sQLStatement.step()) {
                int tmpId = (int) _sQLStatement.getLong(_columnIndexOfId);
                int tmpPosition = (int) _sQLStatement.getLong(_columnIndexOfIndex);

                Long _tmp;
                Date tmpUpdatedAt;
                if (_sQLStatement.isNull(_columnIndexOfUpdatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _sQLStatement.getLong(_columnIndexOfUpdatedDate);
                }
                // updated_at goes through the nullable Long to Date conversion; a NULL column
                // reaches longToDate as null.
                tmpUpdatedAt = DateConverter.longToDate(_tmp);
                // A null date is not accepted: one such row aborts the whole load with
                // IllegalStateException, and rows already collected are discarded.
                if (tmpUpdatedAt != null) {
                    int tmpPostId;

                    // tmpPostId takes the row's user_id column, which equals the bound entityId
                    // because of the WHERE clause.
                    tmpPostId = (int) _sQLStatement.getLong(_columnIndexOfUserId);
                    ArrayList tmpMediaUrls;
                    String _tmp_1;

                    // A NULL photos column becomes a null string, and
                    // DateConverter.stringToStringList turns the text or null into the media list.
                    _tmp_1 = _sQLStatement.isNull(_columnIndexOfPhotos) ? null : _sQLStatement.getText(_columnIndexOfPhotos);
                    tmpMediaUrls = DateConverter.stringToStringList(_tmp_1);
                    String tmpThreadName;

                    if (_sQLStatement.isNull(_columnIndexOfName)) {
                        tmpThreadName = null;
                    } else {
                        tmpThreadName = _sQLStatement.getText(_columnIndexOfName);
                    }
                    // ChatSource receives id, index, updated date, user id, photo list and name,
                    // in that order.
                    _collection.add(new ChatSource(tmpId, tmpPosition, tmpUpdatedAt, tmpPostId, tmpMediaUrls, tmpThreadName));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            // The list is returned as a raw ArrayList and is empty when no row matched.
            return _collection;
        } finally {
            // Closes the statement after the list is built or when a row throws.
            _sQLStatement.close();
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Writes one MessageStyle2 row into the common settings table through Room's insert adapter. Room
 * takes the SQL from createQuery, then calls bindValues for each entity, which casts the entity
 * and hands it to bind. bind fills the 14 placeholders in column order; the status bar and text
 * style columns go through converters, and all the others are bound as integers.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

public final class CommonSettingsInsertAdapter extends EntityInsertAdapter<MessageStyle2> {
    /**
     * Supplies statusBarConverter, which bind uses to turn the status bar value into text.
     */
    public final CommonSettingsDao converter;

    public CommonSettingsInsertAdapter(CommonSettingsDao dao) {
        this.converter = dao;
    }

    @Override
    public String createQuery() {
        // With OR IGNORE, SQLite skips a row that would break a constraint instead of failing the
        // insert. The column order here must match bind indexes 1 to 14.
        return "INSERT OR IGNORE INTO `fake_entity_common_settings` (`common_settings_id`,`text_size_difference`,`title_text_size_difference`,`header_icon_size_difference`,`username_text_size_difference`,`user_avatar_size_difference`,`separator_text_size_difference`,`single_emoji_text_size_difference`,`bottom_text_size_difference`,`input_bar_icons_size_difference`,`input_bar_placeholder_difference`,`is_rabbit_status_bar`,`status_bar`,`text_style`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    protected void bind(SQLiteStatement sqlStatement, MessageStyle2 messageStyle2) {
        // These getClass calls throw NullPointerException at once if the statement or the entity
        // is null.
        sqlStatement.getClass();
        messageStyle2.getClass();
        sqlStatement.bindLong(1, messageStyle2.commonSettingsId);
        sqlStatement.bindLong(2, messageStyle2.textSizeDifference);
        sqlStatement.bindLong(3, messageStyle2.titleTextSizeDifference);
        sqlStatement.bindLong(4, messageStyle2.headerIconSizeDifference);
        sqlStatement.bindLong(5, messageStyle2.usernameTextSizeDifference);
        sqlStatement.bindLong(6, messageStyle2.userAvatarSizeDifference);
        sqlStatement.bindLong(7, messageStyle2.separatorTextSizeDifference);
        sqlStatement.bindLong(8, messageStyle2.singleEmojiTextSizeDifference);
        sqlStatement.bindLong(9, messageStyle2.bottomTextSizeDifference);
        sqlStatement.bindLong(10, messageStyle2.inputBarIconsSizeDifference);
        sqlStatement.bindLong(11, messageStyle2.inputBarPlaceholderDifference);
        // The boolean is stored as the integer 1 or 0.
        sqlStatement.bindLong(12, messageStyle2.isRabbitStatusBar ? 1L : 0L);
        sqlStatement.bindText(13, this.converter.statusBarConverter.toString(messageStyle2.statusBar));
        // Column 14 may hold NULL: a null result from the converter is bound as SQL NULL. Column
        // 13 is always bound as text.
        String e = TextStyleConverter.fromTextStyle(messageStyle2.textStyle);
        if (e == null) {
            sqlStatement.bindNull(14);
        } else {
            sqlStatement.bindText(14, e);
        }
    }

    public void bindValues(SQLiteStatement sqlStatement, Object obj) {
        bind(sqlStatement, (MessageStyle2) obj);
    }
}

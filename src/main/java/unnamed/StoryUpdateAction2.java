/*
 * When invoked with an SQLiteConnection, runs one parameterized UPDATE on a story row in
 * fake_entity_story. It writes the captured group name, unread text, subtitle and three flags. All
 * values are final fields set at construction, so one instance always writes the same row with the
 * same values. invoke returns the Unit instance.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class StoryUpdateAction2 implements Function1 {
    public final String groupName;
    public final String unreadMessages;
    public final String subtitle;
    public final boolean isDefaultSubtitle;
    public final boolean applyCustomFontForHeader;
    public final boolean applyCustomFontForFooter;
    public final int storyId;

    /**
     * storyId comes first here but is bound last, as parameter 7 in the WHERE clause.
     */
    public StoryUpdateAction2(int storyId,
                              String groupName,
                              String unreadMessages,
                              String subtitle,
                              boolean isDefaultSubtitle,
                              boolean applyCustomFontForHeader,
                              boolean applyCustomFontForFooter
                              ) {
        this.groupName = groupName;
        this.unreadMessages = unreadMessages;
        this.subtitle = subtitle;
        this.isDefaultSubtitle = isDefaultSubtitle;
        this.applyCustomFontForHeader = applyCustomFontForHeader;
        this.applyCustomFontForFooter = applyCustomFontForFooter;
        this.storyId = storyId;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(
                "\n        UPDATE fake_entity_story\n        SET group_name = ?, unread_messages = ?, subtitle = ?, is_default_subtitle = ?, apply_custom_font_for_header = ?, apply_custom_font_for_footer = ?\n        WHERE story_id = ?\n    ");
        try {
            // A null field binds SQL NULL instead of text. Parameters 2 and 3 follow the same
            // pattern.
            if (this.groupName == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, this.groupName);
            }
            if (this.unreadMessages == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, this.unreadMessages);
            }
            if (this.subtitle == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, this.subtitle);
            }
            // Booleans are stored as the integers 1 or 0.
            statement.bindLong(4, this.isDefaultSubtitle ? 1 : 0);
            statement.bindLong(5, this.applyCustomFontForHeader ? 1 : 0);
            statement.bindLong(6, this.applyCustomFontForFooter ? 1 : 0);
            statement.bindLong(7, this.storyId);
            // One step runs the UPDATE. An unknown storyId matches no rows, which is not an error.
            statement.step();
        } finally {
            // The statement is closed even when binding or stepping throws, and the exception
            // still propagates.
            statement.close();
        }
        return UnitValue.instance;
    }
}

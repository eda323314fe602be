package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class StoryUpdateAction2 implements Function1 {
    public final String groupName;
    public final String subtitle;
    public final String header;
    public final boolean applyCustomFontForHeader;
    public final boolean applyCustomFontForFooter;
    public final boolean isDefaultSubtitle;
    public final int storyId;

    /**
     * Captures every value up front; invoke only binds these fields and runs one UPDATE against
     * the given database.
     */
    public StoryUpdateAction2(int storyId,
                              String groupName,
                              String subtitle,
                              String header,
                              boolean applyCustomFontForHeader,
                              boolean applyCustomFontForFooter,
                              boolean isDefaultSubtitle
                              ) {
        this.groupName = groupName;
        this.subtitle = subtitle;
        this.header = header;
        this.applyCustomFontForHeader = applyCustomFontForHeader;
        this.applyCustomFontForFooter = applyCustomFontForFooter;
        this.isDefaultSubtitle = isDefaultSubtitle;
        this.storyId = storyId;
    }

    @Override
    public Object invoke(Object o) {
        // The parameters are filled by position, 1 to 7, so the bind order below must follow the
        // placeholder order in this text. The story id always goes last, into the WHERE clause.
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(
                "\n        UPDATE fake_entity_story\n        SET group_name = ?, unread_messages = ?, subtitle = ?, is_default_subtitle = ?, apply_custom_font_for_header = ?, apply_custom_font_for_footer = ?\n        WHERE story_id = ?\n    ");
        try {
            // Null strings are bound as SQL NULL rather than passed to bindText.
            if (this.groupName == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, this.groupName);
            }
            if (this.subtitle == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, this.subtitle);
            }
            if (this.header == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, this.header);
            }
            // Booleans are stored as integers: true becomes 1 and false becomes 0.
            statement.bindLong(4, this.applyCustomFontForHeader ? 1 : 0);
            statement.bindLong(5, this.applyCustomFontForFooter ? 1 : 0);
            statement.bindLong(6, this.isDefaultSubtitle ? 1 : 0);
            statement.bindLong(7, this.storyId);
            statement.step();
        } finally {
            statement.close();
        }
        return UnitValue.instance;
    }
}

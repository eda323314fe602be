/*
 * Packs an id and an operation code into a Function1. When invoked with a SQLiteConnection, it
 * runs one prepared statement on the color, notification, post cross-ref, message or story
 * cross-ref table, binding the id as its only parameter. Delete branches return
 * UnitValue.instance, and the two select branches return an ArrayList of TextStyle2 rows. Each
 * statement is closed in a finally block, and any throwable is rethrown unchecked, so invoke needs
 * no throws clause.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Runs one of several database operations for the given id, picked by operation.
public final class StoryDaoCallable implements Function1 {
    /**
     * Widened to long and bound to the single ? of whichever statement the operation selects; its
     * meaning changes with the branch (message, story, lock screen or user id).
     */
    public final int id;
    /**
     * Codes 0 to 3 and 7 to 9 have their own branch. Codes 4, 5, 6 and any negative or larger
     * value all reach the default branch, for example operation 5 with id 12 deletes the cross-ref
     * rows whose story_id is 12.
     */
    public final int operation;

    /**
     * Arguments arrive in the order id, operation, so swapping them at a call site silently runs a
     * different statement.
     */
    public StoryDaoCallable(int id, int operation) {
        this.operation = operation;
        this.id = id;
    }

    /**
     * Arg must be a SQLiteConnection; any operation not listed runs the story_user cross-ref delete.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int operation = this.operation;
            // Shared result for every delete branch, which carries no data back to the caller.
            UnitValue unit = UnitValue.instance;
            int id = this.id;
            switch (operation) {
                case 0:
                    {
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        // Case 0 filters colors by message_id, while cases 1 to 3 filter by
                        // story_id.
                        SQLiteStatement statement = connection.prepare("DELETE FROM fake_entity_color WHERE message_id = ?");
                        long idValue = id;
                        try {
                            statement.bindLong(1, idValue);
                            statement.step();
                        } finally {
                            // Closing in finally releases the statement even when bindLong or step
                            // throws.
                            statement.close();
                        }
                        return unit;
                    }
                case 1:
                    {
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        // Cases 1 and 3 run the same query and produce the same list, so a change
                        // to one mapping has to be copied to the other.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM fake_entity_color WHERE story_id = ?");
                        ArrayList list;
                        try {
                            statement.bindLong(1, id);
                            // Column positions are looked up once by name before stepping, so the
                            // row loop does not depend on the column order of SELECT *.
                            int colorIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "color_id");
                            int colorTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "color_type");
                            int hexCodeIndex = SQLiteStatementUtil.getColumnIndex(statement, "hex_code");
                            int useDefaultIndex = SQLiteStatementUtil.getColumnIndex(statement, "use_default");
                            int messageIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "message_id");
                            int storyIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "story_id");
                            int userIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "user_id");
                            list = new ArrayList<>();
                            // Each step moves to the next row and returns false after the last
                            // one. An id with no colors gives an empty list, not null.
                            while (statement.step()) {
                                // Integer columns are read as long and narrowed to int, so values
                                // beyond the int range would wrap.
                                int colorId = (int) statement.getLong(colorIdIndex);
                                String colorType = statement.getText(colorTypeIndex);
                                String hexCode = statement.getText(hexCodeIndex);
                                // use_default is stored as an integer, and any nonzero value
                                // becomes true.
                                boolean useDefault = (int) statement.getLong(useDefaultIndex) != 0;
                                // isNull is checked first so that SQL NULL becomes a Java null
                                // rather than 0. The same applies to story_id and user_id.
                                Integer messageId = statement.isNull(messageIdIndex) ? null : Integer.valueOf((int) statement.getLong(messageIdIndex));
                                Integer storyId = statement.isNull(storyIdIndex) ? null : Integer.valueOf((int) statement.getLong(storyIdIndex));
                                Integer userId = statement.isNull(userIdIndex) ? null : Integer.valueOf((int) statement.getLong(userIdIndex));
                                list.add(new TextStyle2(colorId, colorType, hexCode, useDefault, messageId, storyId, userId));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 2:
                    {
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        SQLiteStatement statement = connection.prepare("DELETE FROM fake_entity_color WHERE story_id = ?");
                        long idValue = id;
                        try {
                            statement.bindLong(1, idValue);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 3:
                    {
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        SQLiteStatement statement = connection.prepare("SELECT * FROM fake_entity_color WHERE story_id = ?");
                        ArrayList list;
                        try {
                            statement.bindLong(1, id);
                            int colorIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "color_id");
                            int colorTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "color_type");
                            int hexCodeIndex = SQLiteStatementUtil.getColumnIndex(statement, "hex_code");
                            int useDefaultIndex = SQLiteStatementUtil.getColumnIndex(statement, "use_default");
                            int messageIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "message_id");
                            int storyIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "story_id");
                            int userIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "user_id");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                int colorId = (int) statement.getLong(colorIdIndex);
                                String colorType = statement.getText(colorTypeIndex);
                                String hexCode = statement.getText(hexCodeIndex);
                                boolean useDefault = (int) statement.getLong(useDefaultIndex) != 0;
                                Integer messageId = statement.isNull(messageIdIndex) ? null : Integer.valueOf((int) statement.getLong(messageIdIndex));
                                Integer storyId = statement.isNull(storyIdIndex) ? null : Integer.valueOf((int) statement.getLong(storyIdIndex));
                                Integer userId = statement.isNull(userIdIndex) ? null : Integer.valueOf((int) statement.getLong(userIdIndex));
                                list.add(new TextStyle2(colorId, colorType, hexCode, useDefault, messageId, storyId, userId));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 7:
                    {
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        // Case 7 deletes notifications by lock screen id. SQLite treats == the
                        // same as =.
                        SQLiteStatement statement = connection.prepare("DELETE FROM fake_entity_notification WHERE lock_screen_id == ?");
                        long idValue = id;
                        try {
                            statement.bindLong(1, idValue);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 8:
                    {
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        // Case 8 binds the id as a user id, so it removes every post cross-ref row
                        // for that user.
                        SQLiteStatement statement = connection.prepare("DELETE FROM fake_entity_post_user_cress_ref WHERE user_id = ?");
                        long idValue = id;
                        try {
                            statement.bindLong(1, idValue);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 9:
                    {
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        // Case 9 deletes every message belonging to the story.
                        SQLiteStatement statement = connection.prepare("DELETE FROM fake_entity_message WHERE story_id == ?");
                        long idValue = id;
                        try {
                            statement.bindLong(1, idValue);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                default:
                    {
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        SQLiteStatement statement = connection.prepare("DELETE FROM fake_entity_story_user_cross_ref WHERE story_id == ?");
                        long idValue = id;
                        try {
                            statement.bindLong(1, idValue);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave invoke unwrapped, with no extra
            // exception layer around them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // After erasure the cast to T is not checked, so the original throwable is thrown as it
        // is. The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}

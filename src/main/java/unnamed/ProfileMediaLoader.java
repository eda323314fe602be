/*
 * Database read that loads one user's profile media rows into IGProfileMedia objects. invoke
 * receives an open SQLiteConnection, binds the stored user id, steps through the rows in ascending
 * index order and returns them in an ArrayList. The kind given at construction picks a switch
 * branch, and both branches run the same query and row mapping. The prepared statement is closed
 * in a finally block whether the loop completes or throws, while the connection is left open.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlefen.fakemessages.models.IGProfileMediaType;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ProfileMediaLoader implements Function1 {
    /**
     * Chooses the branch in invoke; 0 and every other value produce the same list.
     */
    public final int kind;
    /**
     * Bound as the query's user_id parameter.
     */
    public final int userId;
    public final ComponentHolder holder;

    public ProfileMediaLoader(int userId, ComponentHolder holder, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.holder = holder;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SQLiteConnection database = (SQLiteConnection) obj;
                ComponentHolder componentHolder = this.holder;
                // index is quoted with backticks because it is an SQL keyword; rows come back
                // sorted ascending by it.
                SQLiteStatement statement = database.prepare("SELECT * FROM fake_entity_ig_profile_media WHERE user_id = ? ORDER BY `index` ASC");
                // The int id widens to long for bindLong; parameter positions start at 1.
                long id = this.userId;
                ArrayList arrayList;
                try {
                    statement.bindLong(1, id);
                    // Column positions are looked up by name once, before stepping, and a missing
                    // column throws instead of reading the wrong slot.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ig_profile_media_id");
                    int indexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "index");
                    int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int photosColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
                    int mediaTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "media_type");
                    int viewsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "views");
                    arrayList = new ArrayList();
                    while (statement.step()) {
                        // Integer columns are read as long and narrowed to int, so a value outside
                        // int range would wrap.
                        int mediaId = (int) statement.getLong(idColumn);
                        int index = (int) statement.getLong(indexColumn);
                        int ownerId = (int) statement.getLong(userIdColumn);
                        // photos is stored as text and converted to a string list by the static
                        // toStringList; a NULL column passes null to it.
                        String photosText = statement.isNull(photosColumn) ? null : statement.getText(photosColumn);
                        DateConverter dateConverter = componentHolder.converters;
                        ArrayList photos = DateConverter.toStringList(photosText);
                        String mediaTypeText = statement.isNull(mediaTypeColumn) ? null : statement.getText(mediaTypeColumn);
                        // media_type holds an IGProfileMediaType constant name: NULL throws
                        // IllegalStateException, and an unknown name makes valueOf throw
                        // IllegalArgumentException, which ends the whole read.
                        IGProfileMediaType mediaType = mediaTypeText != null ? IGProfileMediaType.valueOf(mediaTypeText) : null;
                        if (mediaType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.IGProfileMediaType', but it was NULL.");
                        }
                        // views may be NULL and is kept as null in the result.
                        String views = statement.isNull(viewsColumn) ? null : statement.getText(viewsColumn);
                        arrayList.add(new IGProfileMedia(mediaId, index, ownerId, photos, mediaType, views));
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or enum
                    // parse throws midway.
                    statement.close();
                }
                return arrayList;
            }
            // Same query and mapping as kind 0, reached by any other kind value.
            default: {
                SQLiteConnection database2 = (SQLiteConnection) obj;
                ComponentHolder componentHolder2 = this.holder;
                SQLiteStatement statement2 = database2.prepare("SELECT * FROM fake_entity_ig_profile_media WHERE user_id = ? ORDER BY `index` ASC");
                long id2 = this.userId;
                ArrayList arrayList2;
                try {
                    statement2.bindLong(1, id2);
                    int idColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "ig_profile_media_id");
                    int indexColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "index");
                    int userIdColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "user_id");
                    int photosColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "photos");
                    int mediaTypeColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "media_type");
                    int viewsColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "views");
                    arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        int mediaId2 = (int) statement2.getLong(idColumn2);
                        int index2 = (int) statement2.getLong(indexColumn2);
                        int ownerId2 = (int) statement2.getLong(userIdColumn2);
                        String photosText2 = statement2.isNull(photosColumn2) ? null : statement2.getText(photosColumn2);
                        DateConverter dateConverter2 = componentHolder2.converters;
                        ArrayList photos2 = DateConverter.toStringList(photosText2);
                        String mediaTypeText2 = statement2.isNull(mediaTypeColumn2) ? null : statement2.getText(mediaTypeColumn2);
                        IGProfileMediaType mediaType2 = mediaTypeText2 != null ? IGProfileMediaType.valueOf(mediaTypeText2) : null;
                        if (mediaType2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.IGProfileMediaType', but it was NULL.");
                        }
                        String views2 = statement2.isNull(viewsColumn2) ? null : statement2.getText(viewsColumn2);
                        arrayList2.add(new IGProfileMedia(mediaId2, index2, ownerId2, photos2, mediaType2, views2));
                    }
                } finally {
                    statement2.close();
                }
                return arrayList2;
            }
        }
    }
}

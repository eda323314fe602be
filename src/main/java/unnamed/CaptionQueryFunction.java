/*
 * Reads caption rows from the fake_entity_caption table over the Room SQLiteConnection passed to
 * invoke, with the type field choosing the query. Type 0 and every type other than 1 select the
 * captions whose status_id equals the stored int, highest caption_id first, and return an
 * ArrayList of Caption objects. Type 1 selects by caption_id instead. It first collects the
 * matching ids into a LongSparseArray and lets the repository's fetchRelations fill it, then reads
 * the rows again and returns CaptionWithLink pairs. Each branch prepares, steps and closes its own
 * statement, and any Throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.functions.Function1;

/**
 * Holds the query choice and its parameter in final fields, so one instance runs the same query
 * each time invoke is called with a connection.
 */
public final class CaptionQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls to
     * the default branch.
     */
    public final int type;
    /**
     * Bound as the single ? parameter; it is matched against status_id for type 0 and the default
     * branch, and against caption_id for type 1.
     */
    public final int statusId;
    /**
     * Supplies fetchRelations, which fills the font map in the type 1 branch.
     */
    public final CaptionRepository repository;

    /**
     * Argument order differs from field order: the first int becomes statusId and the last becomes
     * type.
     */
    public CaptionQueryFunction(int i, CaptionRepository captionRepository, int type) {
        this.type = type;
        this.statusId = i;
        this.repository = captionRepository;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        try {
            int captionIdColumn;
            int captionIndexColumn;
            int updatedAtColumn;
            int statusIdColumn;
            int contentColumn;
            int dxColumn;
            int dyColumn;
            int backgroundColorColumn;
            int textColorColumn;
            int textSizeColumn;
            int edgeInsetsColumn;
            int i = this.type;
            CaptionRepository captionRepository = this.repository;
            int statusId = this.statusId;
            switch (i) {
                case 0: {
                    SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                    // getClass() is called only so that a null connection throws
                    // NullPointerException before any statement is prepared.
                    sqlDatabase.getClass();
                    // ORDER BY caption_id DESC fixes the list order: rows with caption ids 7, 3
                    // and 5 come back as 7, 5, 3.
                    SQLiteStatement compileStatement = sqlDatabase.prepare("SELECT * FROM fake_entity_caption WHERE status_id = ? ORDER BY caption_id DESC");
                    try {
                        // SQLite parameters are 1-based, so index 1 is the only ? in the query;
                        // the int widens to long without change.
                        compileStatement.bindLong(1, statusId);
                        // Columns are found by name because SELECT * leaves their positions to the
                        // table definition; a missing column throws before any row is read.
                        captionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "caption_id");
                        captionIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "caption_index");
                        updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "updated_at");
                        statusIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "status_id");
                        contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "content");
                        dxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "d_x");
                        dyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "d_y");
                        backgroundColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "background_color");
                        textColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "text_color");
                        textSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "text_size");
                        edgeInsetsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "edge_insets");
                        int fontIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "font_id");
                        // Stays empty, not null, when no caption matches.
                        ArrayList arrayList = new ArrayList();
                        while (compileStatement.step()) {
                            // Integer columns come back as long and are narrowed to int, so a
                            // stored value outside the int range would wrap.
                            int captionId = (int) compileStatement.getLong(captionIdColumn);
                            int captionIndex = (int) compileStatement.getLong(captionIndexColumn);
                            // updated_at is read as a nullable Long, so a SQL NULL reaches the
                            // converter as null rather than as 0.
                            Long updatedAt = compileStatement.isNull(updatedAtColumn) ? null : Long.valueOf(compileStatement.getLong(updatedAtColumn));
                            DateConverter dateConverter = captionRepository.dateConverter;
                            Date date = DateConverter.toDate(updatedAt);
                            // A null date aborts the whole query with IllegalStateException and
                            // drops the rows already collected; the finally block still closes the
                            // statement, and the catch rethrows the exception as it is.
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            // The constructor takes the five required columns; the remaining
                            // columns are assigned to fields afterwards.
                            Caption fakeCaptionEntity = new Caption(captionId, captionIndex, date, (int) compileStatement.getLong(statusIdColumn), compileStatement.getText(contentColumn));
                            // d_x and d_y are read as doubles and narrowed to float.
                            fakeCaptionEntity.offsetX = (float) compileStatement.getDouble(dxColumn);
                            fakeCaptionEntity.offsetY = (float) compileStatement.getDouble(dyColumn);
                            // Nullable text columns are checked with isNull first, so a SQL NULL
                            // becomes a Java null in label and subtitle.
                            if (compileStatement.isNull(backgroundColorColumn)) {
                                fakeCaptionEntity.label = null;
                            } else {
                                fakeCaptionEntity.label = compileStatement.getText(backgroundColorColumn);
                            }
                            if (compileStatement.isNull(textColorColumn)) {
                                fakeCaptionEntity.subtitle = null;
                            } else {
                                fakeCaptionEntity.subtitle = compileStatement.getText(textColorColumn);
                            }
                            fakeCaptionEntity.limit = (int) compileStatement.getLong(textSizeColumn);
                            // The edge_insets text, or null for a SQL NULL, is turned into the
                            // padding value by SettingsHelper.parseEdgeInsets.
                            fakeCaptionEntity.padding = SettingsHelper.parseEdgeInsets(compileStatement.isNull(edgeInsetsColumn) ? null : compileStatement.getText(edgeInsetsColumn));
                            // font_id stays a nullable Integer in maxLength, so a NULL font id is
                            // kept distinct from 0.
                            if (compileStatement.isNull(fontIdColumn)) {
                                fakeCaptionEntity.maxLength = null;
                            } else {
                                fakeCaptionEntity.maxLength = (int) compileStatement.getLong(fontIdColumn);
                            }
                            arrayList.add(fakeCaptionEntity);
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the prepared statement on a normal return,
                        // on an empty result and on any exception thrown while reading.
                        compileStatement.close();
                    }
                }
                case 1: {
                    SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                    sqlDatabase.getClass();
                    // Matches on caption_id using the same stored int that the other branches
                    // compare with status_id; with no ORDER BY, rows come in whatever order SQLite
                    // returns them.
                    SQLiteStatement compileStatement = sqlDatabase.prepare("SELECT * FROM fake_entity_caption WHERE caption_id = ?");
                    try {
                        compileStatement.bindLong(1, statusId);
                        captionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "caption_id");
                        captionIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "caption_index");
                        updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "updated_at");
                        statusIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "status_id");
                        contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "content");
                        dxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "d_x");
                        dyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "d_y");
                        backgroundColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "background_color");
                        textColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "text_color");
                        textSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "text_size");
                        edgeInsetsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "edge_insets");
                        int fontIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "font_id");
                        // Keys are the caption ids of the result rows; values start as null and
                        // are left for fetchRelations to fill before the second pass reads them.
                        LongSparseArray idListMultimap = new LongSparseArray();
                        // The first pass only gathers ids, so fetchRelations is called once for
                        // all rows rather than once per caption.
                        while (compileStatement.step()) {
                            idListMultimap.put(compileStatement.getLong(captionIdColumn), null);
                        }
                        // reset() rewinds the statement and keeps the bound parameter, so the
                        // second loop steps over the same rows again from the first one.
                        compileStatement.reset();
                        // Runs on the same connection before the second pass, so each lookup on
                        // the map sees whatever fetchRelations stored.
                        captionRepository.fetchRelations(sqlDatabase, idListMultimap);
                        ArrayList arrayList = new ArrayList();
                        while (compileStatement.step()) {
                            int captionId = (int) compileStatement.getLong(captionIdColumn);
                            int captionIndex = (int) compileStatement.getLong(captionIndexColumn);
                            Long updatedAtMillis;
                            if (compileStatement.isNull(updatedAtColumn)) {
                                updatedAtMillis = null;
                            } else {
                                updatedAtMillis = Long.valueOf(compileStatement.getLong(updatedAtColumn));
                            }
                            Date date = DateConverter.toDate(updatedAtMillis);
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            Caption fakeCaptionEntity = new Caption(captionId, captionIndex, date, (int) compileStatement.getLong(statusIdColumn), compileStatement.getText(contentColumn));
                            fakeCaptionEntity.offsetX = (float) compileStatement.getDouble(dxColumn);
                            fakeCaptionEntity.offsetY = (float) compileStatement.getDouble(dyColumn);
                            if (compileStatement.isNull(backgroundColorColumn)) {
                                fakeCaptionEntity.label = null;
                            } else {
                                fakeCaptionEntity.label = compileStatement.getText(backgroundColorColumn);
                            }
                            if (compileStatement.isNull(textColorColumn)) {
                                fakeCaptionEntity.subtitle = null;
                            } else {
                                fakeCaptionEntity.subtitle = compileStatement.getText(textColorColumn);
                            }
                            fakeCaptionEntity.limit = (int) compileStatement.getLong(textSizeColumn);
                            String string;
                            if (compileStatement.isNull(edgeInsetsColumn)) {
                                string = null;
                            } else {
                                string = compileStatement.getText(edgeInsetsColumn);
                            }
                            fakeCaptionEntity.padding = SettingsHelper.parseEdgeInsets(string);
                            if (compileStatement.isNull(fontIdColumn)) {
                                fakeCaptionEntity.maxLength = null;
                            } else {
                                fakeCaptionEntity.maxLength = (int) compileStatement.getLong(fontIdColumn);
                            }
                            // A caption without a font gets a null FontEntity in its pair.
                            FontEntity fakeFontEntity = (FontEntity) idListMultimap.get(compileStatement.getLong(captionIdColumn));
                            // The map value is cast to FontEntity, so fetchRelations must store
                            // FontEntity objects or null under each key; otherwise the loop fails
                            // with ClassCastException.
                            arrayList.add(new CaptionWithLink(fakeCaptionEntity, fakeFontEntity));
                        }
                        return arrayList;
                    } finally {
                        compileStatement.close();
                    }
                }
                // Reached for every type other than 0 and 1; it repeats the type 0 query and
                // mapping, so both return equal lists for the same data.
                default: {
                    SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                    sqlDatabase.getClass();
                    SQLiteStatement compileStatement = sqlDatabase.prepare("SELECT * FROM fake_entity_caption WHERE status_id = ? ORDER BY caption_id DESC");
                    try {
                        compileStatement.bindLong(1, statusId);
                        captionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "caption_id");
                        captionIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "caption_index");
                        updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "updated_at");
                        statusIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "status_id");
                        contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "content");
                        dxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "d_x");
                        dyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "d_y");
                        backgroundColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "background_color");
                        textColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "text_color");
                        textSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "text_size");
                        edgeInsetsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "edge_insets");
                        int fontIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "font_id");
                        ArrayList arrayList = new ArrayList();
                        while (compileStatement.step()) {
                            int captionId = (int) compileStatement.getLong(captionIdColumn);
                            int captionIndex = (int) compileStatement.getLong(captionIndexColumn);
                            Long updatedAt = compileStatement.isNull(updatedAtColumn) ? null : Long.valueOf(compileStatement.getLong(updatedAtColumn));
                            DateConverter dateConverter = captionRepository.dateConverter;
                            Date date = DateConverter.toDate(updatedAt);
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            Caption fakeCaptionEntity = new Caption(captionId, captionIndex, date, (int) compileStatement.getLong(statusIdColumn), compileStatement.getText(contentColumn));
                            fakeCaptionEntity.offsetX = (float) compileStatement.getDouble(dxColumn);
                            fakeCaptionEntity.offsetY = (float) compileStatement.getDouble(dyColumn);
                            if (compileStatement.isNull(backgroundColorColumn)) {
                                fakeCaptionEntity.label = null;
                            } else {
                                fakeCaptionEntity.label = compileStatement.getText(backgroundColorColumn);
                            }
                            if (compileStatement.isNull(textColorColumn)) {
                                fakeCaptionEntity.subtitle = null;
                            } else {
                                fakeCaptionEntity.subtitle = compileStatement.getText(textColorColumn);
                            }
                            fakeCaptionEntity.limit = (int) compileStatement.getLong(textSizeColumn);
                            fakeCaptionEntity.padding = SettingsHelper.parseEdgeInsets(compileStatement.isNull(edgeInsetsColumn) ? null : compileStatement.getText(edgeInsetsColumn));
                            if (compileStatement.isNull(fontIdColumn)) {
                                fakeCaptionEntity.maxLength = null;
                            } else {
                                fakeCaptionEntity.maxLength = (int) compileStatement.getLong(fontIdColumn);
                            }
                            arrayList.add(fakeCaptionEntity);
                        }
                        return arrayList;
                    } finally {
                        compileStatement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, including the IllegalStateException for a null date,
            // propagates as the original Throwable rather than inside a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so it never fails and the original
        // object is thrown; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so that the calling branch ends in a throw.
        throw (T) thrown;
    }
}

/*
 * Runs one of two fixed read queries on the fake_entity_font table through a caller-supplied
 * SQLiteConnection and turns each result row into a FontEntity, returning them in an ArrayList.
 * The queryKind given to the constructor picks the query: 0 reads the six rows with the latest
 * used_at, and any other value reads every row whose is_user_import is 1. Both are ordered by
 * used_at descending. Both branches decode rows the same way and rely on the shared converters
 * reached through database to turn the stored used_at number into a Date.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class FontQueryRunner implements Function1 {

    /**
     * Selects the query in invoke: 0 picks the limited recent-fonts query, and every other value
     * falls through to the default branch.
     */
    public final int queryKind;
    /**
     * Read only for its converters field, which each row uses to build the used_at Date.
     */
    public final SaveConfig database;

    public FontQueryRunner(
            SaveConfig database,
            int kind) {
        this.queryKind = kind;
        this.database = database;
    }

    /**
     * input must be a SQLiteConnection. The statement is always closed in the finally block, even if
     * reading a row throws. An empty result gives an empty list.
     */
    @Override
    public final Object invoke(
            Object input) {
        // Only case 0 is listed, so a negative or unexpected kind runs the import-only query
        // rather than failing.
        switch (queryKind) {
            case 0: {
                // The cast throws ClassCastException when input is not a SQLiteConnection, before
                // any statement is prepared.
                SQLiteConnection _db =
                        (SQLiteConnection) input;

                // The single ? is the row limit and is filled in by bindLong at index 1 below.
                final String _sql =
                        "SELECT * FROM fake_entity_font ORDER BY used_at DESC LIMIT ?";

                final SQLiteStatement _stmt =
                        _db.prepare(_sql);

                try {
                    // SQLite parameter indices start at 1, not 0.
                    int _argIndex = 1;

                    // A fixed limit of 6, so the returned list holds at most six fonts.
                    final long _tmpLimit =
                            6L;

                    _stmt.bindLong(
                            _argIndex,
                            _tmpLimit
                    );

                    // Column positions are looked up by name once, before the loop. The call
                    // throws if the result has no column of that name, so a renamed column fails
                    // here rather than while reading a row.
                    final int _cursorIndexOfFontId =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "font_id"
                            );

                    final int _cursorIndexOfFamily =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "family"
                            );

                    final int _cursorIndexOfPath =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "path"
                            );

                    final int _cursorIndexOfUsedAt =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "used_at"
                            );

                    final int _cursorIndexOfIsUserImport =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "is_user_import"
                            );

                    final int _cursorIndexOfCaptionId =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "caption_id"
                            );

                    final ArrayList<FontEntity> _result = new ArrayList<FontEntity>();

                    // step moves to the next row and returns false once the rows run out, so an
                    // empty table skips the loop.
                    while (_stmt.step()) {
                        final FontEntity _item;
                        final int _tmpFontId;
                        // The stored 64-bit value is narrowed to int, so a value outside the int
                        // range would wrap.
                        _tmpFontId = (int) (_stmt.getLong(_cursorIndexOfFontId));

                        final String _tmpFamily;
                        _tmpFamily = _stmt.getText(_cursorIndexOfFamily);

                        final String _tmpPath;
                        _tmpPath = _stmt.getText(_cursorIndexOfPath);

                        final Long _tmp;
                        // NULL is tested first so a missing timestamp reaches the converter as
                        // null instead of being read as a number.
                        if (_stmt.isNull(_cursorIndexOfUsedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = (_stmt.getLong(_cursorIndexOfUsedAt));
                        }

                        final Date _tmpUsedAt;
                        // The converter receives the Long or null and produces the Date stored on
                        // the entity.
                        _tmpUsedAt = this.database.converters.fromTimestamp(_tmp);

                        final boolean _tmpIsUserImport;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsUserImport));

                        // Any nonzero stored value counts as true, so 1 gives true and 0 gives
                        // false.
                        _tmpIsUserImport = _tmp_1 != 0;

                        final Integer _tmpCaptionId;
                        // caption_id is nullable, so a NULL column becomes a null Integer instead
                        // of 0.
                        if (_stmt.isNull(_cursorIndexOfCaptionId)) {
                            _tmpCaptionId = null;
                        } else {
                            _tmpCaptionId = (int) (_stmt.getLong(_cursorIndexOfCaptionId));
                        }

                        // The arguments follow the order of FontEntity's constructor parameters;
                        // swapping family and path would compile but mix up the fields.
                        _item = new FontEntity(
                                _tmpFontId,
                                _tmpFamily,
                                _tmpPath,
                                _tmpUsedAt,
                                _tmpIsUserImport,
                                _tmpCaptionId
                        );

                        _result.add(
                                _item
                        );
                    }
                    return _result;
                } finally {
                    // Runs after the return value is computed or after any exception, so the
                    // statement is released on both paths.
                    _stmt.close();
                }
            }

            // No parameters are bound here, and there is no LIMIT, so every imported font is
            // returned.
            default: {
                SQLiteConnection _db =
                        (SQLiteConnection) input;

                final String _sql =
                        "SELECT * FROM fake_entity_font WHERE is_user_import = 1 ORDER BY used_at DESC";

                final SQLiteStatement _stmt =
                        _db.prepare(_sql);

                try {
                    // The same column lookups as the first branch, done once per call before
                    // stepping.
                    final int _cursorIndexOfFontId =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "font_id"
                            );

                    final int _cursorIndexOfFamily =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "family"
                            );

                    final int _cursorIndexOfPath =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "path"
                            );

                    final int _cursorIndexOfUsedAt =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "used_at"
                            );

                    final int _cursorIndexOfIsUserImport =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "is_user_import"
                            );

                    final int _cursorIndexOfCaptionId =
                            SQLiteStatementUtil.getColumnIndexOrThrow(
                                    _stmt,
                                    "caption_id"
                            );

                    final ArrayList<FontEntity> _result = new ArrayList<FontEntity>();

                    // The row loop matches the first branch, so the two queries produce
                    // identically shaped entities.
                    while (_stmt.step()) {
                        final FontEntity _item;
                        final int _tmpFontId;
                        _tmpFontId = (int) (_stmt.getLong(_cursorIndexOfFontId));

                        final String _tmpFamily;
                        _tmpFamily = _stmt.getText(_cursorIndexOfFamily);

                        final String _tmpPath;
                        _tmpPath = _stmt.getText(_cursorIndexOfPath);

                        final Long _tmp;
                        if (_stmt.isNull(_cursorIndexOfUsedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = (_stmt.getLong(_cursorIndexOfUsedAt));
                        }

                        final Date _tmpUsedAt;
                        // A NULL used_at again reaches the converter as null.
                        _tmpUsedAt = this.database.converters.fromTimestamp(_tmp);

                        final boolean _tmpIsUserImport;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsUserImport));

                        // Here the value is always 1, because the WHERE clause filters on it, so
                        // every entity has true.
                        _tmpIsUserImport = _tmp_1 != 0;

                        final Integer _tmpCaptionId;
                        // As above, a NULL caption_id stays null.
                        if (_stmt.isNull(_cursorIndexOfCaptionId)) {
                            _tmpCaptionId = null;
                        } else {
                            _tmpCaptionId = (int) (_stmt.getLong(_cursorIndexOfCaptionId));
                        }

                        _item = new FontEntity(
                                _tmpFontId,
                                _tmpFamily,
                                _tmpPath,
                                _tmpUsedAt,
                                _tmpIsUserImport,
                                _tmpCaptionId
                        );

                        _result.add(
                                _item
                        );
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}

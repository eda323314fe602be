/*
 * Wraps one androidx SQLiteStatement and forwards each bind, step, reset and column read to it
 * unchanged. The wrapper holds no state beyond the delegate. Because close() is redirected,
 * closing the wrapper leaves the underlying statement usable for its next execution.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class ForwardingSqlStatement implements SQLiteStatement {
    public final SQLiteStatement delegate;

    public ForwardingSqlStatement(SQLiteStatement sqlStatement) {
        this.delegate = sqlStatement;
    }

    @Override
    public void bindDouble(int i, double d) {
        // The parameter index passes through unchanged; SQLite bind parameter indices start at 1.
        delegate.bindDouble(i, d);
    }

    @Override
    public void bindLong(int i, long value) {
        delegate.bindLong(i, value);
    }

    @Override
    public void bindNull(int i) {
        delegate.bindNull(i);
    }

    // Closing only resets the delegate and clears its bindings; the delegate itself stays open.
    @Override
    public void close() {
        SQLiteStatement statement = this.delegate;
        // Rewinds first, then drops every bound value, so the next user gets the statement back at
        // its start with all parameters unbound.
        statement.reset();
        statement.clearBindings();
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public int getColumnCount() {
        // Column reads use 0-based indices and reflect the row reached by the latest step() that
        // returned true.
        return delegate.getColumnCount();
    }

    @Override
    public String getColumnName(int i) {
        return delegate.getColumnName(i);
    }

    @Override
    public double getDouble(int i) {
        return delegate.getDouble(i);
    }

    @Override
    public long getLong(int i) {
        return delegate.getLong(i);
    }

    @Override
    public void bindText(int i, String str) {
        delegate.bindText(i, str);
    }

    @Override
    public boolean isNull(int i) {
        return delegate.isNull(i);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public String getText(int i) {
        return delegate.getText(i);
    }

    @Override
    public boolean step() {
        // Results come from the delegate, so any row state lives there, not in the wrapper.
        return delegate.step();
    }

    @Override
    public boolean isReadOnly() {
        return delegate.isReadOnly();
    }
}

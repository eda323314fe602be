/*
 * Closeable helper that names a database and opens it for writing, with optional write-ahead
 * logging.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseOpenHelper2 extends Closeable {
	
	String getDatabaseName();
	
	void setWriteAheadLoggingEnabled(boolean enabled);
	
	PreferenceDatabase getWritableDatabase();
	
}

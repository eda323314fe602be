/*
 * Loads a value of type T by reading a file through a ValueReader, and returns the reader's
 * default value when the file does not exist; once closed, load throws IllegalStateException.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileDataSource<T>(
    internal val file: File,
    private val reader: ValueReader<T>,
) : ResourceCloseable {
    private val closed = AtomicBoolean(false)

    open suspend fun load(): T {
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        // A FileNotFoundException gets one more read if the file exists by then; any other read
        // error reaches the caller.
        return try {
            // from file
            file.inputStream().use {
                reader.readFrom(it)
            }
        } catch (e: FileNotFoundException) {
            // read again if the file exists, else return the default value
            if (file.exists()) {
                file.inputStream().use {
                    reader.readFrom(it)
                }
            } else {
                reader.getDefaultValue()
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}

package unnamed

import java.io.File
import java.io.FileOutputStream

class FileSyncWriter(
   file: File,
   reader: ContentWriter,
) : FileDataSource(file, reader) {

   override suspend fun write(value: Any?) {
      // Writes are refused once the scope is closed, so nothing reaches the file after shutdown.
      if (isScopeClosed.get()) {
         error("This scope has already been closed.")
      } else {
         val os = FileOutputStream(file)
         os.use {
            reader.writeTo(value, StreamWriter(it))
            // Syncing before the stream closes forces the bytes to disk before write returns.
            it.fd.sync()
         }
      }
   }
}

/*
 * Holds a lock object, an insertion-ordered map and set, and a volatile closed flag whose writes
 * other threads see. closeQuietly ignores null and hands anything else to
 * DateLabelUtils.closeResource. It passes any Exception on to TinkDispatcher.throwRuntime rather
 * than swallowing it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceCloser {
   public final AccountConverter lock;
   public final LinkedHashMap entries;
   public final LinkedHashSet keys;
   public volatile boolean closed;

   public ResourceCloser() {
      this.lock = new AccountConverter(0);
      this.entries = new LinkedHashMap<>();
      this.keys = new LinkedHashSet<>();
   }

   public static void closeQuietly(AutoCloseable closeable) {
      if (closeable != null) {
         try {
            DateLabelUtils.closeResource(closeable);
         } catch (Exception e) {
            TinkDispatcher.throwRuntime(e);
            return;
         }
      }

   }
}

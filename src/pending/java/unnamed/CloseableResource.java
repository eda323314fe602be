/*
 * Lets resources be used in try-with-resources: the final close calls release, which is empty
 * here, so subclasses put their cleanup in release. It keeps the source handle, a ConfigHelper
 * built with 16 and a mutable cachedValue slot.
 */
package unnamed;

public abstract class CloseableResource implements AutoCloseable {
   public Object cachedValue;
   public final SourceHandle source;
   public final ConfigHelper buffer;

   public CloseableResource(SourceHandle source, long capacity) {
      this.source = source;
      this.buffer = new ConfigHelper(16);
   }

   @Override
   public final void close() {
      this.release();
   }

   public void release() {
   }
}

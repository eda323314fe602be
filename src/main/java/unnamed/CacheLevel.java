/*
 * Four cache levels, each holding a fixed integer from 1 to 4 in mValue.
 */
package unnamed;

public enum CacheLevel {
   FULL_FETCH(1),
   DISK_CACHE(2),
   ENCODED_MEMORY_CACHE(3),
   BITMAP_MEMORY_CACHE(4);

   public final int mValue;

   CacheLevel(int value) {
      this.mValue = value;
   }
}

/*
 * Finds the pair of seek points around a time, using parallel tables of timestamps and values and
 * Dispatcher.findFloorIndex over values. The constructor requires arrays of equal length. When the
 * first value is positive, it puts a zero entry at the front of both tables, so a query below the
 * first value still has a floor.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class SeekTable implements SeekMapping {
   public long durationUs;
   public final LongList timestamps;
   public final LongList values;

   public SeekTable(long[] timestampArray, long[] valueArray, long durationUs) {
      Preconditions.checkArgument(timestampArray.length == valueArray.length);
      int length = valueArray.length;
      LongList list;
      if (length > 0 && valueArray[0] > 0L) {
         // Both tables start with a zero entry when the first value is positive.
         list = new LongList(length + 1);
         this.timestamps = list;
         this.values = new LongList(length + 1);
         this.timestamps.add(0L);
         this.values.add(0L);
      } else {
         this.timestamps = new LongList(length);
         this.values = new LongList(length);
      }

      list = this.timestamps;
      list.setAll(timestampArray);
      this.values.setAll(valueArray);
      this.durationUs = durationUs;
   }

   @Override
   public SeekPointPair getSeekPoints(long timeUs) {
      // With no entries, both returned points are SeekPosition.START.
      if (this.values.size == 0) {
         SeekPosition start = SeekPosition.START;
         return new SeekPointPair(start, start);
      } else {
         int index = Dispatcher.findFloorIndex(this.values, timeUs);
         long value = this.values.get(index);
         SeekPosition floor = new SeekPosition(value, this.timestamps.get(index));
         // An exact hit or the last index returns the same point twice; otherwise the next entry
         // is the second point. With values [0, 100, 200] and time 150, a floor index of 1 gives
         // points at 100 and 200.
         if (value != timeUs && index != this.values.size - 1) {
            SeekPosition next = new SeekPosition(this.values.get(index + 1), this.timestamps.get(index + 1));
            return new SeekPointPair(floor, next);
         } else {
            return new SeekPointPair(floor, floor);
         }
      }
   }

   @Override
   public boolean isSeekable() {
      boolean seekable;
      // Seekable exactly when the table holds at least one entry.
      if (this.values.size > 0) {
         seekable = true;
      } else {
         seekable = false;
      }

      return seekable;
   }

   @Override
   public long getDurationUs() {
      return this.durationUs;
   }
}

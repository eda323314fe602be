/*
 * Chat source that holds either a clock entry built from its time window or, when the window is
 * empty, a fallback time source on an open-ended clock. getCacheEntry and getSource return these,
 * and getEtag is always null.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class CachedResponse extends ChatSourceBase {
   public final Clock cacheEntry;
   public final ClockTimeSource emptyResponseSource;

   public CachedResponse(Format trackFormat, ImmutableList sampleFormat, WindowedTimeSpan firstPrivateTime, ArrayList allReplies, ArrayList granularTimestampTuples, ArrayList mergedTimeSpans) {
      super(trackFormat, sampleFormat, firstPrivateTime, allReplies, granularTimestampTuples, mergedTimeSpans);
      // sampleFormat must hold at least one element, and its first entry is cast to SourceUrl.
      Uri.parse(((SourceUrl)sampleFormat.get(0)).url);
      Clock entry;
      // A window length of 0 or less gives no entry; for example, length 0 leaves the entry null.
      if (firstPrivateTime.length <= 0L) {
         entry = null;
      } else {
         entry = new Clock(null, firstPrivateTime.start, firstPrivateTime.length);
      }

      this.cacheEntry = entry;
      // Exactly one field is non-null: the fallback clock has start 0 and length -1.
      this.emptyResponseSource = this.cacheEntry == null ? new ClockTimeSource(new Clock(null, 0L, -1L)) : null;
   }

   @Override
   public final String getEtag() {
      return null;
   }

   @Override
   public final TimeSource getSource() {
      return this.emptyResponseSource;
   }

   @Override
   public final Clock getCacheEntry() {
      return this.cacheEntry;
   }
}

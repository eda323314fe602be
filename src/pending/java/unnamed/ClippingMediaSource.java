/*
 * Wraps a child media source and publishes its timeline clipped to a window. Each refresh reads
 * window 0 of the child timeline, computes the clip start and end, wraps the timeline in a
 * ClippingTimeline and publishes it through refreshSourceInfo. Every period it creates is a
 * ClippingMediaPeriod kept in children, so later refreshes can move its bounds and a clipping
 * error can be passed to it. throwIfError reports that error before the parent's.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class ClippingMediaSource extends DelegatingCollector {
   public final Window2 window;
   public final ArrayList children;
   /**
    * Built from the builder options; its endUs equals Long.MIN_VALUE when the end is not clipped.
    */
   public final ClippingConfig timing;

   /**
    * windowStartUs and windowEndUs are bounds measured within the child's period; windowEndUs
    * stays Long.MIN_VALUE when unbounded.
    */
   public long windowEndUs;
   public ClippingTimeline activeChild;
   public long windowStartUs;
   /**
    * Once set, onCollect ignores further timeline updates until releaseSourceInternal clears it.
    */
   public IllegalClippingException pendingError;

   public ClippingMediaSource(ClippingSourceSpec builder) {
      super((MediaSourceBase) builder.source);
      timing = new ClippingConfig((ClippingOptions) builder.options);
      children = new ArrayList();
      window = new Window2();
   }

   @Override
   public final void onCollect(Timeline timeline) {
      if (pendingError != null) {
         return;
      }
      refreshWindow(timeline);
   }

   public final void refreshWindow(Timeline timeline) {
      int i = 0;
      final Window2 window = this.window;
      timeline.getWindow(0, window);
      // Offset of window 0 within its period; stored bounds add it, and the bounds given to
      // ClippingTimeline subtract it to become window-relative.
      long durationUs = window.positionInPeriodUs;
      ArrayList children = this.children;
      boolean empty = children.isEmpty();
      ClippingConfig options = this.timing;
      long endUs = Long.MIN_VALUE;
      long startUs;
      // While periods exist and a clipped timeline was built, the stored bounds are kept and only
      // converted: windowStartUs 5,000,000 with offset 2,000,000 gives startUs 3,000,000, so live
      // periods keep their range.
      if (!empty && this.activeChild != null) {
         startUs = this.windowStartUs - durationUs;
         long childEndUs = this.windowEndUs;
         if (childEndUs != Long.MIN_VALUE) {
            endUs = childEndUs - durationUs;
         }
      } else {
         // With no periods or no clipped timeline, the bounds are recomputed from the options:
         // start at the window offset, end at offset plus options.endUs unless that is
         // Long.MIN_VALUE, and every existing period receives them.
         long clipEndUs = options.endUs;
         this.windowStartUs = durationUs;
         if (clipEndUs != Long.MIN_VALUE) {
            endUs = durationUs + clipEndUs;
         }
         this.windowEndUs = endUs;
         int directoryChildNum = children.size();
         for (int directoryChildIdx = 0; directoryChildIdx < directoryChildNum; ++directoryChildIdx) {
            ClippingMediaPeriod mediaPeriod = (ClippingMediaPeriod) children.get(directoryChildIdx);
            long periodStartUs = this.windowStartUs;
            long periodEndUs = this.windowEndUs;
            mediaPeriod.startUs = periodStartUs;
            mediaPeriod.endUs = periodEndUs;
         }
         startUs = 0L;
         endUs = clipEndUs;
      }

      ClippingTimeline clippedTimeline;
      // If ClippingTimeline rejects the bounds, the error is stored, handed to every period and no
      // timeline is published; i still holds its starting value of 0 here.
      try {
         clippedTimeline = this.activeChild = new ClippingTimeline(timeline, startUs, endUs);
      } catch (IllegalClippingException e) {
         pendingError = e;
         for (; i < children.size(); i++) {
            ((ClippingMediaPeriod) children.get(i)).clippingError = pendingError;
         }
         return;
      }
      refreshSourceInfo(clippedTimeline);
   }

   @Override
   public final void throwIfError() {
      try {
         IllegalClippingException error = this.pendingError;
         if (error != null) {
            throw error;
         }
         super.throwIfError();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Wraps the child's period with the current window bounds and registers it, so later refreshes
    * and clipping errors reach it.
    */
   @Override
   public final MediaPeriod createPeriod(Reporter collectorMeta, AdLoadListener metricsBook, long startUs) {
      MediaPeriod period = child.createPeriod(collectorMeta, metricsBook, startUs);
      long periodStartUs = windowStartUs;
      long periodEndUs = windowEndUs;
      ClippingMediaPeriod clippingMediaPeriod = new ClippingMediaPeriod(period, true, periodStartUs, periodEndUs, 0);
      children.add(clippingMediaPeriod);
      return clippingMediaPeriod;
   }

   /**
    * checkState throws IllegalStateException for a period this source did not create; after the
    * last period is released, the window is recomputed from options using the last clipped
    * timeline, which must exist.
    */
   @Override
   public final void releasePeriod(MediaPeriod mediaPeriod) {
      ArrayList children = this.children;
      Preconditions.checkState(children.remove(mediaPeriod));
      MediaPeriod wrapped = ((ClippingMediaPeriod) mediaPeriod).mediaPeriod;
      child.releasePeriod(wrapped);
      if (children.isEmpty()) {
         refreshWindow(Preconditions.checkNotNull(activeChild).timeline);
      }
   }

   /**
    * Clearing the error and the clipped timeline makes the next prepare compute bounds from the
    * options again.
    */
   @Override
   public final void releaseSourceInternal() {
      super.releaseSourceInternal();
      pendingError = null;
      activeChild = null;
   }

   @Override
   public final void updateMediaItem(MediaItem mediaItem) {
      child.updateMediaItem(mediaItem);
   }

   /**
    * The cast to the type parameter is erased at run time, so the Throwable, even a checked one,
    * is thrown as is; the RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}

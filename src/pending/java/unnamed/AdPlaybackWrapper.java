/*
 * Holds the fields describing one ad-playback period (ads id, ad group uid and index, content
 * duration, position and a prepared flag) and answers ad-group queries. Every query reads the
 * shared AdPlaybackState.NONE rather than per-instance state, so results depend only on that
 * object, the arguments and contentDurationUs. setAdState fills all six fields at once. equals and
 * hashCode use those six fields plus NONE.
 */
package unnamed;

import java.util.Objects;

public final class AdPlaybackWrapper {
   public Object adsId;
   public Object adGroupUid;
   public int adGroupIndex;
   public long contentDurationUs;
   public long positionUs;
   public boolean prepared;

   static {
      // Runs at class load; the returned values are not kept.
      ParcelUtils.of(0, 1, 2, 3, 4);
      Dispatcher.toKey(5);
      Dispatcher.toKey(6);
   }

   /**
    * Overwrites every field; timelineOffsetUs is stored as positionUs.
    */
   public final void setAdState(Object adsId, Object adGroupUid, int adGroupIndex, long contentDurationUs, long timelineOffsetUs, boolean prepared) {
      AdPlaybackState state = AdPlaybackState.NONE;
      this.adsId = adsId;
      this.adGroupUid = adGroupUid;
      this.adGroupIndex = adGroupIndex;
      this.contentDurationUs = contentDurationUs;
      this.positionUs = timelineOffsetUs;
      this.prepared = prepared;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && AdPlaybackWrapper.class == obj.getClass()) {
          AdPlaybackWrapper adPlaybackTracker = (AdPlaybackWrapper) obj;
         // Requires an exact class match; the ids may be null, since Objects.equals handles null.
         return Objects.equals(adsId, adPlaybackTracker.adsId)
            && Objects.equals(adGroupUid, adPlaybackTracker.adGroupUid)
            && adGroupIndex == adPlaybackTracker.adGroupIndex
            && contentDurationUs == adPlaybackTracker.contentDurationUs
            && positionUs == adPlaybackTracker.positionUs
            && prepared == adPlaybackTracker.prepared
                 && AdPlaybackState.NONE.equals(AdPlaybackState.NONE);
      } else {
         return false;
      }
   }

   /**
    * Returns -1 at once when positionUs is Long.MIN_VALUE, or when contentDurationUs is known and
    * positionUs is at or past it. A contentDurationUs of -9223372036854775807 counts as no known
    * duration and skips that bound.
    */
   public final int getAdGroupIndexAfterPositionUs(long positionUs) {
      long contentDurationUs = this.contentDurationUs;
      int adGroupCount = AdPlaybackState.NONE.adGroupCount;
      int adGroupIndex = 0;
      if (positionUs != Long.MIN_VALUE && (contentDurationUs == -9223372036854775807L || positionUs < contentDurationUs)) {
         for(; adGroupIndex < adGroupCount; ++adGroupIndex) {
            // A group can match only for a negative positionUs. For example, positionUs 5000 with
            // duration 10000 passes the first check but never breaks, so the index reaches
            // adGroupCount and -1 is returned.
            if (positionUs < ((long) 0)) { 
               AdGroupInfo adGroup = AdPlaybackState.NONE.getAdGroup(adGroupIndex);
               // A matching group either has count -1 or has a first ad to play before count.
               if (adGroup.count == -1 || adGroup.getFirstAdIndexToPlay(-1) < adGroup.count) {

                  break;
               }
            }
         }

         if (adGroupIndex < adGroupCount) {
            // A known negative content duration also yields -1.
            if (contentDurationUs != -9223372036854775807L && ((long) 0) > contentDurationUs) {
               return -1;
            }
            return adGroupIndex;
         }
      }

      return -1;
   }

   /**
    * The result is the group's getFirstAdIndexToPlay value for -1, not its count field.
    */
   public final int getAdCount(int adGroupIndex) {
      return AdPlaybackState.NONE.getAdGroup(adGroupIndex).getFirstAdIndexToPlay(-1);
   }

   /**
    * Starts at the last group and walks down only while positionUs is negative and not
    * Long.MIN_VALUE; any other position stops at the last group.
    */
   public final int getAdGroupIndexBeforePositionUs(long positionUs) {
      int adGroupCount = AdPlaybackState.NONE.adGroupCount;
      int adGroupIndex = adGroupCount - 1;
      if (adGroupIndex == adGroupCount - 1) {
         AdPlaybackState.NONE.getAdGroup(adGroupIndex);
      }
      for (; adGroupIndex >= 0; --adGroupIndex) {
         if (positionUs == Long.MIN_VALUE || positionUs >= ((long) 0)) {
            break;
         }
      }

      // The chosen group qualifies if its count is -1 or any ad state is 0 or 1; states {3, 1}
      // return the index at the second ad. Otherwise the result is -1.
      if (adGroupIndex >= 0) {
         AdGroupInfo adGroup = AdPlaybackState.NONE.getAdGroup(adGroupIndex);
         if (adGroup.count == -1) {
            return adGroupIndex;
         }
         for (int adIndex = 0; adIndex < adGroup.count; ++adIndex) {
            int adState = adGroup.states[adIndex];
            if (adState == 0 || adState == 1) {
               return adGroupIndex;
            }
         }
      }

      return -1;
   }

   public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
      AdGroupInfo adGroup = AdPlaybackState.NONE.getAdGroup(adGroupIndex);
      // For count -1 this returns -9223372036854775807. Otherwise it indexes durationsUs, so an ad
      // index outside the array throws.
      return adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
   }

   public final long getAdGroupTimeUs(int adGroupIndex) {
      // Always returns 0, whatever the group holds.
      AdPlaybackState.NONE.getAdGroup(adGroupIndex);
      return 0L;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier fold starting from 7. Each long is folded by XOR of its halves:
      // contentDurationUs 1L<<32 gives (2^32 ^ 1) cast to int, which is 1.
      int result = 7;
      result = 31 * result + (adsId == null ? 0 : adsId.hashCode());
      result = 31 * result + (adGroupUid == null ? 0 : adGroupUid.hashCode());
      result = 31 * result + adGroupIndex;
      result = 31 * result + (int)(contentDurationUs ^ contentDurationUs >>> 32);
      result = 31 * result + (int)(positionUs ^ positionUs >>> 32);
      result = 31 * result + (prepared ? 1 : 0);
      result = 31 * result + AdPlaybackState.NONE.hashCode();
      return result;
   }

   /**
    * Always reports false for any index the group lookup accepts.
    */
   public final boolean isAdGroupServerSide(int adGroupIndex) {
      AdPlaybackState.NONE.getAdGroup(adGroupIndex);
      return false;
   }

   /**
    * Changes nothing and always returns false.
    */
   public final boolean removeAdGroup(int adGroupIndex) {
       AdPlaybackState oldAdPlaybackState = AdPlaybackState.NONE;
       int adGroupCount = oldAdPlaybackState.adGroupCount;
      if (adGroupIndex == adGroupCount - 1 && adGroupIndex == adGroupCount - 1) {
         oldAdPlaybackState.getAdGroup(adGroupIndex);
      }
      return false;
   }

   /**
    * Leaves every field at its default: null ids, zeros and false.
    */
   public AdPlaybackWrapper() {
      AdPlaybackState state = AdPlaybackState.NONE;
   }
}

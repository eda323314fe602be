/*
 * Holds one group of ads as parallel arrays indexed by ad position: per-ad states, media items,
 * durations in microseconds, MIME types and ad items, alongside a count. The constructor derives a
 * URI array from the media items. nextAdIndex walks the states to find the next ad whose state is
 * 0 or 1.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class AdGroup {
    public final AdItem[] ads;
    public final int count;
    public final String[] mimeTypes;
    public final MediaItem[] media;
    public final long[] durationsUs;
    public final int[] states;
    public final Uri[] uris;

    static {
        ValueLists.of(0, 1, 2, 3, 4);
        ValueLists.of(5, 6, 7, 8, 9);
        Dispatcher.toKey(10);
        Dispatcher.toKey(11);
    }

    /**
     * Only states, media and ads are checked for equal lengths; durations and MIME types are
     * stored as given.
     */
    public AdGroup(int count, int[] states, MediaItem[] media, long[] durationsUs, String[] mimeTypes, AdItem[] ads) {
        Preconditions.checkArgument(states.length == media.length);
        Preconditions.checkArgument(states.length == ads.length);
        this.count = count;
        this.states = states;
        this.media = media;
        this.durationsUs = durationsUs;
        this.uris = new Uri[media.length];
        for (int i = 0; i < this.uris.length; i++) {
            MediaItem mediaItem = this.media[i];
            // A null media item gives a null URI; a non-null item without a local configuration
            // makes checkNotNull throw NullPointerException.
            this.uris[i] = mediaItem == null ? null : Preconditions.checkNotNull(mediaItem.localConfiguration).uri;
        }
        this.mimeTypes = mimeTypes;
        this.ads = ads;
    }

    // First index after the given one whose state is 0 or 1, or the array length
    public final int nextAdIndex(int index) {
        // For states [2, 0, 3, 1], starting from 0 returns 1, from 1 skips state 3 and returns 3,
        // and from 3 returns the length 4.
        int next = index + 1;
        while (true) {
            int[] stateArray = this.states;
            if (next >= stateArray.length) {
                return next;
            }
            int state = stateArray[next];
            if (state == 0 || state == 1) {
                break;
            }
            next++;
        }
        return next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || AdGroup.class != obj.getClass()) {
                return false;
            }
            AdGroup adGroup = (AdGroup) obj;
            // URIs are not compared because they are derived from the media items compared here.
            if (this.count != adGroup.count || !Arrays.equals(this.media, adGroup.media) || !Arrays.equals(this.states, adGroup.states) || !Arrays.equals(this.durationsUs, adGroup.durationsUs) || !Arrays.equals(this.mimeTypes, adGroup.mimeTypes) || !Arrays.equals(this.ads, adGroup.ads)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal groups hash equally.
        int hashCode = Arrays.hashCode(this.media);
        int hashCode2 = Arrays.hashCode(this.states);
        int hashCode3 = Arrays.hashCode(this.durationsUs);
        int base = ((this.count * 31) - 1) * 961;
        int withMedia = (hashCode + base) * 31;
        int withStates = (hashCode2 + withMedia) * 31;
        int withMimeTypes = ((hashCode3 + withStates) * 29791 + Arrays.hashCode(this.mimeTypes)) * 31;
        return (Arrays.hashCode(this.ads) + withMimeTypes) * 31;
    }
}

/*
 * Builds an ImmutableList from a renderer index, a track group and format supports.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface TrackListFactory {
    ImmutableList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
}

/*
 * Immutable record of track types, track groups, group types and a three-level support array, plus
 * the track groups left unmapped.
 */
package unnamed;

public final class MappedTracks {
    public final int[] trackGroupTypes;
    public final TrackGroupList[] trackGroups;
    public final TrackGroupList unmappedGroups;
    public final int[] trackTypes;
    public final int rendererCount;
    public final int[][][] trackSupport;

    public MappedTracks(int[] trackTypes, TrackGroupList[] trackGroups, int[] trackGroupTypes, int[][][] trackSupport, TrackGroupList unmappedGroups) {
        this.trackTypes = trackTypes;
        this.trackGroups = trackGroups;
        this.trackSupport = trackSupport;
        this.trackGroupTypes = trackGroupTypes;
        this.unmappedGroups = unmappedGroups;
        // rendererCount comes from trackTypes alone, so the other per-renderer arrays are expected
        // to share that length. All arrays are stored by reference.
        this.rendererCount = trackTypes.length;
    }
}

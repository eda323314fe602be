/*
 * Builds one Segment per track in a track group. Every segment made by one call shares one new
 * SegmentWrapper, the settings, the enabled flag and the group's duration.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SegmentFactory implements TrackListFactory {
    public final SourceInfo source;
    public final TrackSelectionSettings settings;
    public final boolean isEnabled;
    public final int[] durations;

    public SegmentFactory(SourceInfo source, TrackSelectionSettings selectionSettings, boolean isEnabled, int[] durations) {
        this.source = source;
        this.settings = selectionSettings;
        this.isEnabled = isEnabled;
        this.durations = durations;
    }

    @Override
    public final ImmutableList create(int trackGroupIndex, TrackGroup trackGroup, int[] supportFormats) {
        SegmentWrapper wrapper = new SegmentWrapper(this.source, this.settings);
        // durations is indexed by group index, so it needs an entry for every group index passed
        // in.
        int duration = this.durations[trackGroupIndex];
        ImmutableList.Builder builder = ImmutableList.builder();

        // supportFormats is read at every track index, so it must be at least trackGroup.length
        // long; a group of length 0 gives an empty list.
        for(int length = 0; length < trackGroup.length; ++length) {
            builder.add(new Segment(trackGroupIndex, trackGroup, length, this.settings, supportFormats[length], this.isEnabled, wrapper, duration));
        }

        return builder.build();
    }
}

/*
 * Holds immutable track-selection preferences layered on TrackSelectionConfig and built from a
 * TrackSelectionSettingsBuilder. The constructor lets the superclass take its share of the builder
 * first, then reads seven boolean flags plus the int-keyed overrides and disabled track types.
 * buildUpon goes the other way and seeds a new builder from this instance. DEFAULT is what an
 * untouched builder produces. equals and hashCode extend the superclass versions with these
 * fields.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TrackSelectionSettings extends TrackSelectionConfig {
    /**
     * Created once in the static block from a builder with no changes applied.
     */
    public static final TrackSelectionSettings DEFAULT;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean allowTextMixedMimeTypeAdaptiveness;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    /**
     * Maps an int key to a Map from TrackGroupSet to an override value; equals compares these
     * nested maps entry by entry.
     */
    public final SparseArray overrides;
    /**
     * equals looks only at its keys.
     */
    public final SparseBooleanArray disabledTrackTypes;
    public final boolean preferHighestBitrate;
    public final boolean preferLowestBitrate;

    static {
        TrackSelectionSettingsBuilder builder = new TrackSelectionSettingsBuilder();
        DEFAULT = new TrackSelectionSettings(builder);
        KeyLists.of(1000, 1001, 1002, 1003, 1004);
        KeyLists.of(1005, 1006, 1007, 1008, 1009);
        KeyLists.of(1010, 1011, 1012, 1013, 1014);
        MediaUtil.keyFor(1015);
        MediaUtil.keyFor(1016);
        MediaUtil.keyFor(1017);
        MediaUtil.keyFor(1018);
    }

    public TrackSelectionSettings(TrackSelectionSettingsBuilder builder) {
        // Java requires super(builder) to run first, so the inherited fields are set before these
        // flags and arrays are read from the same builder.
        super(builder);
        this.preferLowestBitrate = builder.preferLowestBitrate;
        this.preferHighestBitrate = builder.preferHighestBitrate;
        this.allowMultipleAdaptiveSelection = builder.allowMultipleAdaptiveSelection;
        this.allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
        this.allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
        this.allowAudioMixedChannelCountAdaptiveness = builder.allowAudioMixedChannelCountAdaptiveness;
        this.allowTextMixedMimeTypeAdaptiveness = builder.allowTextMixedMimeTypeAdaptiveness;
        // Both arrays are kept as the builder holds them; no copy is made here.
        this.overrides = builder.overrides;
        this.disabledTrackTypes = builder.disabledTrackTypes;
    }

    @Override // unnamed.TrackSelectionConfig
    public final TrackSelectionConfigBuilder buildUpon() {
        // Passes this instance to a new builder for further edits.
        return new TrackSelectionSettingsBuilder(this);
    }

    @Override // unnamed.TrackSelectionConfig
    public final boolean equals(Object other) {
        if (this != other) {
            // Requires an exact class match, so only another TrackSelectionSettings can be equal,
            // and only after the superclass fields and all seven flags match.
            if (other == null || TrackSelectionSettings.class != other.getClass()) {
                return false;
            }
            TrackSelectionSettings settings = (TrackSelectionSettings) other;
            if (!super.equals(settings) || this.preferLowestBitrate != settings.preferLowestBitrate || this.preferHighestBitrate != settings.preferHighestBitrate || this.allowMultipleAdaptiveSelection != settings.allowMultipleAdaptiveSelection || this.allowVideoMixedMimeTypeAdaptiveness != settings.allowVideoMixedMimeTypeAdaptiveness || this.allowAudioMixedMimeTypeAdaptiveness != settings.allowAudioMixedMimeTypeAdaptiveness || this.allowAudioMixedChannelCountAdaptiveness != settings.allowAudioMixedChannelCountAdaptiveness || this.allowTextMixedMimeTypeAdaptiveness != settings.allowTextMixedMimeTypeAdaptiveness) {
                return false;
            }
            SparseBooleanArray otherDisabled = settings.disabledTrackTypes;
            SparseBooleanArray ownDisabled = this.disabledTrackTypes;
            int size = ownDisabled.size();
            // With equal sizes, finding each own key in the other array is enough to show both
            // hold the same key set. For example, keys {1,3} against {1,4} fail at key 3.
            if (otherDisabled.size() == size) {
                for (int i = 0; i < size; i++) {
                    if (otherDisabled.indexOfKey(ownDisabled.keyAt(i)) < 0) {
                        return false;
                    }
                }
                SparseArray otherOverrides = settings.overrides;
                SparseArray ownOverrides = this.overrides;
                int size2 = ownOverrides.size();
                if (otherOverrides.size() != size2) {
                    return false;
                }
                for (int i2 = 0; i2 < size2; i2++) {
                    // Nested maps match when their sizes are equal and every own entry's key
                    // exists in the other map with a value that is Objects.equals, which treats
                    // two nulls as equal.
                    int indexOfKey = otherOverrides.indexOfKey(ownOverrides.keyAt(i2));
                    if (indexOfKey < 0) {
                        return false;
                    }
                    Map map = (Map) ownOverrides.valueAt(i2);
                    Map map2 = (Map) otherOverrides.valueAt(indexOfKey);
                    if (map.size() != map2.size()) {
                        return false;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        TrackGroupSet trackGroupSet = (TrackGroupSet) entry.getKey();
                        if (!map2.containsKey(trackGroupSet) || !Objects.equals(entry.getValue(), map2.get(trackGroupSet))) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.TrackSelectionConfig
    public final int hashCode() {
        // Includes the superclass hash and the seven flags but neither array, which stays
        // consistent with equals because equal objects share all of these. 961 is 31 squared and
        // 28629151 is 31 to the fifth, so each one acts like multiplying by 31 several times with
        // nothing added between.
        return (((((((((((((((super.hashCode() + 31) * 31) + (this.preferLowestBitrate ? 1 : 0)) * 961) + (this.preferHighestBitrate ? 1 : 0)) * 961) + (this.allowMultipleAdaptiveSelection ? 1 : 0)) * 28629151) + (this.allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 31) + (this.allowAudioMixedMimeTypeAdaptiveness ? 1 : 0)) * 31) + (this.allowAudioMixedChannelCountAdaptiveness ? 1 : 0)) * 961) + (this.allowTextMixedMimeTypeAdaptiveness ? 1 : 0)) * 31;
    }
}

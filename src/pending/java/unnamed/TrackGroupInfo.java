package unnamed;

import com.google.common.base.Preconditions;

import java.util.Arrays;

/** Information about tracks in a {@link TrackGroup}. */
public final class TrackGroupInfo {

  /** The number of tracks in the group. */
  public final int length;

  /** The corresponding {@link TrackGroup} for this group. */
  public final TrackGroup trackGroup;

  /** Track support for each track in the group. */
  @SuppressWarnings("mutable")
  public final int[] trackSupport;

  /** Selection flags for each track in the group. */
  @SuppressWarnings("mutable")
  public final boolean[] trackSelected;

  /** Whether adaptation is supported; only possible with more than one track. */
  public final boolean adaptiveSupported;

  static {
    BundleKeys.keyOf(0);
    BundleKeys.keyOf(1);
    BundleKeys.keyOf(3);
    BundleKeys.keyOf(4);
  }

  public TrackGroupInfo(
      TrackGroup trackGroup,
      boolean adaptiveSupported,
      int[] trackSupport,
      boolean[] trackSelected) {
    length = trackGroup.length;
    // Both arrays must have one entry per track in the group, or construction fails with
    // IllegalArgumentException.
    Preconditions.checkArgument(length == trackSupport.length && length == trackSelected.length);
    this.trackGroup = trackGroup;
    // Adaptation is stored as false for a group with a single track, whatever the caller passed.
    this.adaptiveSupported = adaptiveSupported && length > 1;
    // The arrays are cloned, so later changes to the caller's arrays do not affect this instance.
    this.trackSupport = trackSupport.clone();
    this.trackSelected = trackSelected.clone();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrackGroupInfo other = (TrackGroupInfo) o;
    // length is left out because it always equals trackGroup.length. The hash below uses the same
    // fields, so equal objects hash the same.
    return adaptiveSupported == other.adaptiveSupported
        && trackGroup.equals(other.trackGroup)
        && Arrays.equals(trackSupport, other.trackSupport)
        && Arrays.equals(trackSelected, other.trackSelected);
  }

  @Override
  public int hashCode() {
    int result = trackGroup.hashCode() * 31 + (adaptiveSupported ? 1 : 0);
    result = 31 * result + Arrays.hashCode(trackSupport);
    result = 31 * result + Arrays.hashCode(trackSelected);
    return result;
  }
}

/*
 * Holds a single Guava ImmutableList builder, created along with the holder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ListBuilderHolder {
    public final ImmutableList.Builder builder = ImmutableList.builder();
}

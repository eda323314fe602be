/*
 * Supplier whose get() chooses what to produce from kind, treating payload as the input of that
 * kind. Kind 0 builds a list multimap and kind 1 a set multimap from the stored builder, so each
 * call returns a new multimap. Kind 2 passes a Comparator to ImmutableSortedMultiset.b. Kind 3
 * passes the store to ResumableUploadMetadataStore.e. Any other kind wraps a String in
 * JoinedStringBuilder.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;
import com.google.firebase.crashlytics.internal.persistence.ResumableUploadMetadataStore;

import java.util.Comparator;
import java.util.function.Supplier;

public final class ContainerSupplier implements Supplier {
    public final Object payload;
    public final int kind;

    public ContainerSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object payload = this.payload;
        // payload must have the type that kind expects; a mismatch throws ClassCastException when
        // get() is called, not at construction.
        switch (kind) {
            case 0 -> {
                return ((MultimapBuilder.ListMultimapBuilder) payload).build();
            }
            case 1 -> {
                return ((MultimapBuilder.SetMultimapBuilder) payload).build();
            }
            case 2 -> {
                return ImmutableSortedMultiset.b((Comparator) payload);
            }
            case 3 -> {
                return ResumableUploadMetadataStore.e((ResumableUploadMetadataStore) payload);
            }
            default -> {
                String string = (String) payload;
                return new JoinedStringBuilder(string);
            }
        }
    }
}

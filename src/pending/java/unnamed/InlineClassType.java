/*
 * Serial descriptor marked inline; isInline returns true because the flag is set once in the
 * constructor and never changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class InlineClassType extends ArrayDequeLike {

    public final boolean inline;

    public InlineClassType(String name, UnsupportedSerializer unsupportedSerializer) {
        super(name, unsupportedSerializer, 1);
        this.inline = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Another descriptor is equal only if it is an InlineClassType with the same serial name,
        // its inline flag set, equal lazily built descriptor arrays and the same element count;
        // reading both lazy values builds them if they were not built yet.
        if (!(other instanceof InlineClassType) || !this.serialName.equals(((SerialDescriptor) other).getSerialName()) || !((InlineClassType) other).inline || !Arrays.equals((SerialDescriptor[]) this.lazyDescriptors.getValue(), (SerialDescriptor[]) ((InlineClassType) other).lazyDescriptors.getValue()) || ((SerialDescriptor) other).getElementCount() != this.size) {
            return false;
        }
        int i = this.size;
        // Elements are then matched by index on serial name and kind, so the same elements in
        // another order are unequal.
        for (int i2 = 0; i2 < i; i2++) {
            if (!Intrinsics.areEqual(getElementDescriptor(i2).getSerialName(), ((SerialDescriptor) other).getElementDescriptor(i2).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i2).getKind(), ((SerialDescriptor) other).getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }

    @Override
    public final int hashCode() {
        // Built only from the superclass hash, so the fields compared in equals do not change it.
        return super.hashCode() * 31;
    }
}

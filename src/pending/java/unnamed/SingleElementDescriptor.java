/*
 * Describes a collection-kind serial form with a single element descriptor, naming elements by
 * their decimal index. Equality and hash code depend on the element descriptor and
 * getSerialName(), and toString prints the serial name followed by the element descriptor in
 * parentheses.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class SingleElementDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public SingleElementDescriptor(SerialDescriptor serialDescriptor) {
        this.elementDescriptor = serialDescriptor;
    }

    @Override
    public final int getElementIndex(String string) {
        string.getClass();
        Integer integer = StringNumbers.toIntOrNull(10, string);
        if (integer != null) {
            if (integer.intValue() < 0) {
                integer = null;
            }
            if (integer != null) {
                return integer;
            }
        }
        return -3;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int n) {
        // The element name is the index as text, after DescriptorChecks.checkIndex has been run
        // with the serial name.
        DescriptorChecks.checkIndex(n, this.getSerialName());
        return String.valueOf(n);
    }

    @Override
    public final List getElementAnnotations(int n) {
        DescriptorChecks.checkIndex(n, this.getSerialName());
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int n) {
        DescriptorChecks.checkIndex(n, this.getSerialName());
        return this.elementDescriptor;
    }

    @Override
    public final ScopeProvider getKind() {
        return DescriptorKinds.COLLECTION;
    }

    @Override
    public final boolean isElementOptional(int n) {
        DescriptorChecks.checkIndex(n, this.getSerialName());
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SingleElementDescriptor) {
                SingleElementDescriptor other = (SingleElementDescriptor)object;
                // Two descriptors match only when both the element descriptors and the serial
                // names are equal.
                if (Equality.areEqual(this.elementDescriptor, other.elementDescriptor) && Equality.areEqual(this.getSerialName(), other.getSerialName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two values as equals, so equal descriptors share a hash code.
        return this.elementDescriptor.hashCode() * 31 + this.getSerialName().hashCode();
    }

    @Override
    public final String toString() {
        // Example: serial name "A" with an element descriptor that prints as "B" gives "A(B)".
        return this.getSerialName() + '(' + this.elementDescriptor + ')';
    }
}

/*
 * Lazy value provider for a GeneratedClassDescriptor, with kind selecting what to compute. Kind 0
 * returns the generated serializer's child serializers, or the shared empty array when there is no
 * serializer or it returns null. Kind 1 maps the type-parameter serializers to their descriptors
 * and compacts the list; when they are unavailable it compacts null. Any other kind computes a
 * hash code from the descriptor and its lazily held type-parameter descriptors.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class GeneratedDescriptorSupplier implements Function0 {
    public final int kind;
    public final GeneratedClassDescriptor descriptor;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ChildSerializerProvider provider = descriptor.generatedSerializer;
                ElementSerializer[] serializers;
                if (provider != null) {
                    serializers = provider.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                serializers = SerializerArrays.EMPTY;
                return serializers;
            }
            case 1: {
                ChildSerializerProvider provider = descriptor.generatedSerializer;
                ElementSerializer[] serializers;
                ArrayList list;
                if (provider != null && (serializers = provider.typeParametersSerializers()) != null) {
                    // Capacity matches the array length, and descriptors keep the order of their
                    // serializers.
                    list = new ArrayList<>(serializers.length);
                    for (ElementSerializer serializer : serializers) {
                        list.add(serializer.getDescriptor());
                    }
                } else {
                    list = null;
                }
                return DescriptorArrays.compact(list);
            }
            default:
                return DescriptorHashing.hashCodeOf(descriptor, (ElementDescriptor[]) descriptor.typeParameterDescriptors.getValue());
        }
    }

    public GeneratedDescriptorSupplier(GeneratedClassDescriptor descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }
}

/*
 * A kotlinx.serialization serializer for a font API response with two required elements: a string
 * kind at index 0 and an items list at index 1. The static descriptor lists the elements in that
 * order. serialize writes them in that order, while deserialize reads whatever index the decoder
 * reports and records each element it sees as a bit in a mask passed to the response constructor.
 * All three of childSerializers, serialize and deserialize take the list serializer from element 1
 * of the response class's lazy serializer array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawGoogleFontApiResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RawGoogleFontApiResponseSerializer INSTANCE = new RawGoogleFontApiResponseSerializer();

    static {
        // The element count 2 must match the two addElement calls below; false marks each element
        // as not optional.
        PluginGeneratedSerialDescriptor arrayDequeLike = new PluginGeneratedSerialDescriptor("com.ixlefen.fonts.google_fonts.models.RawGoogleFontApiResponse", INSTANCE, 2);
        arrayDequeLike.addElement("kind", false);
        arrayDequeLike.addElement("items", false);
        descriptor = arrayDequeLike;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] valueHolder2Arr = RawGoogleFontApiResponse.lazySerializers;
        // The array order must match the descriptor indices: the string serializer for kind, then
        // the lazily created list serializer for items.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) valueHolder2Arr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] valueHolder2Arr = RawGoogleFontApiResponse.lazySerializers;
        // Bit mask of decoded elements: bit 1 for kind and bit 2 for items, so a payload with both
        // gives 3.
        int i = 0;
        String str = null;
        // Loop flag; it drops to 0 when decodeElementIndex returns -1, which marks the end of the
        // structure.
        int i2 = 1;
        List list2 = null;
        while (i2 != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                i2 = 0;
            } else {
                if (index == 0) {
                    str = composite.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to this helper, and the method then
                        // returns null instead of a response.
                        Preconditions2.throwUnknownField(index);
                        return null;
                    }
                    // The previous list is passed as the old value, so the decoder can merge items
                    // that appear more than once.
                    list2 = (List) composite.decodeSerializableElement(descriptor2, 1, (KSerializer) valueHolder2Arr[1].getValue(), list2);
                    i |= 2;
                }
            }
        }
        composite.endStructure(descriptor2);
        // For a payload carrying only kind, the mask is 1 and the list stays null when both reach
        // the constructor.
        return new RawGoogleFontApiResponse(str, i, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder plainObjectEncoder, Object obj) {
        RawGoogleFontApiResponse response = (RawGoogleFontApiResponse) obj;
        plainObjectEncoder.getClass();
        response.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = plainObjectEncoder.beginStructure(descriptor2);
        kotlin.Lazy[] valueHolder2Arr = RawGoogleFontApiResponse.lazySerializers;
        composite.encodeStringElement(descriptor2, 0, response.kind);
        composite.encodeSerializableElement(descriptor2, 1, (KSerializer) valueHolder2Arr[1].getValue(), response.items);
        composite.endStructure(descriptor2);
    }
}

/*
 * Serializer for FontFamily, written against the kotlinx.serialization encoder and decoder
 * interfaces. One descriptor names five elements in a fixed order: family, category, variants,
 * subsets and files. Encoding writes all five in that order. Decoding reads elements in whatever
 * order the decoder reports them, records each one seen in a bit mask, and passes the mask with
 * the values to the FontFamily constructor. The list and map elements use serializers held lazily
 * in FontFamily.CHILD_SERIALIZERS at the matching indices.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GoogleFontSerializer implements GeneratedSerializer {
    public static final GoogleFontSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GoogleFontSerializer googleFontSerializer = new GoogleFontSerializer();
        INSTANCE = googleFontSerializer;
        // The element count 5 and the addElement order fix the indices 0 to 4 used below, and the
        // false flag marks each element as not optional.
        PluginGeneratedSerialDescriptor arrayDequeLike = new PluginGeneratedSerialDescriptor("com.ixlefen.fonts.google_fonts.models.RawGoogleFontApiResponse.GoogleFont", googleFontSerializer, 5);
        arrayDequeLike.addElement("family", false);
        arrayDequeLike.addElement("category", false);
        arrayDequeLike.addElement("variants", false);
        arrayDequeLike.addElement("subsets", false);
        arrayDequeLike.addElement("files", false);
        descriptor = arrayDequeLike;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] valueHolder2Arr = FontFamily.CHILD_SERIALIZERS;
        // The two strings use the built-in string serializer, so slots 0 and 1 of the lazy array
        // are not read here.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) valueHolder2Arr[2].getValue(), (KSerializer) valueHolder2Arr[3].getValue(), (KSerializer) valueHolder2Arr[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] valueHolder2Arr = FontFamily.CHILD_SERIALIZERS;
        boolean z = true;
        // Bit mask of decoded elements: family sets 1, category 2, variants 4, subsets 8 and files
        // 16, so input carrying all five ends at 31.
        int i = 0;
        String str = null;
        String str2 = null;
        List list = null;
        List list2 = null;
        Map map = null;
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = composite.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // The previous value is passed in, so a repeated element is decoded with the
                // earlier list as its starting value.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) valueHolder2Arr[2].getValue(), list);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                list2 = (List) composite.decodeSerializableElement(serialDescriptor, 3, (KSerializer) valueHolder2Arr[3].getValue(), list2);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                // Any index outside 0 to 4 goes to Preconditions2.throwUnknownField, and the
                // method then returns null.
                Preconditions2.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                map = (Map) composite.decodeSerializableElement(serialDescriptor, 4, (KSerializer) valueHolder2Arr[4].getValue(), map);
                i |= 16;
            }
        }
        composite.endStructure(serialDescriptor);
        return new FontFamily(i, str, str2, list, list2, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FontFamily fontFamily = (FontFamily) obj;
        encoder.getClass();
        fontFamily.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginField = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] valueHolder2Arr = FontFamily.CHILD_SERIALIZERS;
        // Every element is written unconditionally, in descriptor order, with no check for default
        // values.
        beginField.encodeStringElement(serialDescriptor, 0, fontFamily.family);
        beginField.encodeStringElement(serialDescriptor, 1, fontFamily.category);
        beginField.encodeSerializableElement(serialDescriptor, 2, (KSerializer) valueHolder2Arr[2].getValue(), fontFamily.variants);
        beginField.encodeSerializableElement(serialDescriptor, 3, (KSerializer) valueHolder2Arr[3].getValue(), fontFamily.subsets);
        beginField.encodeSerializableElement(serialDescriptor, 4, (KSerializer) valueHolder2Arr[4].getValue(), fontFamily.files);
        beginField.endStructure(serialDescriptor);
    }
}

/*
 * Model of the webfont list response, built through kotlinx.serialization's generated path. The
 * serializer decodes the fields, records which ones were present as bits, and then calls the
 * constructor, which rejects the object unless both were seen. Each element serializer is built
 * only on first use.
 */
package unnamed;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The Google Fonts API's webfont list (GET webfonts/v1/webfonts): its kind and the font families.
 * Read through RawGoogleFontApiResponseSerializer, which kotlinx.serialization finds through
 * Companion.serializer().
 */
public final class RawGoogleFontApiResponse {
    /** Element serializers by index: 1 holds the list of FontFamily; kind (0) is a plain string. */
    public static final kotlin.Lazy[] lazySerializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(GoogleFontSerializer.INSTANCE))
    };
    public static final Companion Companion = new Companion();

    public final String kind;
    public final List items;

    /** seenFields has bit 0 for kind and bit 1 for items; both are required. */
    public RawGoogleFontApiResponse(String kind, int seenFields, List items) {
        // Example: a response with only kind gives seenFields 1, and 1 & 3 = 1, so the
        // missing-field exception is thrown with names taken from the descriptor; seenFields 3
        // passes.
        if ((seenFields & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 3, RawGoogleFontApiResponseSerializer.INSTANCE.getDescriptor());
        }
        this.kind = kind;
        this.items = items;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RawGoogleFontApiResponseSerializer.INSTANCE;
        }
    }
}

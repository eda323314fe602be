/*
 * Serializes and deserializes JSON primitive elements through the JSON-specific decoder and
 * encoder, with a string-kind descriptor named after JsonPrimitive. Decoding reads a whole element
 * and rejects anything that is not a primitive. Encoding sends JsonNull to the null serializer and
 * any other primitive to the literal serializer.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

public final class JsonPrimitiveSerializer implements JsonSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    public static final PrimitiveSerialDescriptor descriptor = SerialDescriptors.buildSerialDescriptor(
            "kotlinx.serialization.json.JsonPrimitive", PrimitiveKinds.STRING,
            new SerialDescriptor[0]
    );

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        JsonDecoder jsonDecoder = CoroutineUtils.asJsonDecoder(decoder);
        JsonElement2 element = jsonDecoder.decodeJsonElement();
        if (!(element instanceof JsonPrimitive)) {
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass());
            // The input excerpt is added to the error only when the Json configuration's
            // includeInputInErrors is on. Otherwise the hint is null. Position -1 is passed for
            // both the excerpt and the message.
            String hint = jsonDecoder.getJson().configuration.includeInputInErrors ? ErrorMessages.excerpt(-1, element.toString()).toString() : null;
            throw new JsonDecodingException(ErrorMessages.formatMessage(-1, message, null, null, hint));
        }
        return (JsonPrimitive) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        JsonPrimitive primitive = (JsonPrimitive) o;
        encoder.getClass();
        primitive.getClass();
        CoroutineUtils.verifyJsonEncoder(encoder);
        // Any primitive that is not JsonNull is cast to JsonLiteral.
        if (primitive instanceof JsonNull) {
            encoder.writeValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.writeValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) primitive);
        }
    }
}

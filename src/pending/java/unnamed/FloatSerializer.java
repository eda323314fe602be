/*
 * Stateless singleton serializer for floats. It reports a primitive descriptor named kotlin.Float,
 * reads a value with decodeFloat and writes any Number narrowed to float.
 */
package unnamed;

public final class FloatSerializer implements ValueSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();

    public static final PrimitiveSerialDescriptor FLOAT_DESCRIPTOR
            = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return FLOAT_DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final void serialize(ObjectWriter encoder, Object value) {
        // Accepts any Number, so a Double is narrowed and may lose precision; a non-Number throws
        // ClassCastException.
        float v = ((Number) value).floatValue();
        encoder.writeFloat(v);
    }
}

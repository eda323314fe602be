/*
 * Stateless serializer for Kotlin Int values, shared through a single instance. It reads and
 * writes one int through the decoder and encoder and reports a primitive descriptor named
 * kotlin.Int.
 */
package unnamed;

public final class IntValueSerializer implements ValueSerializer {
    public static final IntValueSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new IntValueSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.Int", ValueKind.INT);
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        // The int from the decoder is boxed to an Integer to fit the Object return type.
        return decoder.readInt();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return IntValueSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        // Any Number is accepted and narrowed by intValue. For example, 4294967297L is written as
        // 1.
        final int intValue = ((Number) o).intValue();
        encoder.writeInt(intValue);
    }
}

/*
 * Serializes a String by writing and reading it as a primitive string value, through one shared
 * instance with a fixed descriptor.
 */
package unnamed;

public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;

    @Override
    public final void serialize(ObjectWriter encoder, Object value) {
        final String value2 = (String)value;
        // The getClass() calls act as null checks: a null encoder or value throws
        // NullPointerException before anything is encoded.
        encoder.getClass();
        value2.getClass();
        encoder.encodeString(value2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Both statics are built once at class load, before any caller can reach INSTANCE or
        // getDescriptor().
        INSTANCE = new StringSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKinds.STRING);
    }
}

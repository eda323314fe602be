/*
 * Serializes a Character through the encoder's char writer and reads it back with decodeChar,
 * described as primitive kind CHAR named kotlin.Char. INSTANCE is the shared instance. serialize
 * throws unless it is handed a non-null Character.
 */
package unnamed;

public final class CharSerializer implements ValueSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ObjectWriter objectWriter, Object obj) {
        char charValue = ((Character) obj).charValue();
        objectWriter.getClass();
        objectWriter.writeChar(charValue);
    }
}

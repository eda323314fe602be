/*
 * Writer contract for serialization: it writes primitives, strings, null and enum indexes, and
 * opens nested writers for a SerialDescriptor. writeValue hands this writer to the given
 * serializer so that the serializer calls back into these write methods.
 */
package unnamed;

public interface ObjectWriter {
    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    default void writeValue(ValueSerializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    void writeDouble(double value);

    void writeFloat(float value);

    void writeInt(int value);

    void writeLong(long value);

    void writeNull();

    void writeShort(short value);

    void writeString(String value);

    /**
     * beginField and beginObject both take a descriptor but return different writer types:
     * StructureWriter and ObjectWriter.
     */
    StructureWriter beginField(SerialDescriptor serialDescriptor);

    ObjectWriter beginObject(SerialDescriptor serialDescriptor);

    void writeEnum(SerialDescriptor serialDescriptor, int index);

    ConfigHelper getSchema();
}

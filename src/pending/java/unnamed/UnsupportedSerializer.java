/*
 * Serializer that only exposes its single element serializer through childSerializers.
 * deserialize, getDescriptor and serialize each throw IllegalStateException with the message
 * unsupported.
 */
package unnamed;

public final class UnsupportedSerializer implements GeneratedSerializer {
    public final ValueSerializer elementSerializer;

    public UnsupportedSerializer(ValueSerializer valueSerializer) {
        this.elementSerializer = valueSerializer;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // A new one-element array is built per call, so a caller can change it without affecting
        // this serializer.
        return new ValueSerializer[]{this.elementSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(ObjectWriter objectWriter, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}

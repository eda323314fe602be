/*
 * Serializes a value with no content as an empty structure. Deserializing expects the decoder to
 * report no elements and returns the shared UnitValue instance.
 */
package unnamed;

public final class UnitSerializer implements ValueSerializer {
    /**
     * Built on first use, in publication mode, from a DescriptorSupplier given this serializer.
     */
    public final ValueHolder2 descriptor = LazyFactory.lazy(LazyMode.PUBLICATION, new DescriptorSupplier(this));

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor1 = this.getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor1);
        int index = structure.decodeElementIndex(this.getDescriptor());
        // Any index other than -1 means the input held an element, which is rejected with a
        // DecodingException naming that index.
        if (index != -1) {
            throw new DecodingException(MixedUtils.joinIntWithString(index, "Unexpected index "));
        } else {
            structure.endStructure(descriptor1);
            return UnitValue.instance;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptor.getValue();
    }

    @Override
    public final void serialize(ObjectWriter objectWriter, Object object) {
        objectWriter.getClass();
        object.getClass();
        // Writes an empty structure; the value itself only has to be non-null.
        objectWriter.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
    }
}

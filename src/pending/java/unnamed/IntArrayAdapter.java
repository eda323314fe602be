/*
 * Array adapter for int[] that works with an element descriptor inherited from ArrayAdapterBase.
 * sizeOf reports an array's length. writeAll encodes the first count ints one by one with their
 * index. On the reading side, newBuilder makes a growable buffer, and writeElement pulls one int
 * from a CompositeReader and appends it. DEFAULT is a shared instance built around
 * IntElementSerializer.INSTANCE.
 */
package unnamed;

public final class IntArrayAdapter extends ArrayAdapterBase {
    public static final IntArrayAdapter DEFAULT = new IntArrayAdapter(IntElementSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object value) {
        int[] array = (int[]) value;
        array.getClass();
        return array.length;
    }

    @Override
    public final void writeElement(CompositeReader output, int index, Object value) {
        // Null check on the builder, then the int is read for this index before appending.
        IntArrayBuilder builder = (IntArrayBuilder) value;
        builder.getClass();
        int encoded = output.decodeInt(descriptor, index);
        // Grows the buffer as needed so the store at position cannot overflow, then advances
        // position by one.
        ArrayBuilderBase.ensureCapacity(builder);
        builder.buffer[builder.position++] = encoded;
    }

    @Override
    public final ArrayBuilderBase newBuilder() {
        // Starts with room for 10 ints and position 0. Growth is left to ensureCapacity.
        int[] array = new int[10];
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = array;
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeAll(CompositeWriter writer, Object value, int count) {
        int[] array = (int[]) value;
        writer.getClass();
        array.getClass();
        // count must not exceed the array length, or indexing the array throws.
        for (int index = 0; index < count; index++) {
            ElementDescriptor elementType = this.descriptor;
            writer.encodeInt(index, array[index], elementType);
        }
    }

    public IntArrayAdapter(ValueSerializer serializer) {
        super(serializer);
    }
}

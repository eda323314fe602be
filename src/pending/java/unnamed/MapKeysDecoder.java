/*
 * Decodes a map as two positions per key, in the order of a key list copied at construction.
 * decodeElementIndex hands out positions from 0 upward, and elementName maps each position back to
 * its key.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.List;

/**
 * Decodes a map's entries as alternating keys and values.
 */
public final class MapKeysDecoder extends AbstractTreeDecoder {
    public final List keys;
    public final int size;
    public int index;

    public MapKeysDecoder(Frame json, OsState value, SerialDescriptor descriptor) {
        super(json, value, descriptor, null, 24);
        keys = ListUtils.toList(value.content.keySet());
        // With keys a and b, size is 4, and positions 0 to 3 name a, a, b, b through elementName's
        // division by 2.
        size = keys.size() * 2;
        index = -1;
    }

    @Override
    public final JsonElement encodeValue(String string) {
        // Even positions are keys, odd positions are the values stored under them.
        if (this.index % 2 == 0) {
            return JsonPrimitiveFactory.of(string);
        }
        return (JsonElement) MapsKt.getValue(this.value, string);
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int elementIndex) {
        int i = elementIndex / 2;
        return (String) this.keys.get(i);
    }

    @Override
    public final void beginStructure(SerialDescriptor descriptor) {
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        final var i = this.index;
        final var result = this.size - 1;
        // Stops once index reaches size - 1. An empty map gives size 0 and a result of -1, so the
        // first call already returns -1.
        if (i >= result) {
            return -1;
        }
        this.index = i + 1;
        return i + 1;
    }
}

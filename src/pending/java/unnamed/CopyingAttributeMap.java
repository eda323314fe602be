/*
 * Attribute map filled once with a copy of another map's entries; lookups read that copy.
 */
package unnamed;

public final class CopyingAttributeMap extends AttributeMap {
    public CopyingAttributeMap(AttributeMap map) {
        // Null source fails here.
        map.getClass();
        this.map.putAll(map.map);
    }

    @Override
    public final Object get(AttributeKey key) {
        return map.get(key);
    }

    // Starts from the shared empty map.
    public CopyingAttributeMap(int mask) {
        this(EmptyAttributeMap.INSTANCE);
    }
}

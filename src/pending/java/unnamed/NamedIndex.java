/*
 * Pairs a name with an index; the two key constants are the base-36 strings "0" and "1".
 */
package unnamed;

public final class NamedIndex implements Bundleable {

    public static final String NAME_FIELD_KEY = Integer.toString(0, 36);
    public static final String INDEX_FIELD_KEY = Integer.toString(1, 36);

    public final String name;

    public final int index;

    public NamedIndex(String name, int index) {
        this.name = name;
        this.index = index;
    }
}

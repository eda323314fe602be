/*
 * Base class for items tagged with an integer type fixed at construction.
 */
package unnamed;

public abstract class TypedItem {
    public final int type;

    public TypedItem(int i) {
        this.type = i;
    }
}

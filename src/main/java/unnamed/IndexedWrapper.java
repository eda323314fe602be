/*
 * Final subclass of IndexedBase that just hands its int to the superclass.
 */
package unnamed;

public final class IndexedWrapper extends IndexedBase {
    public IndexedWrapper(int i) {
        super(i);
    }
}

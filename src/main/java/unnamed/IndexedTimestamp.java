/*
 * Immutable pair tying an int index to a long timestamp, fixed at construction.
 */
package unnamed;

public final class IndexedTimestamp {
    
    public final int index;
    
    public final long timestamp;
    
public IndexedTimestamp(int index, long timestamp) {
        super();
        this.index = index;
        this.timestamp = timestamp;
    }
}

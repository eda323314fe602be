/*
 * Combines two sources and a merge strategy into a single SlotHolder, created once at
 * construction.
 */
package unnamed;

public final class PairedSourceHolder {
    public final SlotHolder merged;

    public PairedSourceHolder(Source first, Source second, MergeStrategy mergeStrategy) {
        this.merged = new SlotHolder(9, first, second, mergeStrategy);
    }
}

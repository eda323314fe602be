/*
 * Splits numeric pairs into two parallel float lists, so index i of xValues and index i of yValues
 * both come from the i-th pair.
 */
package unnamed;

public final class FloatPairSeries {
    public final androidx.collection.MutableFloatList xValues;
    public final androidx.collection.MutableFloatList yValues;

    public FloatPairSeries(kotlin.Pair... entries) {
        this.xValues = new androidx.collection.MutableFloatList(entries.length);
        this.yValues = new androidx.collection.MutableFloatList(entries.length);
        for (kotlin.Pair group : entries) {
            float x = ((Number) group.getFirst()).floatValue();
            float y = ((Number) group.getSecond()).floatValue();
            this.xValues.add(x);
            this.yValues.add(y);
        }
        // Both lists go to ScopeProvider.prepare only after every pair has been added.
        ScopeProvider.prepare(this.xValues);
        ScopeProvider.prepare(this.yValues);
    }

    static {
        // Runs once at class load with the pairs (0, 0) and (0.5, 0.5); the instance is not kept.
        new FloatPairSeries(new kotlin.Pair(0.0f, 0.0f), new kotlin.Pair(0.5f, 0.5f));
    }
}

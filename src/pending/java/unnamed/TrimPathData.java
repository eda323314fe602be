/*
 * Holds the configuration for a trim path effect: start, end and offset values with an index and a
 * multipleTrims flag. create turns this data into a CompositeTrigger for a given layer, and
 * toString prints only the three values.
 */
package unnamed;

public final class TrimPathData implements SessionFactory {

    public final int index;
    public final ListResultWrapper start;
    public final ListResultWrapper end;
    public final ListResultWrapper offset;
    public final boolean multipleTrims;

    public TrimPathData(String name, int index, ListResultWrapper start,
                        ListResultWrapper end, ListResultWrapper offset,
                        boolean multipleTrims) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.multipleTrims = multipleTrims;
    }

    @Override
    public NamedGroupSplitter create(AnimationTarget drawable, AnimationComposition composition, BaseLayer layer) {
        // Builds a new CompositeTrigger on each call, and all of them share this instance's
        // fields.
        return new CompositeTrigger(layer, this);
    }

    @Override
    public String toString() {
        return "Trim Path: {"
                + "start: " + start
                + ", end: " + end
                + ", offset: " + offset
                + "}";
    }
}

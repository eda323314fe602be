/*
 * Collapses a list of filters into one delegate and keeps three caller-supplied flags, plus
 * whether the delegate reports the feature.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainedFilter {
    public static final TaggedHolder DEFAULT;
    public final Countable delegate;
    public final boolean enabled;
    public final boolean locked;
    public final boolean debug;
    public final boolean hasFeature;

    public ChainedFilter(ArrayList filters, boolean defaultEnabled, boolean defaultLocked, boolean defaultDebug) {
        Countable countable;
        // One filter is used unwrapped; an empty list or several filters go into AnyOfFilterChain.
        if (filters.size() == 1) {
            countable = (Countable) filters.get(0);
        } else {
            countable = new AnyOfFilterChain(filters);
        }
        delegate = countable;
        enabled = defaultEnabled;
        locked = defaultLocked;
        debug = defaultDebug;
        // Read once here, so this field keeps the value the delegate reported at construction.
        hasFeature = delegate.hasFeature();
    }

    static {
        DEFAULT = new TaggedHolder(new KindedFactory(14));
    }
}

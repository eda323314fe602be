/*
 * Value key whose equality depends only on an immutable set of allowed values taken from a
 * LanguageModel's payload. DEFAULT allows exactly the values 1 and 5.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;

public final class CompositeKey {
    public final ImmutableSet allowedValues;
    public static final CompositeKey DEFAULT;

    static {
        LanguageModel model = new LanguageModel(18, false);
        model.payload = ImmutableSet.of(Integer.valueOf(1), Integer.valueOf(5));
        DEFAULT = new CompositeKey(model);
    }

    public CompositeKey(LanguageModel model) {
        // The payload must hold an ImmutableSet, or this cast throws ClassCastException.
        this.allowedValues = (ImmutableSet) model.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CompositeKey) {
            return this.allowedValues.equals(((CompositeKey) obj).allowedValues);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The set is mixed with fixed null and true constants, so keys whose sets are equal also
        // hash equal.
        return Objects.hash(this.allowedValues, null, null, true, true, true, true, true);
    }
}

/*
 * Acts as a one-argument function that tests a string against the names of a NameCollection and
 * answers a Boolean, true when the name is missing; the names are fetched again on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {
    public final int kind;
    public final NameCollection source;

    public NotInSetPredicate(NameCollection storage, int kind) {
        this.kind = kind;
        this.source = storage;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        NameCollection bundle = this.source;

        String next = (String) obj;
        boolean contains;
        switch (kind) {
            case 0:
                // The getClass call makes a null name fail with a NullPointerException before the
                // lookup.
                next.getClass();
                contains = bundle.getNames().contains(next);
                break;
            default:
                next.getClass();
                contains = bundle.getNames().contains(next);
                break;
        }

        // The result is true only when the name is absent. Both kind values run the same check.
        return !contains;
    }
}

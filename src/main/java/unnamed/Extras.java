/*
 * Value wrapper around a map whose equality, hash code and string form all come from that map,
 * with a shared EMPTY instance built from an empty map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Extras {
    public static final Extras EMPTY;
    public final Map data;

    static {
        EMPTY = new Extras(MapsKt.toMap(new LinkedHashMap()));
    }

    /**
     * Keeps the given map itself, so later changes to it show through in equals and hashCode.
     */
    public Extras(Map map) {
        super();
        this.data = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Extras)) {
            return false;
        }
        Extras extras = (Extras) other;
        if (!Intrinsics.areEqual(this.data, extras.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}

/*
 * A Function whose behavior is chosen by the kind number fixed at construction: apply switches on
 * it, either passing spliterators to Guava Streams helpers, wrapping a Long in OptionalLong,
 * finishing a builder, or returning a new empty collection or counter.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Streams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.OptionalLong;
import java.util.Spliterator;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class ObjectFactory implements Function {
    /**
     * Chooses the branch in apply; 13 and any value outside 0 to 12 fall to the default case.
     */
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Streams.b((Spliterator.OfDouble) obj);
            case 1:
                return Streams.g((Spliterator.OfLong) obj);
            case 2:
                return Streams.h((Spliterator) obj);
            case 3:
                return OptionalLong.of(((Long) obj).longValue());
            case 4:
                return Streams.c((Spliterator.OfInt) obj);
            case 5:
                // The parts are joined first and then cleared, so the builder no longer holds them
                // afterward.
                JoinedStringBuilder joinedStringBuilder = (JoinedStringBuilder) obj;
                String joined = JoinedStrings.build(joinedStringBuilder.parts);
                joinedStringBuilder.parts = null;
                return joined;
            // Kinds 6, 8 and 9 ignore their input apart from the cast, returning a new empty
            // WeakHashMap, HashMap or ArrayList; an input of the wrong type still throws
            // ClassCastException.
            case 6:
                ResultEvent resultEvent = (ResultEvent) obj;
                return new WeakHashMap();
            case 7:
                return ((ImmutableTable.Builder) obj).buildOrThrow();
            case 8:
                String str = (String) obj;
                return new HashMap();
            case 9:
                String str2 = (String) obj;
                return new ArrayList();
            // getClass throws NullPointerException on a null input before the new counter starting
            // at zero is returned.
            case 10:
                ((dramerex.ma3) obj).getClass();
                return new AtomicInteger(0);
            case 11:
                ((dramerex.ma3) obj).getClass();
                return new AtomicInteger(0);
            case 12:
                ((dramerex.n6) obj).getClass();
                return new ConcurrentHashMap();
            default:
                ((dramerex.n6) obj).getClass();
                return new BufferDeque();
        }
    }

}

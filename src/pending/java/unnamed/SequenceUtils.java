/*
 * Static helpers that build, limit, transform and collect Sequence objects. Builders wrap an
 * iterator or a seed and function, while take and map layer further sequences on top. joinToString
 * and toList pull every element through the resulting chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public abstract class SequenceUtils extends ComponentBase {
    public static Sequence fromIterator(Iterator iterator) {
        // getClass is a null check that throws NullPointerException before any wrapping.
        iterator.getClass();
        return new OnceSequence(new LazyIterable(2, iterator));
    }

    public static Sequence take(LazyIterable lazyIterable, int count) {
        // Negative counts are rejected; zero returns an empty sequence.
        if (count < 0) {
            CoroutineErrors.fail(MixedUtils.joinIntWithTwoStrings(count, "Requested element count ", " is less than zero."));
            return null;
        }
        if (count == 0) {
            return EmptySequence.INSTANCE;
        }
        // Sequences that implement TakeableSequence apply the limit themselves; any other input is
        // wrapped in a CountedSequence with the given count.
        return (Object) lazyIterable instanceof TakeableSequence ? ((TakeableSequence) (Object) lazyIterable).take(count) : new CountedSequence(lazyIterable, count);
    }

    public static Sequence generate(Function1 invokable, Object obj) {
        invokable.getClass();
        // A null seed yields an empty sequence without building anything around invokable.
        if (obj == null) {
            return EmptySequence.INSTANCE;
        }
        return new LazySequenceSource(new ProfileStateFactory(20, obj), invokable);
    }

    public static String joinToString(Sequence sequence, String separator) {
        sequence.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int count = 0;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            // next is the 1-based index of the element. The separator goes before every element
            // except the first, so three elements get two separators and an empty sequence gives
            // an empty string.
            int next = count + 1;
            if (next > 1) {
                sb.append((CharSequence) separator);
            }
            StringAppendUtils.appendElement(sb, element, null);
            count = next;
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static TransformingSequence map(Sequence sequence, Function1 invokable) {
        sequence.getClass();
        return new TransformingSequence(sequence, invokable, 1);
    }

    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // The result type depends on size: zero elements give Kotlin's shared EmptyList, one gives
        // listOf, and more give an ArrayList. Callers should therefore not assume the list is
        // mutable.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ListUtils.listOf(first);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}

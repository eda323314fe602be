/*
 * Coroutine context stored as a left-leaning chain: each node holds one element plus the rest of
 * the context on its left, ending in a bare Element. Lookup and removal walk from the outermost
 * node leftward, fold visits the leftmost element first, and plus and toString are built on fold
 * with ContextFolder. Equality ignores order, comparing chain lengths and then each element by
 * key.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        // Only left is null-checked; a null left throws NullPointerException, while element is
        // stored unchecked.
        left.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof CombinedContext)) {
                return false;
            }
            CombinedContext other = (CombinedContext) o;
            // Counting starts at 2 because the last node holds its element and an Element on its
            // left; a chain C over B over A has size 3.
            int otherSize = 2;
            CombinedContext current = other;
            while (current.left instanceof CombinedContext) {
                current = (CombinedContext) current.left;
                otherSize++;
            }
            int size = 2;
            current = this;
            while (current.left instanceof CombinedContext) {
                current = (CombinedContext) current.left;
                size++;
            }
            if (otherSize != size) {
                return false;
            }
            CombinedContext node = this;
            while (true) {
                CoroutineContext.Element nodeElement = node.element;
                // Each element of this chain must be found in other under its key and be equal to
                // it; with equal sizes, this makes order irrelevant.
                if (!Intrinsics.areEqual(other.get(nodeElement.getKey()), nodeElement)) {
                    return false;
                }
                CoroutineContext rest = node.left;
                if (!(rest instanceof CombinedContext)) {
                    rest.getClass();
                    CoroutineContext.Element last = (CoroutineContext.Element) rest;
                    return Intrinsics.areEqual(other.get(last.getKey()), last);
                }
                node = (CombinedContext) rest;
            }
        }
        return true;
    }

    @Override
    public final Object fold(Object object, Function2 c) {
        // Recursion goes left first, so the leftmost element is folded first and this node's
        // element last.
        return c.invoke(this.left.fold(object, c), this.element);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        CombinedContext current = this;
        do {
            // Returns the first match from the outermost node inward; the final left, not a chain,
            // answers the lookup itself.
            CoroutineContext.Element found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext rest = current.left;
            if (!(rest instanceof CombinedContext)) {
                return rest.get(key);
            }
            current = (CombinedContext) rest;
        } while (true);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.left.hashCode();
        // A plain sum, so the hash does not depend on element order, in line with equals.
        return this.element.hashCode() + hashCode;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();
        CoroutineContext.Element element = this.element;
        CoroutineContext.Element found = element.get(key);
        CoroutineContext left = this.left;
        // When this node's element has the key, left is returned without searching it.
        if (found != null) {
            return left;
        }
        CoroutineContext remaining = left.minusKey(key);
        // Getting the same left instance back means nothing was removed, so this node is reused.
        if (remaining == left) {
            return this;
        }
        // If removal emptied the left side, the lone element is returned rather than a one-element
        // chain.
        if (remaining == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, remaining);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) context.fold(this, new ContextFolder(1));
    }

    @Override
    public final String toString() {
        return StringBuilders.build(new StringBuilder("["), (String) fold("", new ContextFolder(0)), ']');
    }
}

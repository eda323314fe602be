/*
 * Iterable that builds a fresh iterator on each call, choosing the factory by kind. Kinds 0 to 2
 * use source as a Traverser and nodes as an ImmutableSet. Any other kind uses source as a
 * Converter applied to nodes.
 */
package unnamed;

import com.google.common.base.Converter;
import com.google.common.collect.ImmutableSet;
import com.google.common.graph.Traverser;

import java.util.Iterator;

public final class TraversalIterable implements Iterable {
    public final int kind;
    public final Object source;
    public final Iterable nodes;

    public TraversalIterable(Iterable nodes, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.nodes = nodes;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Iterable nodes = this.nodes;
        Object source = this.source;
        // The fields are cast only here, so a mismatched kind throws ClassCastException when
        // iterator() is called, not at construction.
        switch (kind) {
            case 0:
                return Traverser.a((Traverser) source, (ImmutableSet) nodes);
            case 1:
                return Traverser.b((Traverser) source, (ImmutableSet) nodes);
            case 2:
                return Traverser.c((Traverser) source, (ImmutableSet) nodes);
            default:
                return Converter.a((Converter) source, nodes);
        }
    }
}

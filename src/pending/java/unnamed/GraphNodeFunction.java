/*
 * Guava Function fixed to a graph and a key, where the mode picks which static call combines them
 * with the argument to apply. Mode 0 casts the graph to Network and calls ImmutableNetwork.h; any
 * other mode casts it to ValueGraph and calls ImmutableValueGraph.c. A graph that does not match
 * its mode makes apply throw ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ArchetypeGraph;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphNodeFunction implements Function {
    public final ArchetypeGraph graph;
    public final Object key;
    public final int mode;

    public GraphNodeFunction(ArchetypeGraph archetypeGraph, Object obj, int i) {
        this.mode = i;
        this.graph = archetypeGraph;
        this.key = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ImmutableNetwork.h((Network) this.graph, this.key, obj);
            default:
                return ImmutableValueGraph.c((ValueGraph) this.graph, this.key, obj);
        }
    }
}

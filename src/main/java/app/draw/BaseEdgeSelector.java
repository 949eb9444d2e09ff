/*
 * The base of the edge selectors: a run collects the source graph's selected edges, lets route()
 * pick the nodes and edges to copy, and copies them into the target graph with copies of their
 * realizers; each copied edge gets the bends that computePath gives.
 */
package app.draw;

import U.Z.GraphContext;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.Node2;
import app.util.Cursors;
import app.util.GraphFactory;
import app.util.SubgraphCopier;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class BaseEdgeSelector {
    private final GraphContext sourceGraph;
    private final GraphContext targetGraph;
    /** The selected edges of the source graph, collected when a run starts. */
    protected Set selectedEdges = new LinkedHashSet();
    protected final CopyFactory copier = new CopyFactory(this);

    /** The factory is the one that made the target graph. */
    protected BaseEdgeSelector(GraphContext source, GraphFactory factory, GraphContext target) {
        sourceGraph = source;
        targetGraph = target;
    }

    public GraphContext getSourceGraph() {
        return sourceGraph;
    }

    public GraphContext getTargetGraph() {
        return targetGraph;
    }

    /** Copies the selected edges, with what route adds, into the target graph and gives it. */
    public GraphContext copySelection() {
        selectedEdges = new LinkedHashSet();
        for (EdgeCursor ec = sourceGraph.selectedEdges(); ec.ok(); ec.next()) {
            selectedEdges.add(ec.edge());
        }
        route();
        return targetGraph;
    }

    /** The edges in scope: the selection. */
    protected Iterator expandByNodes_iterator() {
        return selectedEdges.iterator();
    }

    protected abstract void route();

    /** The bends of an edge copied between the given nodes; null keeps the source edge's bends. */
    protected EdgePath computePath(Node2 source, Node2 target) {
        return null;
    }

    /** Copies nodes and edges into the selector's target graph. */
    protected static class CopyFactory implements SubgraphCopier.Factory {
        private final BaseEdgeSelector selector;

        protected CopyFactory(BaseEdgeSelector selector) {
            this.selector = selector;
        }

        /** Copies the nodes, then the edges between them, from the source graph. */
        public void copy(Collection nodes, Collection edges) {
            new SubgraphCopier(this).copy(selector.getSourceGraph(), Cursors.nodeCursor(nodes),
                    Cursors.edgeCursor(edges), selector.getTargetGraph());
        }

        public void copyEdge(Graph graph, Edge edge, Map copies, Graph target) {
            copyEdge(graph, edge, (Node2) copies.get(edge.source()), (Node2) copies.get(edge.target()), target);
        }

        void copyEdge(Graph graph, Edge edge, Node2 source, Node2 target, Graph targetGraph) {
            ConfigurableEdge realizer = ((GraphContext) graph).getEdgeRealizer(edge).createCopy();
            EdgePath path = selector.computePath(source, target);
            if (path != null) {
                realizer.getBends().clear();
                realizer.getBends().addAll(path.getBends());
            }
            ((GraphContext) targetGraph).createEdge(source, target, realizer);
        }
    }
}

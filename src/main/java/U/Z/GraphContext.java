/*
 * The graph that draws: each node is a ConfiguredNode holding its realizer, and each edge has a
 * ConfigurableEdge. It keeps a selection of nodes and edges and may carry a NodeHierarchy; its
 * factory creates further GraphContexts.
 */
package U.Z;

import app.draw.ConfigurableEdge;
import app.draw.SelectionEvent;
import app.draw.SelectionListener;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node2;
import app.util.GraphFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GraphContext extends app.graph.Graph {
    private final Set selection = new LinkedHashSet();
    private final Map edgeRealizers = new HashMap();
    private NodeHierarchy hierarchy;
    private final List selectionListeners = new ArrayList();
    /** The GraphViews showing this graph. */
    final List views = new ArrayList();

    /** A node with a default realizer. */
    public Node2 createNode() {
        return createNode(new Realizer());
    }

    public Node2 createNode(Realizer realizer) {
        return addNode(new ConfiguredNode(this, realizer));
    }

    public Realizer getRealizer(Node2 node) {
        return node instanceof ConfiguredNode ? ((ConfiguredNode) node).realizer : null;
    }

    /** An edge with a default edge realizer. */
    public Edge createEdge(Node2 source, Node2 target) {
        return createEdge(source, target, new ConfigurableEdge());
    }

    public Edge createEdge(Node2 source, Node2 target, ConfigurableEdge realizer) {
        Edge edge = super.createEdge(source, target);
        edgeRealizers.put(edge, realizer);
        realizer.setEdge(edge);
        return edge;
    }

    public void setRealizer(Node2 node, Realizer realizer) {
        ((ConfiguredNode) node).realizer = realizer;
        realizer.setNode((ConfiguredNode) node);
    }

    public void setEdgeRealizer(Edge edge, ConfigurableEdge realizer) {
        edgeRealizers.put(edge, realizer);
        realizer.setEdge(edge);
    }

    public ConfigurableEdge getEdgeRealizer(Edge edge) {
        return (ConfigurableEdge) edgeRealizers.get(edge);
    }

    /** Moves the edge; its path follows. */
    public void changeEdge(Edge edge, Node2 source, Node2 target) {
        super.changeEdge(edge, source, target);
        if (getEdgeRealizer(edge) != null) {
            getEdgeRealizer(edge).refresh();
        }
    }

    /** Called after a node's realizer changed: the paths of its edges and the views follow it. */
    public void refreshNode(Node2 node) {
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            getEdgeRealizer(ec.edge()).refresh();
        }
        for (EdgeCursor ec = node.inEdges(); ec.ok(); ec.next()) {
            getEdgeRealizer(ec.edge()).refresh();
        }
        for (Object view : views) {
            ((GraphView) view).updateView();
        }
    }

    /** Tells the selection listeners when the item's selection changes. */
    public void setSelected(Object item, boolean selected) {
        if (selected ? selection.add(item) : selection.remove(item)) {
            for (Object listener : selectionListeners) {
                ((SelectionListener) listener).onGraph2DSelectionEvent(new SelectionEvent(this, item));
            }
        }
    }

    public void addSelectionListener(SelectionListener listener) {
        selectionListeners.add(listener);
    }

    public boolean isSelected(Object item) {
        return selection.contains(item);
    }

    public EdgeCursor selectedEdges() {
        List edges = new ArrayList();
        for (Object item : selection) {
            if (item instanceof Edge) {
                edges.add(item);
            }
        }
        return new EdgeCursor(edges);
    }

    public void removeNode(Node2 node) {
        selection.remove(node);
        super.removeNode(node);
    }

    public void removeEdge(Edge edge) {
        selection.remove(edge);
        edgeRealizers.remove(edge);
        super.removeEdge(edge);
    }

    public GraphFactory getGraphFactory() {
        return GraphContext::new;
    }

    public NodeHierarchy getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(NodeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }
}

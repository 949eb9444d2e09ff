/*
 * The graph that draws: each node is a ConfiguredNode holding its realizer. It keeps a selection
 * of nodes and edges and may carry a NodeHierarchy; its factory creates further GraphContexts.
 */
package U.Z;

import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node2;
import app.util.GraphFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GraphContext extends app.graph.Graph {
    private final Set selection = new LinkedHashSet();
    private NodeHierarchy hierarchy;

    /** A node with a default realizer. */
    public Node2 createNode() {
        return createNode(new Realizer());
    }

    public Node2 createNode(Realizer realizer) {
        return addNode(new ConfiguredNode(this, realizer));
    }

    public Realizer getRealizer(Node2 node) {
        return node instanceof ConfiguredNode ? ((ConfiguredNode) node).label : null;
    }

    /** Called after a node's realizer changed. */
    public void refreshNode(Node2 node) {
    }

    public void setSelected(Object item, boolean selected) {
        if (selected) {
            selection.add(item);
        } else {
            selection.remove(item);
        }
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

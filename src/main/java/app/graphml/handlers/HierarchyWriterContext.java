/*
 * The writer context of a graph with a NodeHierarchy: each node lies in its parent's graph.
 */
package app.graphml.handlers;

import U.X.U.f.Z;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Graph;
import app.graph.Node2;

class HierarchyWriterContext extends Z {
    private final NodeHierarchy hierarchy;

    HierarchyWriterContext(NodeHierarchy hierarchy, Graph graph) {
        super(graph);
        this.hierarchy = hierarchy;
    }

    protected Node2 getParent(Node2 node) {
        return hierarchy.getParent(node);
    }
}

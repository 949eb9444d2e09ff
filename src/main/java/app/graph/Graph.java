/*
 * A directed graph: creates and removes nodes and edges, lists them through cursors, moves an
 * edge to other end nodes, and keeps data maps registered under keys.
 */
package app.graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Graph {
    private final List nodeList = new ArrayList();
    private final List edgeList = new ArrayList();
    private final Map dataMaps = new HashMap();

    public Node2 createNode() {
        return addNode(new Node2(this));
    }

    protected Node2 addNode(Node2 node) {
        nodeList.add(node);
        return node;
    }

    public Edge createEdge(Node2 source, Node2 target) {
        Edge edge = new Edge(this);
        edgeList.add(edge);
        changeEdge(edge, source, target);
        return edge;
    }

    /** Gives the edge the new end nodes, keeping the adjacency lists in step. */
    public void changeEdge(Edge edge, Node2 source, Node2 target) {
        if (edge.source != null) {
            edge.source.out.remove(edge);
            edge.target.in.remove(edge);
        }
        edge.source = source;
        edge.target = target;
        source.out.add(edge);
        target.in.add(edge);
    }

    public void removeEdge(Edge edge) {
        if (edgeList.remove(edge)) {
            edge.source.out.remove(edge);
            edge.target.in.remove(edge);
        }
    }

    /** Removes the node together with its edges. */
    public void removeNode(Node2 node) {
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            removeEdge(ec.edge());
        }
        for (EdgeCursor ec = node.inEdges(); ec.ok(); ec.next()) {
            removeEdge(ec.edge());
        }
        nodeList.remove(node);
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodeList);
    }

    public EdgeCursor edges() {
        return new EdgeCursor(edgeList);
    }

    public int nodeCount() {
        return nodeList.size();
    }

    public int edgeCount() {
        return edgeList.size();
    }

    /** A new map for values of this graph's nodes or edges. */
    public ValueMap createMap() {
        return new ValueMap();
    }

    public void addDataMap(Object key, Object map) {
        dataMaps.put(key, map);
    }

    /** The edge map registered under the key, or null. */
    public EdgeMap getEdgeMap(Object key) {
        Object map = dataMaps.get(key);
        return map instanceof EdgeMap ? (EdgeMap) map : null;
    }
}

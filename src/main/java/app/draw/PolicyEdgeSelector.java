/*
 * Grows the current edge selection into a larger set of nodes and edges and hands both to the
 * inherited copier. route picks one of two strategies. Without propagation it walks the adjacency
 * lists of the selected edges' end nodes. With propagation it groups every edge of the source
 * graph by its source-group or target-group key, then adds all edges that share a key with an edge
 * from expandByNodes_iterator. The policy byte steers both strategies: it is either a bit mask of
 * SOURCE_SIDE and TARGET_SIDE or the separate COMMON_EDGES value.
 */
package app.draw;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import U.Z.GraphContext;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.EdgeMap;
import app.graph.Node2;
import app.keys.EdgeGroupKeys;
import app.util.GraphFactory;

/**
 * An EdgeSelector that can select edges, nodes based on policies.
 */
public class PolicyEdgeSelector extends BaseEdgeSelector {
  public static final byte SOURCE_SIDE = 1;
  public static final byte TARGET_SIDE = SOURCE_SIDE << 1;
  /**
   * BOTH_SIDES is 1|2 = 3, so both bit tests (policy & SOURCE_SIDE) and (policy & TARGET_SIDE)
   * succeed for it, while COMMON_EDGES is 4, passes neither test and is handled by its own branch.
   */
  public static final byte BOTH_SIDES = SOURCE_SIDE | TARGET_SIDE;
  public static final byte COMMON_EDGES = TARGET_SIDE << 1;
  /**
   * With the defaults of BOTH_SIDES and no propagation, both ends of each selected edge are
   * expanded through adjacency lists.
   */
  private byte policy = BOTH_SIDES;
  private boolean propagate = false;
  /**
   * These keys look up EdgeMaps on the source graph; when the graph has no map for a key, that
   * side contributes nothing beyond the selection itself.
   */
  private Object sourceKey = EdgeGroupKeys.SOURCE_KEY;
  private Object targetKey = EdgeGroupKeys.TARGET_KEY;

  public PolicyEdgeSelector(GraphContext graph) {
    this(graph, graph.getGraphFactory());
  }

  public PolicyEdgeSelector(GraphContext source, GraphFactory factory) {
    this(source, factory, (GraphContext) factory.createGraph());
  }

  public PolicyEdgeSelector(GraphContext source, GraphFactory factory, GraphContext target) {
    super(source, factory, target);
  }

  public boolean getPropagate() {
    return propagate;
  }

  public void setPropagate(boolean propagate) {
    this.propagate = propagate;
  }

  public byte getPolicy() {
    return policy;
  }

  /**
   * Only the values 1 to 4 are accepted; any other byte, such as 5 (SOURCE_SIDE|COMMON_EDGES),
   * throws, so policy always stays one of the four constants.
   */
  public void setPolicy(byte policy) {
    switch (policy) {
    case SOURCE_SIDE:
    case TARGET_SIDE:
    case BOTH_SIDES:
    case COMMON_EDGES:
      this.policy = policy;
      break;

    default:
      throw new IllegalArgumentException("Unsupported policy: " + policy);
    }
  }

  public Object getSourceKey() {
    return sourceKey;
  }

  public void setSourceKey(Object sourceKey) {
    this.sourceKey = sourceKey;
  }

  public Object getTargetKey() {
    return targetKey;
  }

  public void setTargetKey(Object targetKey) {
    this.targetKey = targetKey;
  }

  protected void route() {
    if (getPropagate()) {
      expandByKeys();
    } else {
      expandByNodes();
    }
  }

  /**
   * Seeds the result with the selected edges and their end nodes; with an empty selection nothing
   * is collected and copier.copy is not called.
   */
  void expandByKeys() {
    if (!selectedEdges.isEmpty()) {
      final Set nodes = new HashSet();
      final Set edges = new HashSet();

      for (final Edge edge : (Set<Edge>) selectedEdges) {
        edges.add(edge);
        nodes.add(edge.source());
        nodes.add(edge.target());
      }

      final GraphContext graph = this.getSourceGraph();

      // An edge qualifies only if it shares both keys with the edge in scope: if the scoped edge
      // has source key A and target key B, with s2e[A] = {e1, e2} and t2e[B] = {e2, e3}, then only
      // e2 is added.
      if (policy == COMMON_EDGES) {
        final EdgeMap smap = graph.getEdgeMap(getSourceKey());
        final EdgeMap tmap = graph.getEdgeMap(getTargetKey());

        if ((smap != null) && (tmap != null)) {
          final Map s2e = new HashMap();
          indexEdges(smap, s2e);

          final Map t2e = new HashMap();
          indexEdges(tmap, t2e);

          // Both indexes must hold at least one keyed edge; otherwise no edge can match both keys
          // and the loop is skipped.
          if (!s2e.isEmpty() && !t2e.isEmpty()) {
            for (final Iterator it = expandByNodes_iterator();it.hasNext();) {
              Edge edge = (Edge) it.next();
              final Set common = new HashSet();
              Object key = smap.get(edge);

              if (key != null) {
                common.addAll((Collection) s2e.get(key));
              }

              key = tmap.get(edge);

              if (key != null) {
                common.retainAll((Collection) t2e.get(key));
              } else {
                // A missing target key empties the intersection; a missing source key leaves
                // common empty from the start, so retainAll keeps it empty.
                common.clear();
              }

              for (final Iterator cit = common.iterator();cit.hasNext();) {
                edge = (Edge) cit.next();
                edges.add(edge);
                nodes.add(edge.source());
                nodes.add(edge.target());
              }
            }
          }
        }
      } else {
        // analyze the edge groups
        if ((policy & SOURCE_SIDE) == SOURCE_SIDE) {
          // The sides are handled independently, so BOTH_SIDES adds the union of edges matching by
          // source key and those matching by target key; the shared sets drop duplicates.
          final EdgeMap smap = graph.getEdgeMap(getSourceKey());

          if (smap != null) {
            final Map s2e = new HashMap();
            indexEdges(smap, s2e);
            collectMatching(smap, s2e, edges, nodes);
          }
        }

        if ((policy & TARGET_SIDE) == TARGET_SIDE) {
          final EdgeMap tmap = graph.getEdgeMap(getTargetKey());

          if (tmap != null) {
            final Map t2e = new HashMap();
            indexEdges(tmap, t2e);
            collectMatching(tmap, t2e, edges, nodes);
          }
        }
      }

      copier.copy(nodes, edges);
    }
  }

  /**
   * Fills target with key -> list of edges over all edges of the source graph in cursor order;
   * edges with a null key are left out, so the map holds only keys that actually occur.
   */
  void indexEdges(final EdgeMap keys, final Map target) {
    final EdgeCursor ec = getSourceGraph().edges();

    while (ec.ok()) {
      final Edge e = ec.edge();
      final Object key = keys.get(e);

      if (key != null) {
        Collection v = (Collection) target.get(key);

        if (v == null) {
          target.put(key, v = new ArrayList());
        }

        v.add(e);
      }

      ec.next();
    }
  }

  /**
   * For each edge from expandByNodes_iterator that has a non-null key, adds every edge indexed
   * under the same key, together with that edge's end nodes.
   */
  void collectMatching(final EdgeMap keys, final Map map, final Collection edges, final Collection nodes) {
    if (!map.isEmpty()) {
      for (final Iterator it = expandByNodes_iterator();it.hasNext();) {
        Object key = keys.get(it.next());

        if (key != null) {
          for (final Iterator eit = ((Collection) map.get(key)).iterator();eit.hasNext();) {
            final Edge edge = (Edge) eit.next();
            edges.add(edge);
            nodes.add(edge.source());
            nodes.add(edge.target());
          }
        }
      }
    }
  }

  /**
   * Adjacency-based expansion; as with expandByKeys, an empty selection produces no copy.
   */
  void expandByNodes() {
    if (!selectedEdges.isEmpty()) {
      final Set nodes = new HashSet();
      final Set edges = new HashSet();

      // Only edges running from s to t in the same direction as the selected edge are collected;
      // edges from t back to s are not.
      if (policy == COMMON_EDGES) {
        for (final Iterator it = selectedEdges.iterator();it.hasNext();) {
          final Edge edge = (Edge) it.next();
          final Node2 s = edge.source();
          final Node2 t = edge.target();

          nodes.add(s);
          nodes.add(t);

          // scan the shorter adjacency list for edges running from s to t
          if (s.outDegree() < t.inDegree()) {
            // Both loops find the same edges, so picking the smaller degree only bounds the work:
            // with out-degree 2 and in-degree 50, just 2 edges are scanned.
            for (final EdgeCursor ec = s.outEdges();ec.ok();ec.next()) {
              final Edge e = ec.edge();

              if (e.target() == t) {
                edges.add(e);
              }
            }
          } else {
            for (final EdgeCursor ec = t.inEdges();ec.ok();ec.next()) {
              final Edge e = ec.edge();

              if (e.source() == s) {
                edges.add(e);
              }
            }
          }
        }
      } else {
        for (final Iterator it = selectedEdges.iterator();it.hasNext();) {
          final Edge edge = (Edge) it.next();
          edges.add(edge);
          nodes.add(edge.source());
          nodes.add(edge.target());

          // SOURCE_SIDE adds every outgoing edge of the selected edge's source plus their targets;
          // TARGET_SIDE adds every incoming edge of its target plus their sources. The sets merge
          // edges reached from several selected edges.
          if ((policy & SOURCE_SIDE) == SOURCE_SIDE) {
            for (final EdgeCursor ec = edge.source().outEdges();ec.ok();ec.next()) {
              final Edge neighbor = ec.edge();
              edges.add(neighbor);
              nodes.add(neighbor.target());
            }
          }

          if ((policy & TARGET_SIDE) == TARGET_SIDE) {
            for (final EdgeCursor ec = edge.target().inEdges();ec.ok();ec.next()) {
              final Edge neighbor = ec.edge();
              edges.add(neighbor);
              nodes.add(neighbor.source());
            }
          }
        }
      }

      copier.copy(nodes, edges);
    }
  }
}

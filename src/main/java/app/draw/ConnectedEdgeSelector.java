/*
 * Copies the selected edges, together with the nodes they need, into the target graph. Without
 * propagation, or when the source graph has no hierarchy, it gathers the end nodes and uses the
 * inherited copier. With propagation and a hierarchy, it takes the real end points of redirected
 * edges and adds every ancestor of those nodes. It then gives the target a hierarchy if it lacks
 * one and copies through a SubgraphCopier built on ConnectedCopyFactory.
 */
package app.draw;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import U.Z.GraphContext;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.Node2;
import app.util.Cursors;
import app.util.GraphFactory;
import app.util.SubgraphCopier;

/**
 * Copies the selected edges together with their end nodes.
 */
public class ConnectedEdgeSelector extends BaseEdgeSelector {
  private boolean propagate;

  public ConnectedEdgeSelector(GraphContext graph) {
    this(graph, graph.getGraphFactory());
  }

  public ConnectedEdgeSelector(GraphContext source, GraphFactory factory) {
    this(source, factory, (GraphContext) factory.createGraph());
  }

  public ConnectedEdgeSelector(GraphContext source, GraphFactory factory, GraphContext target) {
    super(source, factory, target);
  }

  /**
   * Returns whether the expansion is propagated.
   */
  public boolean getPropagate() {
    return propagate;
  }

  /**
   * Specifies whether the expansion is propagated.
   */
  public void setPropagate(boolean propagate) {
    this.propagate = propagate;
  }

  /**
   * Collects the nodes of the selected edges and copies them with the edges.
   */
  protected void route() {
    if (!selectedEdges.isEmpty()) {
      final GraphContext graph = getSourceGraph();
      final NodeHierarchy hierarchy = graph.getHierarchy();

      if (getPropagate() && (hierarchy != null)) {
        final GraphContext target = getTargetGraph();

        // The target must carry a NodeHierarchy before the hierarchical copy, so one is
        // constructed when it reports none.
        if (target.getHierarchy() == null) {
          new NodeHierarchy(target);
        }

        final Set nodes = new LinkedHashSet();

        for (final Iterator it = selectedEdges.iterator();it.hasNext();) {
          final Edge edge = (Edge) it.next();

          if (hierarchy.isRedirected(edge)) {
            nodes.add(hierarchy.getRealSource(edge));
            nodes.add(hierarchy.getRealTarget(edge));
          } else {
            nodes.add(edge.source());
            nodes.add(edge.target());
          }
        }

        // Seeding visited with null makes add fail once getParent yields null, ending the climb.
        // The climb also stops at an already visited ancestor, so for siblings a and b under p, a
        // walks p and then upward, while b stops at p.
        final LinkedHashSet visited = new LinkedHashSet();
        visited.add(null);

        first:
        for (final Iterator it = nodes.iterator();it.hasNext();) {
          Node2 node = hierarchy.getParent((Node2) it.next());

          do {
            if (visited.add(node)) {
              node = hierarchy.getParent(node);
            } else {
              continue first;
            }
          } while (true);
        }

        // remove sentinel object...
        visited.remove(null);

        // Ancestors come after the end nodes, and LinkedHashSet keeps that insertion order for the
        // node cursor.
        nodes.addAll(visited);

        new SubgraphCopier(new ConnectedCopyFactory(this)).copy(graph, Cursors.nodeCursor(nodes), Cursors.edgeCursor(selectedEdges), target);
      } else {
        final Set nodes = new LinkedHashSet();

        for (final Iterator it = selectedEdges.iterator();it.hasNext();) {
          final Edge edge = (Edge) it.next();
          nodes.add(edge.source());
          nodes.add(edge.target());
        }

        copier.copy(nodes, selectedEdges);
      }
    }
  }

  protected EdgePath computePath(final Node2 source, final Node2 target) {
    return ConnectedCopyFactory.createPath(source, target);
  }
}

/*
 * Creates empty graphs of one kind.
 */
package app.util;

import app.graph.Graph;

public interface GraphFactory {
    Graph createGraph();
}

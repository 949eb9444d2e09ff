/*
 * Edge values registered with a graph under a key.
 */
package app.graph;

public interface EdgeMap extends EdgeValues {
}

/*
 * Values attached to nodes, read by node.
 */
package app.graph;

public interface NodeValues {
    Object get(Object node);

    boolean getBool(Object node);

    double getDouble(Object node);

    int getInt(Object node);
}

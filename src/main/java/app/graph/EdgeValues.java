/*
 * Values attached to edges, read by edge.
 */
package app.graph;

public interface EdgeValues {
    Object get(Object edge);

    boolean getBool(Object edge);

    double getDouble(Object edge);

    int getInt(Object edge);
}

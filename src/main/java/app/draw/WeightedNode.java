/*
 * Pairs a weight with a start and end port, and instances order by weight through
 * Comparisons.compare; the ports are read through static accessors. createGraphic gives no
 * graphic, while createConnector wraps this node in a WeightedConnector carrying its weight.
 */
package app.draw;

import U.Z.Port;

final class WeightedNode implements Comparable {
    final double weight;
    private final Port startPort;
    private final Port endPort;

    /**
     * Throws ClassCastException if compared with anything but a WeightedNode.
     */
    public int compareTo(Object other) {
        return app.util.Comparisons.compare(this.weight, ((WeightedNode) other).weight);
    }

    protected WeightedNode(double weight, Port startPort, Port endPort) {
        this.weight = weight;
        this.startPort = startPort;
        this.endPort = endPort;
    }

    public Drawable createGraphic() {
        return null;
    }

    public Connector createConnector(boolean directed) {
        return new WeightedConnector(this, 0.5, null, directed, this.weight, null);
    }

    static Port getEndPort(WeightedNode node) {
        return node.endPort;
    }

    static Port getStartPort(WeightedNode node) {
        return node.startPort;
    }
}

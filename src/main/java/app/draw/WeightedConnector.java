/* The Connector of a WeightedNode, carrying its weight. */
package app.draw;

final class WeightedConnector implements Connector {
    final WeightedNode node;
    final double weight;

    WeightedConnector(WeightedNode node, double position, Object first, boolean directed, double weight, Object second) {
        this.node = node;
        this.weight = weight;
    }
}

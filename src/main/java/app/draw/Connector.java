/* What WeightedNode.createConnector gives; nothing calls it. */
package app.draw;

interface Connector {
}

package app.draw;

final class FallbackEdgeMap implements app.graph.EdgeMap {
    private app.graph.NodeValues nodeValues;
    private app.graph.EdgeValues edgeValues;

    FallbackEdgeMap(app.graph.NodeValues nodeValues, app.graph.EdgeValues edgeValues) {
        this.nodeValues = nodeValues;
        this.edgeValues = edgeValues;
    }

    public Object get(Object key) {
        if (key instanceof app.graph.Node2) {
            return this.nodeValues.get(key);
        }

        if (key instanceof app.graph.Edge) {
            return this.edgeValues.get(key);
        }

        return null;
    }

    public boolean getBool(Object key) {
        if (key instanceof app.graph.Node2) {
            return this.nodeValues.getBool(key);
        }

        if (key instanceof app.graph.Edge) {
            return this.edgeValues.getBool(key);
        }

        return false;
    }

    public double getDouble(Object key) {
        if (key instanceof app.graph.Node2) {
            return this.nodeValues.getDouble(key);
        }

        if (key instanceof app.graph.Edge) {
            return this.edgeValues.getDouble(key);
        }

        return 0.0;
    }

    public int getInt(Object key) {
        if (key instanceof app.graph.Node2) {
            return this.nodeValues.getInt(key);
        }

        if (key instanceof app.graph.Edge) {
            return this.edgeValues.getInt(key);
        }

        return 0;
    }
}

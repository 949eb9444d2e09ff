package app.draw;

final class FallbackEdgeMap implements app.graph.EdgeMap {
    private app.graph.NodeValues primary;
    private app.graph.EdgeValues fallback;

    FallbackEdgeMap(app.graph.NodeValues primary, app.graph.EdgeValues fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    public Object get(Object key) {
        if (key instanceof app.graph.Node2) {
            return this.primary.get(key);
        }

        if (key instanceof app.graph.Edge) {
            return this.fallback.get(key);
        }

        return null;
    }

    public boolean getBool(Object key) {
        if (key instanceof app.graph.Node2) {
            return this.primary.getBool(key);
        }

        if (key instanceof app.graph.Edge) {
            return this.fallback.getBool(key);
        }

        return false;
    }

    public double getDouble(Object key) {
        if (key instanceof app.graph.Node2) {
            return this.primary.getDouble(key);
        }

        if (key instanceof app.graph.Edge) {
            return this.fallback.getDouble(key);
        }

        return 0.0;
    }

    public int getInt(Object key) {
        if (key instanceof app.graph.Node2) {
            return this.primary.getInt(key);
        }

        if (key instanceof app.graph.Edge) {
            return this.fallback.getInt(key);
        }

        return 0;
    }
}

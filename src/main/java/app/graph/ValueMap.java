/*
 * A node or edge map: values are put by item and read back through the typed getters, which give
 * false or 0 for a missing or unfitting value.
 */
package app.graph;

import java.util.HashMap;

public class ValueMap extends HashMap implements NodeValues, EdgeMap {
    public boolean getBool(Object item) {
        return Boolean.TRUE.equals(get(item));
    }

    public double getDouble(Object item) {
        Object value = get(item);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    public int getInt(Object item) {
        Object value = get(item);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}

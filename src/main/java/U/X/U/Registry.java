/*
 * Lookups by class and properties by name, as the reader and writer registries keep them.
 */
package U.X.U;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    private final Map lookups = new HashMap();
    private final Map properties = new HashMap();

    public void addLookup(Class type, Object implementation) {
        lookups.put(type, implementation);
    }

    public Object lookup(Class type) {
        return lookups.get(type);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public boolean isSet(String name) {
        return Boolean.TRUE.equals(properties.get(name));
    }
}

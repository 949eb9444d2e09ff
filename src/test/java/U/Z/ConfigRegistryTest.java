/*
 * Sets a named configuration in the registry that ConfigurableRealizer.getConfigRegistry returns
 * and checks the results. The configuration's initializer must run once, the realizer's size must
 * follow the size provider's bounds, and copies must keep the configuration name. Removing the
 * configuration must drop it from lookups and make setting it throw.
 */
package U.Z;

import static org.junit.jupiter.api.Assertions.*;

import U.geom.Size;
import app.graph.Edge;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ConfigRegistryTest {
    @Test
    void configurationIsAppliedToARealizer() {
        ConfigRegistry registry = ConfigurableRealizer.getConfigRegistry();
        // A one-element array, because the lambda may change an array element but not a local
        // variable.
        int[] runs = {0};
        Map map = registry.createMap();
        map.put(ConfigurationInitializer.class, (ConfigurationInitializer) r -> {
            runs[0]++;
            r.setLocation(100, 0);
        });
        // Minimum 40 by 10 and maximum 60 by 20; the asserts below expect width 40 and height 20,
        // the provider's minimum width and maximum height.
        map.put(SizeProvider.class, new SizeProvider() {
            public Size getMinimumSize(ConfigurableRealizer r) {
                return new Size(40, 10);
            }

            public Size getMaximumSize(ConfigurableRealizer r) {
                return new Size(60, 20);
            }
        });
        registry.addConfiguration("round", map);
        GraphContext graph = new GraphContext();
        ConfigurableRealizer realizer = new ConfigurableRealizer();
        Edge edge = graph.createEdge(graph.createNode(), graph.createNode(realizer));
        assertEquals("DEFAULT", realizer.getConfigurationName());

        registry.setConfiguration(realizer, "round");
        // Setting the same name a second time must not run the initializer again, so runs stays at
        // 1.
        registry.setConfiguration(realizer, "round");
        assertEquals(1, runs[0]);
        assertEquals(40.0, realizer.getWidth());
        assertEquals(20.0, realizer.getHeight());
        // The edge path ends at x 120: the target's left edge at 100, set by the initializer, plus
        // half its width of 40.
        assertEquals(120.0, graph.getEdgeRealizer(edge).getPath().getCurrentPoint().getX());
        assertSame(map.get(ConfigurationInitializer.class), registry.getConfiguration("round", ConfigurationInitializer.class));
        assertEquals("round", ((ConfigurableRealizer) realizer.createCopy()).getConfigurationName());
        assertTrue(registry.getConfigurationNames().contains("round"));

        registry.removeConfiguration("round");
        assertFalse(registry.getConfigurationNames().contains("round"));
        assertNull(registry.getConfiguration("round", ConfigurationInitializer.class));
        // Once the configuration is removed, its name is refused with a message naming the
        // realizer class and the quoted name.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> registry.setConfiguration(realizer, "round"));
        assertEquals("Given configuration for GenericNodeRealizer does not exist: \"round\"", e.getMessage());
    }
}

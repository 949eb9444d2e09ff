/*
 * A node realizer configured by a named entry of the one ConfigRegistry, which this class holds.
 * Until a configuration is set it uses the registry's default entry.
 */
package U.Z;

import U.geom.Size;

public class ConfigurableRealizer extends Realizer {
    private static final ConfigRegistry REGISTRY = new ConfigRegistry(new ConfigRegistryAccess());
    ConfigurationEntry configuration = REGISTRY.getDefaultConfiguration();
    private final SizeConstraints bounds = new BoundsProvider(this);

    public ConfigurableRealizer() {
    }

    public ConfigurableRealizer(ConfigurableRealizer other) {
        super(other);
        this.configuration = other.configuration;
    }

    public static ConfigRegistry getConfigRegistry() {
        return REGISTRY;
    }

    public Realizer createCopy() {
        return new ConfigurableRealizer(this);
    }

    public String getConfigurationName() {
        return configuration.name;
    }

    /** Keeps the size within the range that the configuration's size provider gives. */
    void updateBounds() {
        Size min = bounds.getMinimumSize();
        Size max = bounds.getMaximumSize();
        setSize(Math.min(Math.max(getWidth(), min.getWidth()), max.getWidth()),
                Math.min(Math.max(getHeight(), min.getHeight()), max.getHeight()));
    }

    void repaint() {
        if (getNode() != null) {
            ((GraphContext) getNode().getGraph()).refreshNode(getNode());
        }
    }
}

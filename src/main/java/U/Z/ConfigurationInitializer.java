/* Initializer of a node configuration, run when a realizer takes the configuration. */
package U.Z;

public interface ConfigurationInitializer {
    void initialize(ConfigurableRealizer realizer);
}

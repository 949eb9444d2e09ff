/* Initializer of an edge profile, run when an edge takes the profile. */
package app.draw;

public interface ProfileInitializer {
    void initialize(ConfigurableEdge edge);
}

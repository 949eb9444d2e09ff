/* A strategy of a node configuration, held by ConfigurationEntry; nothing calls it. */
package U.Z;

public interface Zm {
}

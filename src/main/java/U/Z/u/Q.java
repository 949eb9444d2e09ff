/* A strategy of a node configuration, held by ConfigurationEntry; nothing calls it. */
package U.Z.u;

public interface Q {
}

/* Token that lets ConfigurableRealizer create the one ConfigRegistry. */
package U.Z;

final class ConfigRegistryAccess {
}

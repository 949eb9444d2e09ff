/* Size provider of a node configuration: the size range of a realizer. */
package U.Z;

import U.geom.Size;

public interface SizeProvider {
    Size getMinimumSize(ConfigurableRealizer realizer);

    Size getMaximumSize(ConfigurableRealizer realizer);
}

/* The minimum and maximum size of a realizer. */
package U.Z;

import U.geom.Size;

interface SizeConstraints {
    Size getMinimumSize();

    Size getMaximumSize();
}

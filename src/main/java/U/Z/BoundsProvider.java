/*
 * Gives a realizer its minimum and maximum size by asking the size provider in its current
 * configuration. With no provider, the range runs from 0 by 0 up to Double.MAX_VALUE in both
 * dimensions.
 */
package U.Z;

import U.geom.Size;

final class BoundsProvider implements SizeConstraints {
   final ConfigurableRealizer owner;

   public BoundsProvider(ConfigurableRealizer realizer) {
      this.owner = realizer;
   }

   @Override
   public Size getMinimumSize() {
      SizeProvider provider = this.owner.configuration.sizeProvider;
      return provider != null ? provider.getMinimumSize(this.owner) : new Size(0.0D, 0.0D);
   }

   @Override
   public Size getMaximumSize() {
      SizeProvider provider = this.owner.configuration.sizeProvider;
      return provider != null ? provider.getMaximumSize(this.owner) : new Size(Double.MAX_VALUE, Double.MAX_VALUE);
   }
}

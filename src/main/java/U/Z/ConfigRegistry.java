/*
 * Keeps named configurations and applies them to ConfigurableRealizer instances; each
 * configuration holds at most one implementation per strategy interface. addConfiguration copies
 * the strategy objects out of a class-keyed map into a new ConfigurationEntry, so later changes to
 * that map leave the stored entry unchanged. setConfiguration swaps a realizer's entry and
 * reinitializes the realizer. getConfiguration looks up one strategy by configuration name and
 * interface class.
 */
package U.Z;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {
   private final ConfigurationEntry defaultConfig;
   Map configs;
   /**
    * An unmodifiable live view of the map's keys, so it reflects later additions and removals.
    */
   Set configNames;

   private ConfigRegistry() {
      this.defaultConfig = new ConfigurationEntry("DEFAULT");
      this.configs = new HashMap();
      this.configNames = Collections.unmodifiableSet(this.configs.keySet());
   }

   public Map createMap() {
      return new HashMap();
   }

   public void addConfiguration(String name, Map implementations) {
      ConfigurationEntry entry = createConfiguration(name, implementations);
      // An existing name is replaced. Realizers that already hold the old entry keep it, because
      // they reference the entry object and not the name.
      this.configs.put(name, entry);
   }

   /**
    * Returns null both for an unknown name and for an interface class the entry does not hold, so
    * callers cannot tell the two cases apart.
    */
   public Object getConfiguration(String name, Class type) {
      ConfigurationEntry entry = (ConfigurationEntry)this.configs.get(name);
      if (entry == null) {
         return null;
      } else if (type == XQ.class) {
         return entry.xqImpl;
      } else if (type == Of.class) {
         return entry.ofImpl;
      } else if (type == Zm.class) {
         return entry.zmImpl;
      } else if (type == q8.class) {
         return entry.q8Impl;
      } else if (type == W4.class) {
         return entry.w4Impl;
      } else if (type == Tc.class) {
         return entry.tcImpl;
      } else if (type == Tt.class) {
         return entry.ttImpl;
      } else if (type == Uh.class) {
         return entry.uhImpl;
      } else if (type == fb.class) {
         return entry.fbImpl;
      } else if (type == TA.class) {
         return entry.taImpl;
      } else if (type == Xy.class) {
         return entry.xyImpl;
      } else if (type == U.Z.u.Q.class) {
         return entry.qImpl;
      } else if (type == SizeProvider.class) {
         return entry.sizeProvider;
      } else if (type == ConfigurationInitializer.class) {
         return entry.initializer;
      } else if (type == U9.class) {
         return entry.u9Impl;
      } else if (type == W2.class) {
         return entry.w2Impl;
      } else {
         return type == Xf.class ? entry.xfImpl : null;
      }
   }

   ConfigurationEntry getDefaultConfiguration() {
      return this.defaultConfig;
   }

   /**
    * Unlike getConfiguration, this treats an unknown name as an error and throws
    * IllegalArgumentException.
    */
   ConfigurationEntry findConfiguration(String name) {
      ConfigurationEntry entry = (ConfigurationEntry)this.configs.get(name);
      if (entry == null) {
         throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
      } else {
         return entry;
      }
   }

   public void setConfiguration(ConfigurableRealizer realizer, String name) {
      ConfigurationEntry entry = this.findConfiguration(name);
      // The identity check makes reapplying the same entry do nothing, but an entry registered
      // again under the same name counts as a change.
      if (realizer.configuration != entry) {
         realizer.configuration = entry;
         applyConfiguration(realizer);
      }

   }

   public Set getConfigurationNames() {
      return this.configNames;
   }

   public void removeConfiguration(String name) {
      this.configs.remove(name);
   }

   /**
    * The initializer runs first so that updateBounds and repaint see its changes; with no
    * initializer, only the bounds and painting are refreshed.
    */
   static void applyConfiguration(ConfigurableRealizer realizer) {
      ConfigurationInitializer initializer = realizer.configuration.initializer;
      if (initializer != null) {
         initializer.initialize(realizer);
      }

      realizer.updateBounds();
      realizer.repaint();
   }

   /**
    * Builds an entry that is not stored in the map, so it never shows up in getConfigurationNames
    * or findConfiguration.
    */
   static void applyNewConfiguration(ConfigurableRealizer realizer, String name, Map implementations) {
      realizer.configuration = createConfiguration(name, implementations);
      applyConfiguration(realizer);
   }

   /**
    * A missing key leaves the matching field null, and a value of the wrong type under a key
    * throws ClassCastException.
    */
   private static ConfigurationEntry createConfiguration(String name, Map implementations) {
      ConfigurationEntry entry = new ConfigurationEntry(name);
      entry.xqImpl = (XQ)implementations.get(XQ.class);
      entry.ofImpl = (Of)implementations.get(Of.class);
      entry.zmImpl = (Zm)implementations.get(Zm.class);
      entry.q8Impl = (q8)implementations.get(q8.class);
      entry.w4Impl = (W4)implementations.get(W4.class);
      entry.tcImpl = (Tc)implementations.get(Tc.class);
      entry.ttImpl = (Tt)implementations.get(Tt.class);
      entry.uhImpl = (Uh)implementations.get(Uh.class);
      entry.fbImpl = (fb)implementations.get(fb.class);
      entry.taImpl = (TA)implementations.get(TA.class);
      entry.xyImpl = (Xy)implementations.get(Xy.class);
      entry.qImpl = (U.Z.u.Q)implementations.get(U.Z.u.Q.class);
      entry.sizeProvider = (SizeProvider)implementations.get(SizeProvider.class);
      entry.initializer = (ConfigurationInitializer)implementations.get(ConfigurationInitializer.class);
      entry.u9Impl = (U9)implementations.get(U9.class);
      entry.w2Impl = (W2)implementations.get(W2.class);
      entry.xfImpl = (Xf)implementations.get(Xf.class);
      return entry;
   }

   // Package-level entry to the private constructor.
   ConfigRegistry(ConfigRegistryAccess access) {
      this();
   }
}

/*
 * Supplies one shared flag list, built once from three source lists via ListUtils.plus, together
 * with English and German names for the catalog.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlagsProvider implements FlagCatalog {
   public static final ArrayList allFlags = ListUtils.plus(
      RegionFlags.FLAGS, ListUtils.plus(CountryFlags.FLAGS, BaseFlagList.FLAGS)
   );
   public final ArrayList flags;

   public FlagsProvider() {
      // Every instance holds the same static list, so a change to it is seen through all
      // instances.
      this.flags = allFlags;
   }

   @Override
   public final List getFlags() {
      return this.flags;
   }

   @Override
   public final Map getFlagNames() {
      // Builds a new map from the two language entries on each call.
      return MapsKt.mapOf(new FontStyleEntry("en", "Flags"), new FontStyleEntry("de", "Flaggen"));
   }
}

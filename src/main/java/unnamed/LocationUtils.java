/*
 * Reports whether the platform has flagged a given location fix as a mock location.
 */
package unnamed;

import android.location.Location;

public abstract class LocationUtils {
    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }
}

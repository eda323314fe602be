/*
 * Binder interface for the multi-instance invalidation service, whose descriptor has its dollar
 * signs turned into dots when the class loads.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}

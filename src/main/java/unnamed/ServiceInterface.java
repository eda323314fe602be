package unnamed;

import android.os.IInterface;

/**
 * A marker type that adds no members to Android's Binder IInterface.
 */
public interface ServiceInterface extends IInterface {}

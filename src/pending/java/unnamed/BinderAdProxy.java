/*
 * Passes an IBinder and a string to its superclass constructor and implements RemoteAdService.
 */
package unnamed;

import android.os.IBinder;

public final class BinderAdProxy extends dramerex.ft
        implements RemoteAdService
{
    public BinderAdProxy(IBinder iBinder, String
                    str)
    {
        super(iBinder, str);
    }
}

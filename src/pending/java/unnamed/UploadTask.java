/*
 * A critical section that runs one of two Uploader operations for a transport context, chosen by
 * kind: 0 calls Uploader.e, any other value calls Uploader.a. The work happens only when execute
 * is invoked, and its result is returned unchanged.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadTask implements SynchronizationGuard.CriticalSection
{
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;
    
    public UploadTask(final Uploader uploader, final TransportContext transportContext, final int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }
    
    @Override
    public final Object execute() {
        final int kind = this.kind;
        final TransportContext transportContext = this.transportContext;
        final Uploader uploader = this.uploader;
        switch (kind) {
            case 0:
                return Uploader.e(uploader, transportContext);
            default: {
                return Uploader.a(uploader, transportContext);
            }
        }
    }
}

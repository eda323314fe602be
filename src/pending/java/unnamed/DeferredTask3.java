/*
 * Carries stored arguments for one of two deferred calls. Built with an Uploader, it serves as a
 * synchronization critical section through execute; built with a ConfigFetchHandler, it serves as
 * a Task continuation through then.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

// Lambda variant for Continuation and SynchronizationGuard.CriticalSection
public final class DeferredTask3 implements Continuation,
    SynchronizationGuard.CriticalSection {

    /**
     * Typed as Object so both constructors can share the fields; each method casts back, so
     * calling the method that doesn't match the constructor used throws ClassCastException.
     */
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public DeferredTask3(Uploader target, TransportContext payload, long timestamp) {
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public Object execute() {
        return Uploader.g((Uploader) target, (TransportContext) payload, timestamp);
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.e((ConfigFetchHandler) target, timestamp, (HashMap) payload, task);
    }

    public DeferredTask3(ConfigFetchHandler target, long timestamp, HashMap payload) {
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}

/*
 * Service that reports its own lifecycle to observers by posting events through a SlotHolder
 * controller as the platform calls its callbacks. Create maps to ON_CREATE, start and bind to
 * ON_START, and destroy to ON_STOP followed by ON_DESTROY. Each event is posted before the
 * superclass callback runs.
 */
package unnamed;
import androidx.lifecycle.LifecycleRegistry;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleService extends Service implements LifecycleOwner {
    public final SlotHolder lifecycleController = new SlotHolder(this);

    @Override
    public final Lifecycle getLifecycle() {
        // The controller's primary slot must hold a LifecycleRegistry, or this cast fails.
        return (LifecycleRegistry) this.lifecycleController.primary;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent fails here. Binding posts ON_START and returns no binder.
        intent.getClass();
        this.lifecycleController.postCallback(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        this.lifecycleController.postCallback(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP is posted ahead of ON_DESTROY, so observers pass through the stop step before
        // teardown.
        this.lifecycleController.postCallback(Lifecycle.Event.ON_STOP);
        this.lifecycleController.postCallback(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int i) {
        this.lifecycleController.postCallback(Lifecycle.Event.ON_START);
        super.onStart(intent, i);
    }
}

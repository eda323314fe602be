/*
 * Lifecycle observer whose behavior is fixed by the kind given at construction. Kind 0 cancels
 * pending input events on the activity's decor view when the activity stops. Every other kind
 * passes each event, together with its owner, to a static handler on the activity class.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final BaseComponentActivity activity;

    public ActivityLifecycleObserver(BaseComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create the decor view the way getDecorView would,
                        // so a window that never built one is skipped.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            }
            default:
                BaseComponentActivity.handleLifecycleEvent(activity, owner, event);
                break;
        }
    }
}

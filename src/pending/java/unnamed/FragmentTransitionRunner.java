/*
 * A no-argument task holding a fragment-related owner object, a container and a transition object;
 * which constructor ran decides its kind. Kind 0 starts a delayed transition on the container
 * through the owner's f helper. Kind 1 scans the owner's c list of AnimationInfo entries. If any
 * entry's operation is not ready, it starts the transition after a delay on the first entry's
 * target, using a new AnimationSignal, and then starts the signal. Otherwise it sets a listener on
 * the owner's q object.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FragmentTransitionRunner implements Function0 {
    public final int kind;
    public final ViewGroup container;
    public final Object data;
    public final androidx.fragment.app.g fragment;

    /**
     * Container before transition object selects kind 0.
     */
    public FragmentTransitionRunner(androidx.fragment.app.g androidxFragment, ViewGroup viewGroup, Object transitionEffect) {
        this.kind = 0;
        this.fragment = androidxFragment;
        this.container = viewGroup;
        this.data = transitionEffect;
    }

    /**
     * Transition object before container selects kind 1; the parameter types alone tell the two
     * constructors apart.
     */
    public FragmentTransitionRunner(androidx.fragment.app.g androidxFragment, Object transitionEffect, ViewGroup viewGroup) {
        this.kind = 1;
        this.fragment = androidxFragment;
        this.data = transitionEffect;
        this.container = viewGroup;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewGroup viewGroup = this.container;
        Object obj = this.data;
        androidx.fragment.app.g fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.f.beginDelayed(viewGroup, obj);
                break;
            default:
                ArrayList arrayList = fragment.c;
                TransitionHelper transitionHelper = fragment.f;
                boolean anyNotReady = false;
                for (int index = 0; index < arrayList.size(); index++) {
                    if (!((AnimationInfo) arrayList.get(index)).operation.ready) {
                        anyNotReady = true;
                        break;
                    }
                }
                // With an empty list the loop finds nothing, so the else branch runs and element 0
                // is never read.
                if (!(arrayList.isEmpty()) && anyNotReady) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Completing animating immediately");
                    }
                    AnimationSignal signal = new AnimationSignal();
                    transitionHelper.startTransitionAfterDelay(((AnimationInfo) arrayList.get(0)).operation.target, obj, signal, new SwitchRunnable2(20, fragment));
                    signal.start();
                } else {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Animating to start");
                    }
                    Object obj2 = fragment.q;
                    // getClass throws NullPointerException when q is null, before any listener is
                    // set.
                    obj2.getClass();
                    transitionHelper.setTransitionListener(obj2, new DispatchRunnable(28, fragment, viewGroup));
                }
                break;
        }
        return unit;
    }
}

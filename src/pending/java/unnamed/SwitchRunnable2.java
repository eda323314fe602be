/*
 * Runs one of two small actions, picked by an integer code, against an object given at
 * construction, so one Runnable type can be posted for either. Code 17 treats the target as a
 * CallbackRegistration: it tells its listener the key once and drops the registration from its
 * owner's list. Code 19 treats the target as a Ref.ObjectRef holding a Function0 and invokes it if
 * set. Any other code throws IllegalArgumentException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;
import com.google.common.util.concurrent.ClosingFuture;
import com.ixlefen.fakemessages.R;
import com.vanniktech.emoji.EmojiView;

import java.io.BufferedReader;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several small tasks, selected by taskId, against the given target.
public final class SwitchRunnable2 implements Runnable {
    /**
     * taskId picks the branch in run; the target's runtime type must match that branch, or the
     * cast there throws ClassCastException.
     */
    public final int taskId;
    public final Object target;

    public SwitchRunnable2(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        boolean expected = true;
        int index = 0;
        Object target = this.target;
        switch (taskId) {
            case 17:
                {
                    CallbackRegistration registration = (CallbackRegistration) target;
                    // The removed flag makes removal idempotent: the callback fires once and the
                    // registration is unlinked once.
                    if (!registration.removed) {
                        RemovalListener callback = registration.callback;
                        if (callback != null) {
                            callback.onRemoved(registration.key);
                        }
                        // Removal and the flag come after the callback, so if onRemoved throws,
                        // the registration stays listed and unmarked, and a later run calls the
                        // callback again.
                        registration.owner.registrations.remove(registration);
                        registration.removed = true;
                    }
                    return;
                }
            case 19:
                {
                    // The ref's element is read when run executes, not at construction, so
                    // whatever it holds at that moment is invoked; a null element does nothing.
                    Function0 supplier2 = (Function0) ((Ref.ObjectRef) target).element;
                    if (supplier2 != null) {
                        supplier2.invoke();
                    }
                    return;
                }
            // Codes other than 17 and 19 fail loudly instead of silently doing nothing.
            default:
                // The other kinds (Media3's event reporting among them) are in src/leftout.
                throw new IllegalArgumentException("No task of kind " + taskId);
        }
    }
}

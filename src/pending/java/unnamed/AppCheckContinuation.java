/*
 * Adapts DefaultFirebaseAppCheck static helpers to the Play services Task callback interfaces,
 * holding the instance they act on and a mode chosen at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public final class AppCheckContinuation implements Continuation, SuccessContinuation {
    public final int mode;
    public final DefaultFirebaseAppCheck appCheck;

    public AppCheckContinuation(DefaultFirebaseAppCheck defaultFirebaseAppCheck, int mode) {
        this.mode = mode;
        this.appCheck = defaultFirebaseAppCheck;
    }

    @Override
    public Object then(Task task) {
        // Mode 0 routes the completed task to a; any other mode routes it to d.
        switch (this.mode) {
            case 0: {
                return DefaultFirebaseAppCheck.a(this.appCheck, task);
            }
            default: {
                return DefaultFirebaseAppCheck.d(this.appCheck, task);
            }
        }
    }

    @Override
    public Task then(Object object) {
        // Success path: the result is cast to AppCheckToken, so any other result type throws
        // ClassCastException.
        return DefaultFirebaseAppCheck.c(this.appCheck, (AppCheckToken)object);
    }
}

/*
 * A Task continuation that passes the completed task, with the stored app-check instance and
 * force-refresh flag, to one of two static methods on DefaultFirebaseAppCheck and returns that
 * method's result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public final class AppCheckContinuation2 implements Continuation {
    public final int id;
    public final DefaultFirebaseAppCheck appCheck;
    public final boolean forceRefresh;

    public AppCheckContinuation2(DefaultFirebaseAppCheck defaultFirebaseAppCheck, boolean forceRefresh, int id) {
        this.id = id;
        this.appCheck = defaultFirebaseAppCheck;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object then(Task task) {
        int id = this.id;
        boolean forceRefresh = this.forceRefresh;
        DefaultFirebaseAppCheck appCheck = this.appCheck;
        // id 0 selects f; any other id, negative ones included, selects e.
        switch (id) {
            case 0:
                return DefaultFirebaseAppCheck.f(appCheck, forceRefresh, task);
            default:
                return DefaultFirebaseAppCheck.e(appCheck, forceRefresh, task);
        }
    }
}

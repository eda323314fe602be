/*
 * Runs when the remote binder dies. If the connection's j holds no value, each entry of list d
 * with a completion source fails with a RemoteException naming the connection, and d is cleared.
 * Then, while holding f's lock, every completion source in set e fails in the same way and e is
 * cleared. If j holds a value, control goes to Preconditions2.throwError instead.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final dramerex.pk3 connection;

    public BinderDeathRecipient(final dramerex.pk3 connection) {
        this.connection = connection;
    }

    @Override
    public final void binderDied() {
        final dramerex.pk3 connection = this.connection;
        final dramerex.sa logger = connection.b;
        logger.a("reportBinderDeath", new Object[0]);
        if (connection.j.get() == null) {
            connection.b.a("%s : Binder has died.", new Object[] { connection.c });
            final ArrayList d = connection.d;
            for (int size = d.size(), i = 0; i < size; ++i) {
                final dramerex.ef3 request = (dramerex.ef3) d.get(i);
                // A new exception is built for each request, so no two sources share one exception
                // instance.
                final RemoteException ex = new RemoteException(StringBuilders.appendBoth(connection.c, " : Binder has died.", new StringBuilder()));
                final TaskCompletionSource source = request.a;
                // Entries without a completion source are skipped but are still removed when the
                // list is cleared.
                if (source != null) {
                    source.trySetException(ex);
                }
            }
            connection.d.clear();
            synchronized (connection.f) {
                for (TaskCompletionSource taskCompletionSource : (HashSet<TaskCompletionSource>) connection.e) {
                    final String message = connection.c + " : Binder has died.";
                    taskCompletionSource.trySetException(new RemoteException(message));
                }
                connection.e.clear();
            }
            return;
        }
        Preconditions2.throwError();
    }
}

/*
 * Adapts a FirebaseRemoteConfig to the Play services task callbacks. then(Task) forwards to
 * FirebaseRemoteConfig.b, and then(Object) casts the value to Void and forwards to
 * FirebaseRemoteConfig.h, both with the stored config.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation, SuccessContinuation {

    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(this.config, task);
    }

    @Override
    public Task then(Object value) {
        return FirebaseRemoteConfig.h(this.config, (Void) value);
    }
}

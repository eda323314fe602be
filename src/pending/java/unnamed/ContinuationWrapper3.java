/*
 * Captures a target, an argument and a flag in one of two constructors, then forwards them, with
 * the incoming value, to a static method. The ad constructor pairs with apply(), which passes a
 * MotionEvent. The ConfigCacheClient constructor pairs with then(), which serves as a Task success
 * continuation. Calling the method that does not match the constructor casts the stored objects to
 * the wrong types and throws ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ContinuationWrapper3 implements SuccessContinuation, Mapper {
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public ContinuationWrapper3(com.applovin.impl.sdk.ad.b ad, MotionEvent motionEvent, boolean flag) {
        target = ad;
        argument = motionEvent;
        this.flag = flag;
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.z((com.applovin.impl.sdk.ad.b) this.target, (MotionEvent) this.argument,
                this.flag, (com.applovin.impl.n5) obj);
    }

    public ContinuationWrapper3(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        target = configCacheClient;
        this.flag = flag;
        argument = configContainer;
    }

    @Override
    public Task then(Object obj) {
        return ConfigCacheClient.a((ConfigCacheClient) this.target, this.flag, (ConfigContainer) this.argument, (Void) obj);
    }
}

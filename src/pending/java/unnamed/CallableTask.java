/*
 * A Callable whose call() dispatches on type to one of ten jobs, casting arg1 and arg2 to the
 * types that job expects. Cases 0 to 3 and 5 pass their arguments to Guava, Firebase Remote Config
 * and Vungle helpers. Case 4 loads a Lottie composition from an asset, case 6 resolves a Method
 * from encoded names, cases 7 and 8 compose signal strings from two engines, and the default case
 * writes an object to a file through a temporary file. type and both arguments are fixed at
 * construction, so a mismatched pair only shows up as a ClassCastException when call() runs.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.base.Supplier;
import com.google.common.io.Files;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int type;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object call() throws Exception {
        Method method = null;
        switch (type) {
            case 0: 
                return Callables.d((Supplier) arg1, (Callable) arg2);
            case 1: 
                return ConfigCacheClient.b((ConfigCacheClient) arg1, (ConfigContainer) arg2);
            case 2: 
                return FirebaseRemoteConfig.c((FirebaseRemoteConfig) arg1, (CustomSignals) arg2);
            case 3: 
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) arg1, (FirebaseRemoteConfigSettings) arg2);
            case 4: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) arg1;
                String str = (String) arg2;
                AnimationListener defaultListener = LottieAnimationView.n;
                // When the view's j flag is set, the third argument is "asset_" plus the asset
                // name; otherwise it is null.
                if (lottieAnimationView.j) {
                    Context context = lottieAnimationView.getContext();
                    HashMap cache = CompositionLoader.taskCache;
                    return CompositionLoader.fromAsset(context, str, "asset_" + str);
                }
                return CompositionLoader.fromAsset(lottieAnimationView.getContext(), str, null);
            }
            case 5: 
                // The callable is read from arg2 and the task from arg1, which matches how the
                // second constructor stores them.
                return com.vungle.ads.internal.executor.g.a((Callable) arg2, (TaskCallback) arg1);
            case 6: {
                dramerex.m02 loader = (dramerex.m02) arg1;
                dramerex.np3 methodSpec = (dramerex.np3) arg2;
                ClassLoader classLoader = loader.l;
                dramerex.yr3 decoder = loader.d;
                byte[] key = loader.k;
                String className = methodSpec.a;
                String methodName = methodSpec.b;
                Class[] parameterTypes = methodSpec.c;
                Exception e;
                try {
                    decoder.getClass();
                    // Both the class name and the method name are stored encoded and decoded with the same key
                    return classLoader.loadClass(new String(dramerex.yr3.a(className, key), dramerex.yr3.a)).getMethod(new String(dramerex.yr3.a(methodName, key), dramerex.yr3.a), parameterTypes);
                } catch (DecodingException ex) {
                    e = ex;
                } catch (ClassNotFoundException ex) {
                    e = ex;
                } catch (NoSuchMethodException ex) {
                    e = ex;
                } catch (NullPointerException ex) {
                    e = ex;
                }
                // All four caught failures take this one path. method is still null here, so null
                // is returned only if throwIllegalState returns normally.
                ErrorHelper.throwIllegalState(e);
                return method;
            }
            case 7: {
                dramerex.on3 signalSource = (dramerex.on3) arg1;
                Context context = (Context) arg2;
                dramerex.pw1 engine = signalSource.a.a();
                // A missing engine is logged with the null-handle event and yields an empty
                // string, never null.
                if (engine == null) {
                    signalSource.d.b(dramerex.is0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    return "";
                }
                String signals;
                // Holding the engine's lock keeps the build, serialization and optional clearing
                // of the map from interleaving with other users of the same engine.
                synchronized (engine) {
                    dramerex.wp0 state = engine.b;
                    dramerex.y14 trace = new dramerex.y14(dramerex.is0.EVENT_ID_DG_ENGINE_COMPOSE_STATE, state.c.b, state.c.a);
                    HashMap map = null;
                    try {
                        trace.b();
                        dramerex.ov3 collectors = state.b;
                        collectors.getClass();
                        HashMap map2 = new HashMap();
                        // Every tracker writes into the same fresh map before state.a receives it.
                        for (ViewTracker tracker : (Set<ViewTracker>) collectors.a) {
                            tracker.recordEvent(map2);
                        }
                        state.a(map2);
                        map = map2;
                    } finally {
                        trace.a();
                    }
                    // The fixed entries are added after the collectors run, so they replace any
                    // collected values under the keys "f", "ctx" and "aid".
                    map.put("f", "q");
                    map.put("ctx", context);
                    map.put("aid", null);
                    byte[] bytes = engine.a(map);
                    // The map is cleared after serialization only when the engine's d flag is set.
                    if (engine.d) {
                        map.clear();
                    }
                    signals = dramerex.pw1.a(bytes);
                }
                if (signals != null) {
                    return signals;
                }
                // A null serialized result is logged with its own event and also yields an empty
                // string.
                signalSource.d.b(dramerex.is0.EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS);
                return "";
            }
            case 8: {
                dramerex.sn3 signalSource = (dramerex.sn3) arg1;
                Context context2 = (Context) arg2;
                HashMap map3 = new HashMap();
                // map3 and the context are handed to a HtmlTextPoster of type 25 under the
                // compose-state event. a_4 then builds the result from map3, and map3 is cleared
                // before returning.
                signalSource.h.a(dramerex.is0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new HtmlTextPoster(25, signalSource, map3, context2));
                String signals = signalSource.a_4(map3);
                map3.clear();
                return signals;
            }
            default: {
                dramerex.vt0 store = (dramerex.vt0) arg1;
                Object obj = arg2;
                // Locking on the store serializes writes to the same file from different tasks.
                synchronized (store) {
                    Files.createParentDirs(store.a);
                    // Written to a temporary file first, then renamed over the target
                    File file = new File(store.a.getParent(), store.a.getName() + ".temp");
                    try {
                        // try-with-resources closes the stream before the rename, so the rename
                        // never works on a file still open for writing.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            store.c.a(obj, fileOutputStream);
                        }
                        // renameTo reports failure by returning false rather than throwing, so the
                        // failure is turned into an IOException here.
                        if (!file.renameTo(store.a)) {
                            throw new IOException("Failed to rename file.");
                        }
                    } catch (IOException e) {
                        // Any IOException removes the temporary file and is rethrown, and the
                        // target is replaced only by a successful rename.
                        file.delete();
                        throw e;
                    }
                }
                return null;
            }
        }
    }

    public CallableTask(int i, Object obj, Object obj2) {
        this.type = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /**
     * Fixes type 5, so call() always takes the executor branch for tasks built this way.
     */
    public CallableTask(Callable callable, com.vungle.ads.internal.executor.i executorTask) {
        this.type = 5;
        this.arg2 = callable;
        this.arg1 = executorTask;
    }
}

/*
 * Builds the main-thread coroutine dispatcher once, during static initialization. Candidate
 * factories come from a fixed one-element list, which is turned into a sequence and copied to a
 * list. If a factory is found and the main Looper exists, mainDispatcher wraps a handler
 * dispatcher made for that Looper. Otherwise CoroutineErrors.fail gets a message, and
 * mainDispatcher stays null if that call returns.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class DispatchersHolder {
    public static final CoroutineContext2 mainDispatcher;

    static {
        int systemFlag = SystemFlags.value;
        Object factory = null;
        String fastServiceLoader = null;
        try {
            // Under a security manager reading the property can throw SecurityException; that is
            // swallowed and the property is treated as absent.
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator candidates;
        try {
            candidates = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the candidate list surfaces as a
            // ServiceConfigurationError with the original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator it = Sequences.toList(Sequences.asSequence(candidates)).iterator();
        // the first candidate is used; any further ones are only null-checked
        if (it.hasNext()) {
            factory = it.next();
            if (it.hasNext()) {
                ((MainDispatcherFactory) factory).getClass();
                do {
                    ((MainDispatcherFactory) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        CoroutineContext2 dispatcher = null;
        // A null factory means the list was empty, which takes the missing-module branch.
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new CoroutineContext2(HandlerDispatchers.create(mainLooper), false);
            } else {
                CoroutineErrors.fail("The main looper is not available");
            }
        } else {
            CoroutineErrors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}

// Members of unnamed.ServiceProvider left out of the build: cases of invoke() that nothing constructs and that name SDK internals not in this build (okhttp's Android DNS, Crashlytics' workers).
package unnamed;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import okhttp3.android.AndroidDns;

public final class ServiceProvider implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 12:
                return AndroidDns.a();
            case 20:
                // Cases 20 to 22 return the Crashlytics worker instances.
                return CrashlyticsWorkers.Companion.c();
            case 21:
                return CrashlyticsWorkers.Companion.a();
            case 22:
                return CrashlyticsWorkers.Companion.b();
        }
    }
}

// Members of unnamed.ViewModelInitializer left out of the build: cases of invoke() that nothing constructs and that hold library internals (okhttp's internal DNS cache, two service-loader lists, Firebase sessions' data).
package unnamed;

import com.google.firebase.sessions.SessionData;
import okhttp3.internal.dns.RealDnsCache;

public final class ViewModelInitializer implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 10:
                return RealDnsCache.a();
            case 15:
                Iterator loadedAnts;
                try {
                    // Any failure while building the iterator surfaces as
                    // ServiceConfigurationError, the type ServiceLoader uses. constrainOnce allows
                    // a single pass, which toImmutableList consumes here.
                    loadedAnts = Arrays.asList(new FontProvider[]{new FontProvider()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequenceUtils.constrainOnce(SequenceUtils.asSequence(loadedAnts)));
            case 16:
                Iterator loadedInstances;
                try {
                    // An empty array gives an empty immutable list.
                    loadedInstances = Arrays.asList(new ServiceComponent[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequenceUtils.constrainOnce(SequenceUtils.asSequence(loadedInstances)));
            case 17:
                return SessionData.a();
        }
    }
}

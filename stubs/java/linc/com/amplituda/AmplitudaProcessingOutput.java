// Stand-in for the Amplituda library (linc.com.amplituda), which no registry here serves: own code
// with only the members this app calls. Holds a decoding's amplitudes or its error.
package linc.com.amplituda;

import java.util.Collections;
import java.util.List;

public final class AmplitudaProcessingOutput<T> {
    private final T source;
    private final List<Integer> amplitudes;
    private final Exception error;

    AmplitudaProcessingOutput(T source, List<Integer> amplitudes, Exception error) {
        this.source = source;
        this.amplitudes = amplitudes;
        this.error = error;
    }

    /** Hands the error, if any, to the listener; an error gives an empty list of amplitudes. */
    public AmplitudaResult<T> get(AmplitudaErrorListener errorListener) {
        if (error != null && errorListener != null) {
            errorListener.onError(error);
        }
        return new AmplitudaResult<>(source, error == null ? amplitudes : Collections.<Integer>emptyList());
    }
}

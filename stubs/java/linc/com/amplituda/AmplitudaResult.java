// Stand-in for the Amplituda library (linc.com.amplituda), which no registry here serves: own code
// with only the members this app calls. The amplitudes decoded from one audio source.
package linc.com.amplituda;

import java.util.List;

public final class AmplitudaResult<T> {
    private final T source;
    private final List<Integer> amplitudes;

    AmplitudaResult(T source, List<Integer> amplitudes) {
        this.source = source;
        this.amplitudes = amplitudes;
    }

    public T getAudioSource() {
        return source;
    }

    public List<Integer> amplitudesAsList() {
        return amplitudes;
    }
}

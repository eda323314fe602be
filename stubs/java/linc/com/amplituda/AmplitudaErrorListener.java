// Stand-in for the Amplituda library (linc.com.amplituda), which no registry here serves: own code
// with only the members this app calls. Told when decoding an audio source fails.
package linc.com.amplituda;

public interface AmplitudaErrorListener {
    void onError(Exception exception);
}

/*
 * Callback receiving a timestamp together with a ParsableByteArray of data.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(long timestamp, androidx.media3.common.util.ParsableByteArray data);
}

/*
 * Render callback that applies a seek map, resets, and creates per-size frame outputs.
 */
package unnamed;

public interface RenderCallback {
    /**
     * Shared placeholder instance.
     */
    PlaceholderCallback DEFAULT = new PlaceholderCallback(0);

    void apply(SeekMap seekMap);

    void reset();

    TrackSampleOutput createFrame(int width, int height);
}

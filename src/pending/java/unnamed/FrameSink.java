/*
 * Reads a message at a position; skips are optional no-ops.
 */
package unnamed;

public interface FrameSink {


    int readAt(TreeElement message, int pos);
    default void onSkip(TreeElement message,int len){};
}

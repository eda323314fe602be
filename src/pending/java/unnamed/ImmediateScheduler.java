/*
 * Single shared instance of a CodedReader subclass adding no behavior.
 */
package unnamed;

public final class ImmediateScheduler extends CodedReader {
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();
}

/*
 * Lifecycle owner that produces a flag value through a call taking an explicit continuation frame.
 */
package unnamed;

public interface SuspendFlagSource extends LifecycleOwner {
   Object fetchFlag(boolean flag, SuspendFrame continuation);
}

/*
 * Holds tuning values and marker objects for a segmented semaphore, all fixed at class load.
 * MAX_SPIN_CYCLES and SEGMENT_SIZE come from system properties, defaulting to 100 and 16. The four
 * SemaphorePermit markers are separate objects, each named for its state.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
       public static final int MAX_SPIN_CYCLES;
       public static final SemaphorePermit PERMIT;
       public static final SemaphorePermit TAKEN;
       public static final SemaphorePermit BROKEN;
       public static final SemaphorePermit CANCELLED;
       public static final int SEGMENT_SIZE;

       static {
          // Setting kotlinx.coroutines.semaphore.maxSpinCycles before this class loads overrides
          // the default of 100.
          MAX_SPIN_CYCLES = SystemPropsKt.systemProp$default("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12, null);
          PERMIT = new SemaphorePermit("PERMIT", 3);
          TAKEN = new SemaphorePermit("TAKEN", 3);
          BROKEN = new SemaphorePermit("BROKEN", 3);
          CANCELLED = new SemaphorePermit("CANCELLED", 3);
          SEGMENT_SIZE = SystemPropsKt.systemProp$default("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12, null);
       }
}

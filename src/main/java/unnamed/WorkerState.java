/*
 * Five worker states, whose declared order fixes each constant's ordinal().
 */
package unnamed;

public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}

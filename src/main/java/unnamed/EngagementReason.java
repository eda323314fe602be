/*
 * The reasons passed to EngagementTracker; it counts both the same way.
 */
package unnamed;

/**
 * Why an engagement was recorded.
 */
public enum EngagementReason {
    INTERACTION,
    GOAL_COMPLETED
}

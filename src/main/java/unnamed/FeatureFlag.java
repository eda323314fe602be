/*
 * Enum with a single constant, MergePathsApi19, and an empty constructor.
 */
package unnamed;

public enum FeatureFlag {
    MergePathsApi19;

    FeatureFlag() {
    }
}

/*
 * Implements ProbeListener without declaring any members of its own.
 */
package unnamed;

public final class NoOpProbeListener implements ProbeListener {
}

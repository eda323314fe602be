/*
 * Network check that reports the network as available on every call.
 */
package unnamed;

public final class AlwaysTrueCheck implements NoNetworkObserver {
	@Override
	public final boolean isNetworkAvailable() {
		return true;
	}
}

package unnamed;

/** Where a preloaded full-screen ad stands: idle (none), loading, or ready to show. */
public abstract class AdLoadState {
}

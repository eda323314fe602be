package unnamed;

/**
 * Callback given a native-library UnsatisfiedLinkError and an array of loader objects, returning a
 * boolean.
 */
public interface LibraryLoadRetryHandler {
    boolean handleLoadError(UnsatisfiedLinkError unsatisfiedLinkError, com.facebook.soloader.x[] sources);
}

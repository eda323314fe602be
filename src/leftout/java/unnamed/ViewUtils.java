// Member of unnamed.ViewUtils left out of the build: closeQuietly takes the copied media3 DataSource
// (unnamed.DataSource), whose only callers are the left-out library copies CachingLoader and HttpDataLoader.

    /** Closes the source if there is one, ignoring a failure to close. */
    public static void closeQuietly(DataSource dataSource) {
        // Only IOException is swallowed; a runtime exception from close still reaches the caller.
        try {
            // A null source returns at once without any call.
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException ignored) {
            // Nothing to do: the data was already read or the load failed anyway.
        }
    }

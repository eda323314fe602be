/*
 * Mutable settings holder whose retryCount starts at -1 and sourceType at
 * CRONET_SOURCE_UNSPECIFIED; other fields start at zero or null.
 */
package unnamed;

public final class UrlRequestConfig {

    public UrlSource primary;
    public UrlSource fallback;
    public Boolean cacheable;
    public int priority;
    public int retryCount = -1;
    public int attempts;
    public long startTime;

    public CronetSource sourceType = CronetSource.CRONET_SOURCE_UNSPECIFIED;
}

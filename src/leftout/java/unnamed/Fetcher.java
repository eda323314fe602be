/*
 * Reads a FetchResponse from view bindings; reading may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Fetcher {
    FetchResponse read(ViewBindings viewBindings) throws IOException;
}

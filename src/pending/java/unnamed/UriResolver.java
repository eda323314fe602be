/*
 * Resolves a Uri with load options into an object and may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriResolver {
    Object resolve(Uri uri, LoadOptions decodeOptions)
            throws IOException;
}

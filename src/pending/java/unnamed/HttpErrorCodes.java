/*
 * Exposes a fixed, static set of seven HTTP status codes as an HttpCodeFilter.
 */
package unnamed;

import java.util.Set;

public final class HttpErrorCodes implements HttpCodeFilter {
    public static final Set httpErrorCodes = ArrayUtils.asSet(
            new Integer[]{300, 301, 404, 405, 410, 414, 501}
    );
}

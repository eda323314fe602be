/*
 * Feeds a byte range into several message digests and reports total size.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException;

    long size();
}

/*
 * Storage contract for a file cache: look up, insert, list and remove entries by resource ID,
 * clear everything, and report whether storage is external.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

public interface FileCacheStorage {
    void clear();

    AdLoadListener insert(String resourceId, CacheRequestInfo info) throws IOException;

    com.facebook.binaryresource.a getResource(String resourceId, CacheRequestInfo info) throws StorageAccessException;

    boolean isExternal();

    Collection getEntries() throws StorageAccessException;

    long remove(StorageEntry entry) throws StorageAccessException;
}

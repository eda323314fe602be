/*
 * Defines a readable source that is opened with a request spec, reports its Uri, takes transfer
 * listeners and can be closed, with response headers empty by default.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends ByteReader {
    void close() throws FileSourceException, ContentSourceException, RawResourceException, AssetSourceException, CacheSourceException;

    void addTransferListener(TransferObserver transferListener);


    /**
     * Sources that have no headers inherit this empty map.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    long open(DataRequestSpec dataSpec) throws UnsupportedEncodingException, MediaParseException, SourceOpenException;
}

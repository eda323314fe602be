/*
 * Exception carrying a message, its IOException cause and a status code.
 */
package unnamed;

import java.io.IOException;

public final class DownloadException extends BaseIoException {
    public DownloadException(String message, IOException io, int statusCode) {
        super(message, io, statusCode);
    }
}

/*
 * An IOException that only carries a message, for input whose content is malformed.
 */
package unnamed;

import java.io.IOException;

public final class FileFormatException extends IOException {
    public FileFormatException(String message) {
        super(message);
    }
}

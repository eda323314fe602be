/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ImageSaveException extends AndroidRuntimeException {
    public ImageSaveException(String message) {
        super(message);
    }
}

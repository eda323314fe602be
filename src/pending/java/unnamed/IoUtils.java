package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Closes an input stream without letting an IOException escape. A null stream is ignored, and a
 * failure on close is logged at WARNING through the class logger and then swallowed.
 */
public abstract class IoUtils {
    public static final Logger LOGGER = Logger.getLogger(IoUtils.class.getName());

    public static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // The inner handler only guards against an exception that cannot occur here.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
                } catch (IOException impossible) {
                    ErrorUtils.handle(impossible);
                    return;
                }
            }
        }
    }
}

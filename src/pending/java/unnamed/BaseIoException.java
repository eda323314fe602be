/*
 * An I/O error type carrying a numeric error code plus a subCode. The factory picks the code from
 * the kind of IOException.
 */
package unnamed;

import com.google.common.base.Ascii;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class BaseIoException extends DataSourceError {
    public final int subCode;

    public BaseIoException() {
        super(2008);
        this.subCode = 1;
    }

    public BaseIoException(String baseIoException, IOException s, int i3) {
        // A code of 2000 is always stored as 2001 here, and subCode is fixed at 1.
        super(baseIoException, s, i3 == 2000 ? 2001 : i3);
        this.subCode = 1;
    }

    public BaseIoException(IOException cause, int errorCode, int subCode) {
        // 2000 becomes 2001 only when subCode is 1. For example, (cause, 2000, 2) keeps 2000.
        super(errorCode == 2000 && subCode == 1 ? 2001 : errorCode, cause);
        this.subCode = subCode;
    }

    public static BaseIoException fromIOException(IOException asdd, int x) {
        int i;
        String lowerCase = asdd.getMessage();

        // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
        // first. If the order were swapped, timeouts would get 1004.
        if (asdd instanceof SocketTimeoutException) {
            i = 2002;
        } else if (asdd instanceof InterruptedIOException) {
            i = 1004;
        } else if (lowerCase != null && Ascii.toLowerCase(lowerCase).matches("cleartext.*not permitted.*")) {
            i = 2007;
        } else {
            i = 2001;
        }
        // This branch returns the CleartextBlockedException subclass, and the argument x is not
        // passed to it.
        if (i == 2007) {
            return new CleartextBlockedException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", asdd, 2007);
        }
        return new BaseIoException(asdd, i, x);
    }
}

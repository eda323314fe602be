/*
 * Wraps a Uri together with a string form of it, so the pair can serve as a value key. Two keys
 * are equal only when both parts are equal, and the hash is built from both parts to match.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class UriKey {

    public final Uri uri;

    public final String uriString;

    /**
     * The string part comes from uri.toString(), so passing a null Uri here throws a
     * NullPointerException. The two-argument constructor accepts any pair, including a string that
     * differs from the Uri's text.
     */
    public UriKey(Uri uri) {
        this(uri, uri.toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriKey)) {
            return false;
        }
        UriKey uriKey = (UriKey) obj;
        // Objects.equals treats two nulls as equal, so keys built with null parts still compare
        // consistently with hashCode.
        if (!Objects.equals(this.uri, uriKey.uri) || !Objects.equals(this.uriString, uriKey.uriString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.uri, this.uriString});
    }

    public UriKey(Uri uri, String str) {
        this.uri = uri;
        this.uriString = str;
    }
}

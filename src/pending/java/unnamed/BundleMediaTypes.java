/*
 * Reads the MediaType parcelable stored under key_media_type; this typed overload needs Android
 * API 33 or later.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleMediaTypes
{
    public static final Object getMediaType(final Bundle bundle) {
        return bundle.getParcelable("key_media_type", MediaType.class);
    }
}

/*
 * A protobuf-lite message builder that only passes its owning message to the base builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdLoaderExtras extends GeneratedMessageLite.Builder
{
    public AdLoaderExtras(final GeneratedMessageLite owner) {
        super(owner);
    }
}

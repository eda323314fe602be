/*
 * Protobuf-lite builder that passes the message it builds to the base Builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdLoaderCallback extends GeneratedMessageLite.Builder {
    public AdLoaderCallback(GeneratedMessageLite owner) {
        super(owner);
    }
}

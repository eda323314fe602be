/*
 * Gives a public constructor to a protobuf-lite builder seeded with the given message.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdComponentBuilderWrapper extends GeneratedMessageLite.Builder {
	public AdComponentBuilderWrapper(GeneratedMessageLite adComponent) {
		super(adComponent);
	}
}

/*
 * Protobuf-lite builder whose constructor just passes the given message to the base class.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdapterBinder extends GeneratedMessageLite.Builder {
    public AdapterBinder(GeneratedMessageLite delegate) {
        super(delegate);
    }
}

/*
 * Protobuf lite builder whose setter first copies the message on write, then stores the given long
 * on the record it wraps.
 */
package unnamed;

import dramerex.as0;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class ProtoTimestampBuilder extends GeneratedMessageLite.Builder {
    public ProtoTimestampBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        as0 record = (as0) this.instance;
        as0.e(record, as0.d(record) | 2);
        as0.f(record, j);
    }
}

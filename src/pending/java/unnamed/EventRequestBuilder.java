/*
 * Protobuf-lite builder whose setters each change one field of the fq2 message it wraps. Each
 * setter first calls copyOnWrite, so a message already handed out by build is not changed. It then
 * ORs its own bit into the value read by fq2.d and writes it back through fq2.f.
 */
package unnamed;

import dramerex.eq2;
import dramerex.fq2;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class EventRequestBuilder extends GeneratedMessageLite.Builder {
    public final void setRequestCount(int count) {
        copyOnWrite();
        fq2 message = (fq2) this.instance;
        // Each setter uses a different bit (1, 4, 8, 0x20, 0x40), so ORing keeps the bits set by
        // earlier calls.
        fq2.f(message, fq2.d(message) | 0x40);
        fq2.e(message, count);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        fq2 message = (fq2) this.instance;
        fq2.f(message, fq2.d(message) | 0x20);
        fq2.m(message, timestamp);
    }

    public final void setEventType(eq2 type) {
        copyOnWrite();
        fq2 message = (fq2) this.instance;
        // The enum's protobuf number is stored rather than the enum itself; here the bit is set
        // after the value, the reverse of the other setters.
        fq2.i(message, type.getNumber());
        fq2.f(message, fq2.d(message) | 4);
    }

    public final void setFlag(boolean flag) {
        copyOnWrite();
        fq2 message = (fq2) this.instance;
        fq2.f(message, fq2.d(message) | 1);
        fq2.g(message, flag);
    }

    public final void setLimit(int limit) {
        copyOnWrite();
        fq2 message = (fq2) this.instance;
        fq2.f(message, fq2.d(message) | 8);
        fq2.l(message, limit);
    }

    public EventRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

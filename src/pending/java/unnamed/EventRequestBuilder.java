package unnamed;

import dramerex.eq2;
import dramerex.fq2;
import dramerex.z11;
import dramerex.z11$a;

/**
 * Each setter sets a presence bit in the message's bit field next to the value: flag 1, event type
 * 4, limit 8, timestamp 0x20, request count 0x40.
 */
public final class EventRequestBuilder extends z11$a {
    public final void setRequestCount(int count) {
        // Called before every write to the held message.
        d$4();
        fq2 message = (fq2) this.b;
        fq2.f(message, fq2.d(message) | 0x40);
        fq2.e(message, count);
    }

    public final void setTimestamp(long timestamp) {
        d$4();
        fq2 message = (fq2) this.b;
        fq2.f(message, fq2.d(message) | 0x20);
        fq2.m(message, timestamp);
    }

    public final void setEventType(eq2 type) {
        d$4();
        fq2 message = (fq2) this.b;
        fq2.i(message, type.getNumber());
        fq2.f(message, fq2.d(message) | 4);
    }

    public final void setFlag(boolean flag) {
        d$4();
        fq2 message = (fq2) this.b;
        fq2.f(message, fq2.d(message) | 1);
        fq2.g(message, flag);
    }

    public final void setLimit(int limit) {
        d$4();
        fq2 message = (fq2) this.b;
        fq2.f(message, fq2.d(message) | 8);
        fq2.l(message, limit);
    }

    public EventRequestBuilder(z11 defaultInstance) {
        super(defaultInstance);
    }
}

package unnamed;

import dramerex.as0;
import dramerex.z11;
import dramerex.z11$a;

public final class ProtoTimestampBuilder extends z11$a {
    public ProtoTimestampBuilder(z11 message) {
        super(message);
    }

    /**
     * The mask is OR'ed with 2, so bits already set in it stay set.
     */
    public final void setTimestamp(long j) {
        d$4();
        as0 record = (as0) this.b;
        as0.e(record, as0.d(record) | 2);
        as0.f(record, j);
    }
}

/*
 * An immutable snapshot of a Uri request: the source, Uri, extras and three long values, plus a
 * creation time. It is built from a UriSnapshotBuilder, and copy turns it back into a builder
 * holding the same values for modification.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UriSnapshot {
    public static final AtomicLong idCounter = new AtomicLong();
    public final long createdAt;

    public final Source source;

    public final Uri uri;

    public final Map extras;
    public final long length;
    public final long offset;
    public final long limit;

    /**
     * Fields are assigned directly, so the extras map is shared with the builder rather than
     * copied.
     */
    public UriSnapshot(UriSnapshotBuilder builder) {
        this.createdAt = builder.createdAt;
        this.source = builder.source;
        this.uri = builder.uri;
        this.extras = builder.extras;
        this.length = builder.length;
        this.offset = builder.offset;
        this.limit = builder.limit;
    }

    /**
     * new UriSnapshot(copy()) gives equal field values. Both snapshots and the builder still refer
     * to the same extras map.
     */
    public final UriSnapshotBuilder copy() {
        UriSnapshotBuilder builder = new UriSnapshotBuilder();
        builder.createdAt = this.createdAt;
        builder.source = this.source;
        builder.uri = this.uri;
        builder.extras = this.extras;
        builder.length = this.length;
        builder.offset = this.offset;
        builder.limit = this.limit;
        return builder;
    }
}

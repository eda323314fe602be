/*
 * Wraps an optional WriteResponse in a final field, and equality, hash and text all come from that
 * response alone. EMPTY and the no-argument constructor hold null.
 */
package unnamed;

public final class WriteResult {

    public static final WriteResult EMPTY = new WriteResult();

    public final WriteResponse response;

    public WriteResult() {
        this.response = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteResult)) {
            return false;
        }
        return KotlinChecks.areEqual(this.response, ((WriteResult) obj).response);
    }

    @Override
    public final int hashCode() {
        WriteResponse writeResponse = this.response;
        // A null response hashes to 0, so all results without a response share one hash.
        if (writeResponse == null) {
            return 0;
        }
        return writeResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ')';
    }

    public WriteResult(WriteResponse writeResponse) {
        this.response = writeResponse;
    }
}

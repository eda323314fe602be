/*
 * Serializable wrapper around one result value. A FailureResult value stands for a failure and
 * anything else, null included, for a success. Equality and hashing follow the wrapped value
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Outcome implements Serializable {
    public final Object value;

    public Outcome(final Object value) {
        this.value = value;
    }

    /**
     * This method is static and takes the raw value, not an Outcome. It returns the exception
     * inside a FailureResult and null for anything else, including null.
     */
    public static final Throwable exceptionOrNull(final Object o) {
        Throwable exception = null;
        if (o instanceof FailureResult) {
            exception = ((FailureResult) o).exception;
        }
        return exception;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof Outcome && Intrinsics.areEqual(this.value, ((Outcome) o).value);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // A null value hashes to 0, matching the null-safe comparison in equals.
        if (this.value == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.value.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        String string;
        // A failure prints through FailureResult's own toString. Anything else prints as
        // Success(value), such as Success(42) or Success(null).
        if (this.value instanceof FailureResult) {
            string = ((FailureResult) this.value).toString();
        }
        else {
            final StringBuilder sb = new StringBuilder();
            sb.append("Success(");
            sb.append(this.value);
            sb.append(')');
            string = sb.toString();
        }
        return string;
    }
}

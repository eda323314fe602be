/*
 * Serializable failure value wrapping a Throwable; equality, hash code and text all follow the
 * wrapped exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult
implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable throwable) {
        // getClass() throws NullPointerException for a null argument, so exception is never null,
        // which hashCode relies on.
        throwable.getClass();
        this.exception = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FailureResult) {
            Throwable throwable = ((FailureResult)object).exception;
            if (ObjectUtils.areEqual(this.exception, throwable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}

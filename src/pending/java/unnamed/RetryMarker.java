/*
 * A stateless ControlSignal. Any two RetryMarker instances are equal and share a hash taken from
 * the class name, and each prints as Retry.
 */
package unnamed;

public final class RetryMarker extends ControlSignal {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return RetryMarker.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}

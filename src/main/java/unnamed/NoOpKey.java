/*
 * Key type whose static initializer calls ParcelUtils.of and Dispatcher.keyFor at class load;
 * equals is true for the same reference and false for non-NoOpKey objects.
 */
package unnamed;

public final class NoOpKey {
    static {
        ParcelUtils.of(0, 1, 2, 3, 4);
        Dispatcher.keyFor(5);
        Dispatcher.keyFor(6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof NoOpKey) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

/*
 * Shared result provider whose resolve answers every request with null.
 */
package unnamed;

public final class NullResultProvider extends ResultProvider {

    public static final NullResultProvider INSTANCE = new NullResultProvider();

    @Override
    public final Object resolve(ResultRequest request) {
        return null;
    }
}

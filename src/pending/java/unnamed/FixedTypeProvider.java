/*
 * Type provider that keeps a Format and always reports one fixed integer as its type.
 */
package unnamed;

public final class FixedTypeProvider implements TypeProvider {

    public final Format delegate;

    public FixedTypeProvider(Format format) {
        this.delegate = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}

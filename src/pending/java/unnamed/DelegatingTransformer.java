/*
 * Adds nothing to BaseTransformer beyond passing the delegate to its constructor.
 */
package unnamed;

public final class DelegatingTransformer extends BaseTransformer {

    public DelegatingTransformer(TransformerDelegate delegate) {
        super(delegate);
    }
}

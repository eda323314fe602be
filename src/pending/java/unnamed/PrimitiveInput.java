/*
 * Input that exposes a single StringAppendable value under the tag primitive and reports zero
 * items for any descriptor.
 */
package unnamed;

public final class PrimitiveInput extends BaseInput {
    public final StringAppendable primitive;

    public PrimitiveInput(BaseTask baseTask, StringAppendable primitive, String str) {
        super(baseTask, str);
        this.primitive = primitive;
        tags.add("primitive");
    }

    @Override
    public StringAppendable findByTag(String str) {
        // Tag matching is exact and case-sensitive, and a null tag throws NullPointerException
        // here.
        if (str.equals("primitive")) {
            return this.primitive;
        }
        // Any other tag goes to Errors.fail; null is returned only if that call returns normally.
        Errors.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public StringAppendable getPrimitive() {
        return this.primitive;
    }

    @Override
    public int countItems(SerialDescriptor serialDescriptor) {
        return 0;
    }
}

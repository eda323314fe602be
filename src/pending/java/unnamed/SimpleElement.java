/*
 * Coroutine context element carrying a BaseOptions value; every instance reports the same static
 * Key, and get, minusKey and plus are delegated to CommonHelpers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class SimpleElement implements CoroutineContext.Element {

    public static final EnumConverters Key;
    public final BaseOptions element;

    static {
        Key = new EnumConverters();
    }

    public SimpleElement(BaseOptions element) {
        super();
        this.element = element;
    }

    @Override
    public final Object fold(Object object, Function2 c) {
        // As a single element, fold applies the operation once, with itself.
        return c.invoke(object, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CommonHelpers.getElement(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // One Key for all instances, so lookups by SimpleElement.Key do not tell instances apart.
        return SimpleElement.Key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CommonHelpers.minusElementKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CommonHelpers.plusContext(this, context);
    }
}

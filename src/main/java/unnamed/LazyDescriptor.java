/*
 * Answers every SerialDescriptor query by forwarding it to the descriptor returned by the given
 * provider. Kotlin's lazy runs the provider on the first query and then caches the result, so all
 * later calls see the same instance.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Lazy proxy that delays access to the provider's descriptor until the first call.
 */
public final class LazyDescriptor implements SerialDescriptor {
    public final Lazy delegateHolder;

    public LazyDescriptor(Function0 delegateProvider) {
        // LazyKt.lazy with no mode argument is synchronized, so concurrent first queries still run
        // the provider only once. If the provider throws, the next query runs it again.
        delegateHolder = LazyKt.lazy(delegateProvider);
    }

    /**
     * Each forwarding method calls this. The cast throws ClassCastException if the provider
     * returns something that is not a SerialDescriptor.
     */
    public final SerialDescriptor getDelegate() {
        return (SerialDescriptor) delegateHolder.getValue();
    }

    @Override
    public final int getElementIndex(String name) {
        return getDelegate().getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return getDelegate().getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return getDelegate().getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override
    public final ScopeProvider getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }
}

/*
 * Wraps a one-argument Kotlin function as a LiveData Observer: each value from onChanged goes
 * straight to the function, and the function's result is dropped.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * A LiveData observer that hands each value to a Kotlin function; kind tells the call sites
 * apart and changes nothing.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash code come from the wrapped function alone, so two adapters over the
        // same function are equal even when their kind differs. A lookup by equality, as when
        // removing an observer, can therefore use a new adapter.
        return other instanceof ObserverAdapter && function.equals(((ObserverAdapter) other).function);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}

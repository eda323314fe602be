/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. onChanged passes each value it
 * receives straight to the stored function, whatever kind holds. equals and hashCode are both
 * derived from the function returned by getFunctionDelegate, so two wrappers that hold the same
 * function compare equal and hash alike even when their kind values differ. For example, kinds 3
 * and 7 wrapping one function instance give equals true and the same hash. Equality-based
 * collections therefore treat such wrappers as a single entry.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

/**
 * Wraps a function; every kind forwards to it, and equality follows the wrapped function.
 */
public final class FunctionWrapper implements Observer, FunctionDelegated {
    /**
     * Selector read by every switch below. Each branch, including default, does the same thing, so
     * any int value is accepted and none changes the behaviour.
     */
    public final int kind;
    /**
     * Callback that receives each observed value; its own equals and hashCode decide this
     * wrapper's. It must be non-null for onChanged and hashCode, which call it without a null
     * check.
     */
    public final Function1 function;

    /**
     * Stores both arguments exactly as given, with no range check on kind and no null check on
     * function.
     */
    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * LiveData calls this with each new value. The value, which may be null, goes to the function
     * unchanged, and the function's return value is discarded.
     */
    @Override
    public final void onChanged(Object value) {
        // Reads both final fields into locals once before dispatch, so every branch sees the
        // values fixed at construction.
        int kind = this.kind;
        Function1 function = this.function;
        // Cases 0 through 28 and default all invoke the function with the same value, so kind 12
        // and kind -1 make an identical call. An exception thrown by the function propagates out
        // of onChanged to its caller.
        switch(kind) {
            case 0:
                function.invoke(value);
                break;
            case 1:
                function.invoke(value);
                break;
            case 2:
                function.invoke(value);
                break;
            case 3:
                function.invoke(value);
                break;
            case 4:
                function.invoke(value);
                break;
            case 5:
                function.invoke(value);
                break;
            case 6:
                function.invoke(value);
                break;
            case 7:
                function.invoke(value);
                break;
            case 8:
                function.invoke(value);
                break;
            case 9:
                function.invoke(value);
                break;
            case 10:
                function.invoke(value);
                break;
            case 11:
                function.invoke(value);
                break;
            case 12:
                function.invoke(value);
                break;
            case 13:
                function.invoke(value);
                break;
            case 14:
                function.invoke(value);
                break;
            case 15:
                function.invoke(value);
                break;
            case 16:
                function.invoke(value);
                break;
            case 17:
                function.invoke(value);
                break;
            case 18:
                function.invoke(value);
                break;
            case 19:
                function.invoke(value);
                break;
            case 20:
                function.invoke(value);
                break;
            case 21:
                function.invoke(value);
                break;
            case 22:
                function.invoke(value);
                break;
            case 23:
                function.invoke(value);
                break;
            case 24:
                function.invoke(value);
                break;
            case 25:
                function.invoke(value);
                break;
            case 26:
                function.invoke(value);
                break;
            case 27:
                function.invoke(value);
                break;
            case 28:
                function.invoke(value);
                break;
            // Catches every kind outside 0 to 28, including negative values, and still forwards
            // the value.
            default:
                function.invoke(value);
        }

    }

    /**
     * Equality ignores kind and the concrete class. Any object that implements both Observer and
     * FunctionDelegated matches when its delegate equals this one's.
     */
    @Override
    public final boolean equals(Object other) {
        // result is the value returned. delegatesEqual holds the delegate comparison and is read
        // only after a break out of block matched.
        boolean result;
        boolean delegatesEqual;
        // Breaking out of block computed jumps straight to the return; this is the mismatch path,
        // where result is already false.
        computed: {
            // Breaking out of block matched falls through to the step that copies delegatesEqual
            // into result.
            matched: {
                int kind = this.kind;
                switch(kind) {
                    case 0:
                        // Both interface checks must pass. instanceof is false for null, so
                        // equals(null) returns false.
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            // Intrinsics.areEqual is a null-safe comparison that calls equals on
                            // the first argument when it is non-null. For example, if this wraps f
                            // and other is a FunctionWrapper of kind 9 also wrapping f, the answer
                            // is true.
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            // Skips the result = false step below and lands on the copy of
                            // delegatesEqual into result.
                            break matched;
                        }

                        // An object that does not implement both interfaces is never equal to this
                        // wrapper.
                        result = false;
                        // Exits past the copy step and returns false without reading
                        // delegatesEqual.
                        break computed;
                    case 1:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 2:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 3:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 4:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 5:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 6:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 7:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 8:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 9:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 10:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 11:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 12:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 13:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 14:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 15:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 16:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 17:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 18:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 19:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 20:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 21:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 22:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 23:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 24:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 25:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 26:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 27:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    case 28:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                    // Kinds outside 0 to 28 use the same comparison as every numbered case.
                    default:
                        if (other instanceof Observer && other instanceof FunctionDelegated) {
                            delegatesEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegated)other).getFunctionDelegate());
                            break matched;
                        }

                        result = false;
                        break computed;
                }
            }

            // Reached only through a break out of block matched, so delegatesEqual has always been
            // assigned by this point.
            result = delegatesEqual;
        }

        // Returns false for a non-matching type, and otherwise whether the two delegates are
        // equal.
        return result;
    }

    /**
     * Exposes the stored function as the delegate that equals and hashCode compare. It returns the
     * same field for every kind.
     */
    @Override
    public final Function getFunctionDelegate() {
        int kind = this.kind;
        return function;
    }

    /**
     * The hash is the delegate's own hash for every kind, which keeps hashCode consistent with
     * equals, since equals also compares only the delegates. A null function makes this throw
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        // value first holds kind only to pick a branch; every branch then overwrites it with the
        // delegate's hash.
        int value = this.kind;
        // Example: a wrapper of kind 5 around function f returns f.hashCode(), and one of kind 40
        // around f takes the default branch and returns the same number.
        switch(value) {
            case 0:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 1:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 2:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 3:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 4:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 5:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 6:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 7:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 8:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 9:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 10:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 11:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 12:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 13:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 14:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 15:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 16:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 17:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 18:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 19:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 20:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 21:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 22:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 23:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 24:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 25:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 26:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 27:
                value = this.getFunctionDelegate().hashCode();
                break;
            case 28:
                value = this.getFunctionDelegate().hashCode();
                break;
            // Kinds above 28 or below 0 get the same result, so kind never affects the hash.
            default:
                value = this.getFunctionDelegate().hashCode();
        }

        // Returns the delegate's hash with no kind mixed in, so wrappers that differ only in kind
        // share a hash and, being equal, count as one entry in hash-based collections.
        return value;
    }
}

/*
 * Predicate whose test(input) depends on kind, with argument as its second operand. Kind 0 is true
 * when input is not the same object as argument. Kind 1 is true when argument is a strict ancestor
 * along input's parent links. Kind 2 defers to SessionReportingCoordinator.c with an Instant and a
 * File. Any other kind invokes the stored function on input and unboxes its Boolean.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.File;
import java.time.Instant;
import java.util.function.Predicate;

public final class KindPredicate implements Predicate {
    public final Object argument;
    public final int kind;

    public KindPredicate(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final boolean test(Object input) {
        int kind = this.kind;
        boolean result;
        switch (kind) {
            case 0:
                // This compares references, not equals(), so a distinct but equal node still
                // passes.
                return (LinkedNode)input != (Collector2)this.argument;
            case 1:
                {
                    result = false;
                    Connection root = (Connection)this.argument;
                    LinkedNode v = (Collector2) input;
                    // walks up the parent chain looking for root
                    do {
                        // The walk starts at the parent, so input itself never matches. For a
                        // chain a → b → root, input a gives true after two steps, and input root
                        // gives false when its parent is null.
                        v = v.parent;
                        if (v == null) {
                            return result;
                        }
                    } while (v != root);

                    result = true;
                    return result;
                }
            case 2:
                return SessionReportingCoordinator.c((Instant)this.argument, (File)input);
            default:
                // A null result from the function throws NullPointerException when unboxed.
                return (Boolean)((dramerex.s6)this.argument).invoke(input);
        }
    }
}

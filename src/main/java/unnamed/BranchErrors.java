/*
 * Four static methods under different names, each of which throws NoWhenBranchMatchedException and
 * never returns. Any of them can end an exhaustive switch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws for a value that no branch of an exhaustive switch over a closed type takes.
 */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}

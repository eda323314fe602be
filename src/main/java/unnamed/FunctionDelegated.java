/*
 * Declares one accessor that returns a Kotlin Function object from the implementer.
 */
package unnamed;

import kotlin.Function;

public interface FunctionDelegated {
    Function getFunctionDelegate();
}

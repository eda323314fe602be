/*
 * Function reference to MatchResult.next, shared through the static instance: invoke casts its
 * argument to MatchResult, throws NullPointerException on null through getClass, and returns
 * next() unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MatchResultNextFunction extends FunctionReference2 implements Function1 {
    public static final MatchResultNextFunction instance = new MatchResultNextFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object input) {
        MatchResult matchResult = (MatchResult) input;
        matchResult.getClass();
        return matchResult.next();
    }

    public MatchResultNextFunction(int reflectionTarget, Class rcvrKClass, String name, String sig, int flags) {
        super(reflectionTarget, rcvrKClass, name, sig, flags);
    }
}

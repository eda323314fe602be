/*
 * Rule whose kind picks its matching form: kind 0 tests a pair through matchesPair, and any other
 * kind tests only the second value through matchesValue.
 */
package unnamed;

public abstract class SimpleRule extends Countable {
    public final int kind;

    public abstract boolean matchesPair(DefaultResult defaultResult, MatchTarget matchTarget);

    public abstract boolean matchesValue(MatchTarget matchTarget);

    public SimpleRule(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean matches(DefaultResult defaultResult, DefaultResult defaultResult2) {
        switch (this.kind) {
            case 0:
                return matchesPair(defaultResult, defaultResult2);
            default:
                return matchesValue(defaultResult2);
        }
    }

    @Override
    public final boolean matchesElement(DefaultResult defaultResult, MatchElement matchElement) {
        switch (this.kind) {
            case 0:
                // In pair form an element must be a TargetElement, otherwise the match fails
                // without calling matchesPair.
                return matchElement instanceof TargetElement && matchesPair(defaultResult, matchElement);
            default:
                return matchesValue(matchElement);
        }
    }

    @Override
    public boolean usesSingleArgument() {
        // Only kind 1 reports single-argument use itself; other kinds defer to the parent, even
        // though kinds above 1 still match on one value.
        switch (this.kind) {
            case 1:
                return true;
            default:
                return super.usesSingleArgument();
        }
    }
}

/*
 * Picks one of five tests by mode, where any value other than 0 to 3 acts as the last one. matches
 * reads a requirement from a view state, and testInverted negates a flag on a Boolean or ItemFlags
 * value.
 */
package unnamed;

import android.os.Build;

public final class ConditionMatcher extends BaseCondition {

    public final int mode;

    public ConditionMatcher(ConditionContext conditionContext, int mode) {
        super(conditionContext);
        this.mode = mode;
    }

    @Override
    public final boolean matches(ViewState viewState) {
        // Mode 3 accepts level 3 on any Android version and level 6 only from API 30 on; modes 0,
        // 1 and the default read boolean requirement flags.
        int i = this.mode;
        boolean test = switch (i) {
            case 0 -> viewState.requirements.primaryRequired;
            case 1 -> viewState.requirements.secondaryRequired;
            case 2 -> viewState.requirements.requiredLevel == 2;
            case 3 -> {
                int i2 = viewState.requirements.requiredLevel;
                yield i2 == 3 || (Build.VERSION.SDK_INT >= 30 && i2 == 6);
            }
            default -> viewState.requirements.tertiaryRequired;
        };
        return test;
    }

    @Override
    public final boolean testInverted(Object obj) {
        // Modes 0, 1 and the default cast obj to Boolean, and modes 2 and 3 cast it to ItemFlags,
        // so a value of the wrong type throws ClassCastException. Below API 26, mode 2 ignores
        // verified.
        return switch (mode) {
            case 0 -> !(Boolean) obj;
            case 1 -> !(Boolean) obj;
            case 2 -> {
                ItemFlags flags = (ItemFlags) obj;
                if (Build.VERSION.SDK_INT >= 26) {
                    yield !flags.active || !flags.verified;
                } else yield !flags.active;
            }
            case 3 -> {
                ItemFlags flags = (ItemFlags) obj;
                yield !flags.active || flags.limited;
            }
            default -> !(Boolean) obj;
        };
    }
}

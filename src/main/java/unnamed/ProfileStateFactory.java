package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument steps handed on as callbacks. Kind 25 (ScreenActionHandler case 1): once every
 * caption of the story is loaded, its CaptionReload lays the captions out.
 */
public final class ProfileStateFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ProfileStateFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return ((CaptionReload) target).invoke();
            default:
                Preconditions2.throwNoWhenBranchMatched();
                return null;
        }
    }
}

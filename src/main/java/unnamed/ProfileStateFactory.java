/*
 * A Function0 that runs one of two fixed no-argument steps, picked by kind, so either step can be
 * handed to code that expects a plain callback. target is what the step works on, and only kind 25
 * reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument steps handed on as callbacks. Kind 25 (ScreenActionHandler case 1): once every
 * caption of the story is loaded, its CaptionReload lays the captions out. Kind 26: the ad-free
 * reward (ActionPresenter.show).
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
                // target must be a CaptionReload, and its own return value is passed back
                // unchanged.
                return ((CaptionReload) target).invoke();
            case 26:
                // The ad-free screen's reward (TaskCallback 27 runs it once the reward is earned):
                // no file says what it grants or for how long (nothing writes AdsFreeTimer's
                // "ads_free_duration"), so it grants nothing here.
                return UnitValue.instance;
            default:
                Preconditions2.throwNoWhenBranchMatched();
                return null;
        }
    }
}

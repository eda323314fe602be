/*
 * Gives an activity a no-argument callback whose action depends on kind. Kind 0 returns a new
 * AdEventHandler built from the activity's lifecycle. Any other kind finishes the activity and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LifecycleOrFinishAction implements Function0 {
    public final int kind;
    public final BaseActivity owner;
    public LifecycleOrFinishAction(BaseActivity brandPickerActivity, int kind) {
        this.kind = kind;
        this.owner = brandPickerActivity;
    }
    @Override
    public final Object invoke() {
        BaseActivity brandPickerActivity = this.owner;
        switch (this.kind) {
            case 0:
                return new AdEventHandler(brandPickerActivity.getLifecycle());
            default:
                brandPickerActivity.finish();
                return Unit.INSTANCE;
        }
    }
}

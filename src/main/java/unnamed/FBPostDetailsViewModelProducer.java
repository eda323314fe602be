/*
 * Wraps an activity and an index as a Function0 so that a lazy lookup can fetch one of two
 * activity-owned values on demand. The switch in invoke decides which value is returned.
 */
package unnamed;

import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import kotlin.jvm.functions.Function0;

public final class FBPostDetailsViewModelProducer implements Function0 {
    public final int index;
    public final FBPostDetailsActivity activity;

    // Index 0 supplies the view model store, any other index the default creation extras.
    @Override
    public final Object invoke() {
        int i = index;
        FBPostDetailsActivity fBPostDetailsActivity = activity;
        switch (i) {
            case 0:
                return fBPostDetailsActivity.getViewModelStore();
            default:
                return fBPostDetailsActivity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * The activity itself is captured, so each invoke calls its getter at the moment the lookup
     * runs.
     */
    public FBPostDetailsViewModelProducer(FBPostDetailsActivity fBPostDetailsActivity, int i) {
        this.index = i;
        this.activity = fBPostDetailsActivity;
    }
}

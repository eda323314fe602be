package unnamed;

import com.ixlefen.fakemessages.screens.x.tweetpicker.TweetPickerActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier4 implements Function0 {
    public final int kind;
    public final TweetPickerActivity activity;

    /**
     * kind selects what invoke returns: the picker activity's own view model store or creation
     * extras.
     */
    public ViewModelStoreSupplier4(TweetPickerActivity tweetPickerViewModel, int i) {
        this.kind = i;
        this.activity = tweetPickerViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the view model store; every other kind yields the default creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

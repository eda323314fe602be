package unnamed;

import com.ixlefen.fakemessages.screens.x.tweetpicker.TweetPickerActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier4 implements Function0 {
    public final int kind;
    public final TweetPickerActivity activity;

    /**
     * kind selects what invoke returns; the activity must implement ViewModelOwner2 or the cast in
     * invoke fails.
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
                return ((ViewModelOwner2) this.activity).getViewModelStore();
            default:
                return ((ViewModelOwner2) this.activity).getDefaultViewModelCreationExtras();
        }
    }
}

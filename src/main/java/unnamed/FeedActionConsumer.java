/*
 * Handles an object passed to it by treating it as a FakeFeedEntity and having the owning
 * FeedActivity reload its feed. The mode chosen at construction picks the branch, and only modes
 * other than 0 and 1 show a "saved" toast before the reload.
 */
package unnamed;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;

import java.util.function.Consumer;

public final class FeedActionConsumer implements Consumer {
    public final int mode;
    public final FeedActivity activity;

    public FeedActionConsumer(FeedActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        FeedActivity owner = this.activity;
        // The cast throws ClassCastException for any other type, and the getClass calls below
        // throw NullPointerException for a null entity before the feed is touched.
        FakeFeedEntity entity = (FakeFeedEntity) object;
        switch (mode) {
            case 0: {
                int marker = FeedActivity.MODE;
                entity.getClass();
                owner.reloadFeed();
                return;
            }
            case 1: {
                int marker = FeedActivity.MODE;
                entity.getClass();
                owner.reloadFeed();
                return;
            }
            // Every mode besides 0 and 1, for example 2, lands here.
            default: {
                int marker = FeedActivity.MODE;
                entity.getClass();
                ToastHelper.show(owner, R.string.saved);
                owner.reloadFeed();
                return;
            }
        }
    }
}

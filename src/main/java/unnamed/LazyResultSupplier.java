/*
 * Builds a fresh MutableLiveData from a FeedViewModel's current feed each time it is invoked. The
 * kind fixed at construction picks which feed field is exposed, and the feed is read at call time,
 * not at construction.
 */
package unnamed;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyResultSupplier implements Function0 {
    public final int kind;
    public final FeedViewModel owner;

    public LazyResultSupplier(FeedViewModel feedViewModel, int i) {
        this.kind = i;
        this.owner = feedViewModel;
    }

    /**
     * Kind 0 yields the feed's media paths as MediaItems; any other kind yields the feed's liked-by
     * avatars.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        FeedViewModel feedViewModel = this.owner;
        switch (i) {
            case 0:
                ArrayList mediaPaths = feedViewModel.getFeed().photos;
                // A null photo list leaves items null, so the LiveData starts out holding null
                // rather than an empty list.
                ArrayList items = null;
                if (mediaPaths != null) {
                    // Capacity is the path list's size because it is a collection; the 10 applies
                    // only to non-collections. Each path string becomes a PickedPhoto with the
                    // flag set to true.
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaPaths, 10));
                    int size = mediaPaths.size();
                    int index = 0;
                    while (index < size) {
                        Object path = mediaPaths.get(index);
                        index++;
                        mapped.add(new PickedPhoto((String) path, true));
                    }
                    items = mapped;
                }
                return new MutableLiveData(items);
            default:
                return new MutableLiveData(feedViewModel.getFeed().likedByAvatars);
        }
    }
}

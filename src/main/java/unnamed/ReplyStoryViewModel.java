/*
 * Three LiveData holders that each start at null, so until a value is set the observers show empty
 * names and the placeholder image. Because they live in the view model, they outlast the
 * fragment's views.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ReplyStoryFragment's form state: the reply's sender and the status owner (TwitterUsers) and the
 * status image (a uri or path as a String); the fragment shows each through ReplyStoryObserver.
 */
public final class ReplyStoryViewModel extends ViewModel {
    public final MutableLiveData senderLiveData = new MutableLiveData(null);
    public final MutableLiveData statusOwnerLiveData = new MutableLiveData(null);
    public final MutableLiveData imageUriLiveData = new MutableLiveData(null);
}

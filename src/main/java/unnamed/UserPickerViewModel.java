/*
 * Holds the dependencies of a user picker screen and a selectedUsers list that starts empty. The
 * constructor calls getClass on repository, sessionStore, preferences and analytics, so a null for
 * any of them throws NullPointerException before a field is set. inputData is stored without a
 * check and may be null. Each instance creates its own list, so selections are never shared
 * between instances.
 */
package unnamed;

import com.ixlefen.fakemessages.models.UserPickerInputData;

import java.util.ArrayList;

public final class UserPickerViewModel extends BaseViewModel {
    public final CoroutineUtils repository;
    public final MessageRepository2 sessionStore;
    public final PageLoader2 preferences;
    public final ItemQueueProcessor analytics;
    public final UserPickerInputData inputData;
    public final ArrayList selectedUsers;

    public UserPickerViewModel(final CoroutineUtils repository,
                               final MessageRepository2 sessionStore,
                               final PageLoader2 preferences,
                               final ItemQueueProcessor analytics,
                               final UserPickerInputData inputData) {
        repository.getClass();
        sessionStore.getClass();
        preferences.getClass();
        analytics.getClass();
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.preferences = preferences;
        this.analytics = analytics;
        this.inputData = inputData;
        this.selectedUsers = new ArrayList();
    }
}

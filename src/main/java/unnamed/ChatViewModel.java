/*
 * Holds a message repository, a live value seeded with the given user, and a new-user id kept in a
 * Kotlin not-null delegate; it launches a coroutine step in its view model scope when built and
 * exposes the passed contacts repository through the owner interface.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import java.util.function.Consumer;

public final class ChatViewModel extends BaseViewModel implements ContactsRepositoryOwner {
    /**
     * Property reference handed to the delegate on every get and set of _newUserId.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {new kotlin.jvm.internal.MutablePropertyReference1Impl(ChatViewModel.class, "_newUserId", "get_newUserId()I", 0)};
    public final CoroutineUtils scope;
    public final CommentEntity repository;
    public final LiveValue latestMessage;
    public final kotlin.properties.ReadWriteProperty eventChannel;

    public ChatViewModel(CoroutineUtils contactsRepository, CommentEntity messageRepository, TwitterUser twitterUser) {
        super();
        this.scope = contactsRepository;
        this.repository = messageRepository;
        this.latestMessage = new LiveValue(twitterUser);
        // Reading _newUserId before any set throws IllegalStateException, because notNull starts
        // empty.
        this.eventChannel = kotlin.properties.Delegates.INSTANCE.notNull();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new CoroutineStep(this, null, 4), 3);
    }

    /** The id that a new user takes (CoroutineStep 4 sets it once the view model is built). */
    public final int get_newUserId() {
        return ((Number) eventChannel.getValue(this, delegatedProperties[0])).intValue();
    }

    public final void set_newUserId(int id) {
        eventChannel.setValue(this, delegatedProperties[0], id);
    }

    @Override
    public final CoroutineUtils getContactsRepository() {
        return this.scope;
    }
}

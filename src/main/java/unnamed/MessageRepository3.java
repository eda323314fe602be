/*
 * View model for one feed. The constructor reads the feed id from saved state and turns a Room
 * query on fake_entity_feed into a StateFlow that starts at null. getFeedContent reads that flow's
 * current value, and loadFeed hands it to a consumer before launching ConsumerReportJob in the
 * view-model scope. The stored DAO and repository are exposed through the DispatcherHolder2
 * getters.
 */
package unnamed;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModelKt;
import java.util.List;
import java.util.function.Consumer;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import androidx.room.coroutines.FlowUtil;

public final class MessageRepository3 extends BaseViewModel implements DispatcherHolder2 {
    public static final ViewModelProvider.Factory FACTORY;
    public List allMessages;
    public final MessageActionHandler dispatcher;
    public final StateFlow lazyFeed;
    public final MutableLiveData feedState = new MutableLiveData(null);
    public final CommentDao source;
    public final MessageRepository2 scope;

    static {
        // FACTORY registers DispatchFunction3 built with 25 as the initializer for this class, so
        // a ViewModelProvider creates instances through it.
        InitializerViewModelFactoryBuilder migrationContainer = new InitializerViewModelFactoryBuilder();
        DispatchFunction3 initializer = new DispatchFunction3(25);
        migrationContainer.addInitializer(Reflection.getOrCreateKotlinClass(MessageRepository3.class), initializer);
        FACTORY = migrationContainer.build();
    }

    public MessageRepository3(SavedStateHandle savedStateHandle, CommentDao source, MessageRepository2 scope, MessageActionHandler dispatcher) {
        // Each getClass call acts as a null check: a null argument throws NullPointerException
        // before any field is assigned.
        source.getClass();
        scope.getClass();
        dispatcher.getClass();
        this.source = source;
        this.scope = scope;
        this.dispatcher = dispatcher;
        // A missing KEY_FEED_ID takes the CoroutineErrors.fail path below, so the feed id is
        // required.
        Object object = savedStateHandle.get("KEY_FEED_ID");
        if (object != null) {
            int intValue = ((Number) object).intValue();
            FeedConverters localFakeMessageDao = (FeedConverters) source.database;
            // Room re-runs the query whenever fake_entity_feed changes, and Eagerly starts
            // collecting at once, holding null until the first row arrives.
            this.lazyFeed = kotlinx.coroutines.flow.FlowKt.stateIn(FlowUtil.createFlow(localFakeMessageDao.database, false, new String[]{"fake_entity_feed"}, new FeedQueryCallable(intValue, localFakeMessageDao, 1)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
            this.allMessages = EmptyList.INSTANCE;
            return;
        }
        CoroutineErrors.fail("Required value was null.");
        throw null;
    }

    public final FakeFeedEntity getFeedContent() {
        Object object = this.lazyFeed.getValue();
        // The value is still null until the eager flow has emitted, and that case routes to
        // CoroutineErrors.fail.
        if (object != null) {
            return (FakeFeedEntity) object;
        }
        CoroutineErrors.fail("Required value was null.");
        return null;
    }

    public final void loadFeed(Consumer feedConsumer, Consumer onResultConsumer) {
        // The feed is read synchronously before the coroutine starts, so calling this before the
        // first emission hits the null path.
        feedConsumer.accept(getFeedContent());
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new ConsumerReportJob(this, onResultConsumer, null, 1), 3);
    }

    @Override
    public final CommentDao getState() {
        return this.source;
    }

    @Override
    public final MessageRepository2 getRepository() {
        return this.scope;
    }
}

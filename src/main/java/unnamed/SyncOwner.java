/*
 * Derives the shown post's comment list and author as LiveData for the activity to observe. A
 * handed-in post becomes feed only on the next refresh(), which pushes it into feedData and starts
 * a separate author lookup by its userId. update() works on feed alone, so a caller must refresh()
 * once before an update has any effect.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.ixlefen.fakemessages.MyApplication;

import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * FBPostDetailsActivity's view model: the shown Facebook post (feed), its comments and its author.
 * A post handed in (pendingFeed, from the intent or the editor) is shown by refresh(); update()
 * changes the post and stores it through the feed repository.
 */
public final class SyncOwner extends BaseViewModel {

    public static final Object companion = new Object();

    /** ServiceProvider 27's factory. */
    public static final ViewModelProvider.Factory instance;

    static {
        // The feed repository goes in as commentDao and the profile repository as repository, both
        // taken from the application instance.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SyncOwner.class), extras -> {
            MyApplication app = UiUtils.getApplicationInstance();
            return new SyncOwner(app.getFeedRepository(), app.getProfileRepository());
        });
        instance = builder.build();
    }

    public final CommentDao commentDao;
    public final MessageRepository2 repository;
    public FakeFeedEntity pendingFeed;
    public FakeFeedEntity feed;

    /**
     * Source of the comments chain: each setValue in refresh() restarts the comment query for the
     * given post.
     */
    private final MutableLiveData<FakeFeedEntity> feedData = new MutableLiveData<>();
    /** The post's comments (fake_entity_comment), reloaded when another post is shown. */
    public final LiveData comments;
    /** The post's author, loaded on each refresh. */
    public final MutableLiveData<TwitterUser> author = new MutableLiveData<>(null);

    /** The author loaded last (null until then). */
    public final Lazy lazyPrimary = new Lazy() {
        @Override
        public Object getValue() {
            return author.getValue();
        }

        @Override
        public boolean isInitialized() {
            return author.getValue() != null;
        }
    };

    public SyncOwner(CommentDao commentDao, MessageRepository2 repository) {
        this.commentDao = commentDao;
        this.repository = repository;
        // Two nested switchMaps: a new post drops the old comment query, and each new comment list
        // drops the author load of the previous list, so an older list's late result never reaches
        // observers.
        this.comments = Transformations.switchMap(feedData, f -> Transformations.switchMap((LiveData<Object>) commentDao.observeComments(f), this::withAuthors));
    }

    /** The comments once each has its author (user_id) loaded. */
    private LiveData<Object> withAuthors(Object comments) {
        // Starts with no value, so observers of comments see nothing for a list until its authors
        // have loaded.
        MutableLiveData<Object> result = new MutableLiveData<>();
        kotlin.jvm.functions.Function1<Object, Object> onResult = list -> {
            result.setValue(list);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> block =
                continuation -> CommentAuthorsKt.loadAuthors(repository, (java.util.List<CommentEntity>) comments, continuation);
        launch(onResult, block);
        return result;
    }

    public final FakeFeedEntity currentFeed() {
        return feed;
    }

    /** Shows the pending post (if any): its comments and its author. */
    public final void refresh() {
        // A pending post replaces the shown one and is consumed, so a second refresh() just
        // reloads the current post.
        if (pendingFeed != null) {
            feed = pendingFeed;
            pendingFeed = null;
        }
        if (feed == null) {
            return;
        }
        feedData.setValue(feed);
        // The id is read now, so the lookup uses the author of the post shown at this call.
        int userId = feed.userId;
        kotlin.jvm.functions.Function1<Object, Object> onResult = user -> {
            author.setValue((TwitterUser) user);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> block =
                continuation -> repository.findById(userId, continuation);
        launch(onResult, block);
    }

    /** Applies the change to the shown post and stores it. */
    public static void update(SyncOwner owner, Consumer change) {
        FakeFeedEntity post = owner.feed;
        if (post == null) {
            return;
        }
        // The post is changed in place, so the object feedData already holds carries the change
        // without a new setValue.
        change.accept(post);
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> block =
                continuation -> owner.commentDao.insertComment(post, continuation);
        // No callback is passed, so the write's result is dropped.
        owner.launch(null, block);
    }
}

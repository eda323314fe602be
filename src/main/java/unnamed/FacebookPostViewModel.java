/*
 * Holds one feed post being edited and exposes its author as LiveData. The static factory
 * registers an initializer for this view model class, and each instance keeps a comment DAO and a
 * repository that it returns through DispatcherHolder2. fbPost must be set before getFbPost,
 * getDetails or selectUser is called, or an uninitialized-property exception is thrown. Author
 * lookups go through launch, and their callback writes the found user into details.
 */
package unnamed;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FacebookPostViewModel extends BaseViewModel implements DispatcherHolder2 {

    /**
     * Holds the one property reference for _newUserId, which stats receives on each get and set.
     */
    public static final kotlin.reflect.KProperty[] propertyRefs;

    public static final SettingsHelper settingsHelper;

    public static final ViewModelProvider.Factory factory;

    public final CommentDao stateHolder;
    public final MessageRepository2 eventSource;

    public FakeFeedEntity fbPost;

    public final MutableLiveData details;

    public final kotlin.properties.ReadWriteProperty stats;

    public final Lazy detailsLazy;

    static {
        propertyRefs = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(FacebookPostViewModel.class, "_newUserId", "get_newUserId()I", 0)};

        settingsHelper = new SettingsHelper();

        final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        final DispatchFunction3 initializer = new DispatchFunction3(22);

        // The initializer is keyed to this class, so the built factory can create
        // FacebookPostViewModel instances.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(FacebookPostViewModel.class), initializer);

        factory = builder.build();
    }


    public FacebookPostViewModel(final CommentDao commentDao, final MessageRepository2 messageRepository) {
        super();

        this.stateHolder = commentDao;
        this.eventSource = messageRepository;

        this.details = new MutableLiveData(null);

        // Delegates.notNull throws if get_newUserId is read before set_newUserId has stored a
        // value.
        this.stats = kotlin.properties.Delegates.INSTANCE.notNull();

        // The lazy is built on first access to getDetails, not in the constructor.
        this.detailsLazy = LazyKt.lazy(this::loadDetails);
    }

    @Override
    public CommentDao getState() {
        return stateHolder;
    }

    @Override
    public MessageRepository2 getRepository() {
        return eventSource;
    }

    public FakeFeedEntity getFbPost() {
        final FakeFeedEntity feedObj = this.fbPost;
        if (feedObj != null) {
            return feedObj;
        } else {
            // throwUninitializedPropertyAccessException always throws; the throw null only
            // satisfies the compiler's return check.
            Intrinsics.throwUninitializedPropertyAccessException("fbPost");
            throw null;
        }
    }

    /** The post's author, loaded once when the screen first asks for it. */
    private MutableLiveData loadDetails() {
        // userId is read once here, so a later change to the post does not change a lookup that
        // has already started.
        int userId = getFbPost().userId;
        kotlin.jvm.functions.Function1<Object, Object> onResult = user -> {
            details.setValue(user);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> block =
                continuation -> eventSource.findById(userId, continuation);
        // details is returned whether or not the lookup has finished; observers see the user when
        // onResult sets it.
        launch(onResult, block);
        return details;
    }

    /** The picked author: the post takes it and the screen shows it. */
    public void selectUser(int id) {
        getFbPost().userId = id;
        // loadDetails is called directly, not getDetails, because detailsLazy runs it only once
        // and would not look up the new id.
        loadDetails();
    }

    public int get_newUserId() {
        // The delegate stores a boxed value, so it is read back as a Number and unboxed to int.
        return ((Number) stats.getValue(this, propertyRefs[0])).intValue();
    }

    public void set_newUserId(int id) {
        stats.setValue(this, propertyRefs[0], id);
    }

    public MutableLiveData getDetails() {
        return (MutableLiveData)(this.detailsLazy.getValue());
    }
    
}

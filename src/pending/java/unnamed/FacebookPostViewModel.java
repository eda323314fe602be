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
     * One reflective reference, to get_newUserId()I, for the _newUserId property.
     */
    public static final KPropertyRef[] propertyRefs;

    public static final SettingsHelper settingsHelper;

    public static final ViewModelProvider.Factory factory;

    public final CommentDao stateHolder;
    public final MessageRepository2 eventSource;

    public FakeFeedEntity fbPost;

    public final MutableLiveData details;

    public final ImageLoadCallback stats;

    public final Lazy detailsLazy;
    public final Lazy postsLazy;

    static {
        propertyRefs = new KPropertyRef[]{new PropertyReference(FacebookPostViewModel.class, "_newUserId", "get_newUserId()I")};

        settingsHelper = new SettingsHelper();

        final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        // Initializer 22 creates instances of this ViewModel through factory.
        final DispatchFunction3 initializer = new DispatchFunction3(22);

        builder.addInitializer(Reflection.getOrCreateKotlinClass(FacebookPostViewModel.class), initializer);

        factory = builder.build();
    }


    public FacebookPostViewModel(final CommentDao commentDao, final MessageRepository2 messageRepository) {
        super();

        this.stateHolder = commentDao;
        this.eventSource = messageRepository;

        // Starts with null, so observers first receive null until details are set.
        this.details = new MutableLiveData(null);

        this.stats = new ImageLoadCallback(11, false);

        // The lazies are built on first access to getDetails and getPosts, not in the constructor.
        this.detailsLazy = LazyKt.lazy(new LazyFactory(this, 0));
        this.postsLazy = LazyKt.lazy(new LazyFactory(this, 1));
    }

    @Override
    public CommentDao getState() {
        return stateHolder;
    }

    @Override
    public MessageRepository2 getRepository() {
        return eventSource;
    }

    /**
     * Throws through ViewUtils when fbPost has not been assigned yet; it never returns null.
     */
    public FakeFeedEntity getFbPost() {
        final FakeFeedEntity feedObj = this.fbPost;
        if (feedObj != null) {
            return feedObj;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fbPost");
            throw null;
        }
    }

    public List getPosts() {
        return (List)(this.postsLazy.getValue());
    }

    public MutableLiveData getDetails() {
        return (MutableLiveData)(this.detailsLazy.getValue());
    }
    
}

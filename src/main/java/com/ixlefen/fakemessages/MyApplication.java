/*
 * Builds the app's shared services lazily over one Room database and one process-wide coroutine
 * scope, and sets global state in onCreate. Each Lazy runs its lambda once, on the first getValue;
 * services over tables call database(), which hands FakeRoomDatabase.getDatabase a callback on the
 * same scope, and several services wrap one DAO Lazy. onCreate publishes instance, installs the
 * shared preferences, sets density and night mode, then connects billing; premiumStatus reads
 * those preferences when first built, so it needs onCreate to have run. Public Lazy fields,
 * aliases and getters lead to the same objects, one instance per name group.
 */
package com.ixlefen.fakemessages;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.ixlefen.fakemessages.db.database.FakeRoomDatabase;

import unnamed.AbstractValueEncoder;
import unnamed.ActionHandler;
import unnamed.AppDatabase2;
import unnamed.BillingClient;
import unnamed.CaptionRepository;
import unnamed.ChatImageUploader;
import unnamed.ChatsTagDao;
import unnamed.CommentDao;
import unnamed.ComponentHolder;
import unnamed.CoroutineUtils;
import unnamed.CreditStore;
import unnamed.NetworkMonitor;
import unnamed.DatabaseCallback2;
import unnamed.EngagementTracker;
import unnamed.FeedConverters;
import unnamed.Fetcher;
import unnamed.InAppPurchaseLoader;
import unnamed.ItemQueueProcessor;
import unnamed.ItemRepository;
import unnamed.LinkPreviewDao;
import unnamed.ListHolder;
import unnamed.LockScreenDaoImpl;
import unnamed.MessageActionHandler;
import unnamed.MessageListController;
import unnamed.MessageRepository;
import unnamed.MessageRepository2;
import unnamed.PageDao;
import unnamed.PageLoader;
import unnamed.PageLoader2;
import unnamed.PremiumStatusHolder;
import unnamed.RequestDispatcher;
import unnamed.SaveConfig;
import unnamed.SizeConfigEmitter;
import unnamed.SizeUtils;
import unnamed.StoreHolder;
import unnamed.StoryDataSource;
import unnamed.StoryEntityDaoImpl;
import unnamed.TagPreferences;
import unnamed.UserDao;
import unnamed.XPostItemMapper;

/**
 * Application class. It keeps the app-wide services that view-model factories and screens read
 * through {@link #instance} (UiUtils.getApplicationInstance), the application context
 * (UiUtils.getMyApplication) or the APPLICATION_KEY of the creation extras.
 *
 * Services are created lazily on first use. Callers reach some of them through the Lazy field
 * (for example entityStore.getValue()) and others through a getter; both forms are kept because
 * both are used. Several getters share one backing service where the callers use them the same
 * way (see the comments on each group).
 */
public final class MyApplication extends Application {

    /**
     * Set in onCreate. Read through UiUtils.getApplicationInstance, which throws while it is still
     * null.
     */
    public static MyApplication instance;

    // The DAOs, one each per application, over the one database.
    private final Lazy<StoryEntityDaoImpl> storyDao = LazyKt.lazy(() -> new StoryEntityDaoImpl(database()));
    /**
     * getStatusDao returns this same DAO, and itemRepository is built on it.
     */
    private final Lazy<StoreHolder> statusDao = LazyKt.lazy(() -> new StoreHolder(database()));
    /**
     * getLockScreenDao returns this same DAO, which requestDispatcher is also built on.
     */
    private final Lazy<LockScreenDaoImpl> lockScreenDao = LazyKt.lazy(() -> new LockScreenDaoImpl(database()));
    /**
     * The feed DAO is shared: messageActionHandler and feedRepository both wrap this one instance.
     */
    private final Lazy<FeedConverters> feedDao = LazyKt.lazy(() -> new FeedConverters(database()));
    /** Whether the default network reaches the internet; SharedStateHolder combines it with the credits. */
    public final Lazy<NetworkMonitor> networkMonitor = LazyKt.lazy(() -> new NetworkMonitor(this));
    /**
     * Read only through fontRepository.
     */
    private final Lazy<SaveConfig> fontDao = LazyKt.lazy(() -> new SaveConfig(database()));

    // Services read as Lazy fields. Where the callers read one service under several names, the
    // names share one Lazy.
    public final Lazy<ChatImageUploader> tagRepository = LazyKt.lazy(() -> new ChatImageUploader(new MessageListController(database())));
    /**
     * This Lazy and the one above each build their own DAO object over the database rather than
     * sharing a DAO Lazy.
     */
    public final Lazy<TagPreferences> tagPreferences = LazyKt.lazy(() -> new TagPreferences(new ChatsTagDao(database())));
    /** The comments' writes (insert, numbering, re-stamping) over the feed and comment DAO. */
    public final Lazy<MessageActionHandler> messageActionHandler = LazyKt.lazy(() -> new MessageActionHandler(feedDao.getValue()));
    /** The Instagram profile media (fake_entity_ig_profile_media). */
    public final Lazy<ItemQueueProcessor> sessionState = LazyKt.lazy(() -> new ItemQueueProcessor(new ComponentHolder(database())));
    /** The users (fake_entity_user): also getUserRepository and getProfileRepository. */
    public final Lazy<MessageRepository2> userRepository = LazyKt.lazy(() -> new MessageRepository2(new UserDao(database())));
    /** Lock screens and their notifications; the main screen reads it as attachmentStore. */
    public final Lazy<RequestDispatcher> requestDispatcher = LazyKt.lazy(() -> new RequestDispatcher(getLockScreenDao()));
    /**
     * The same Lazy object, so both names give one RequestDispatcher, built on the DAO from
     * getLockScreenDao.
     */
    public final Lazy<RequestDispatcher> attachmentStore = requestDispatcher;
    /** The common chat settings (fake_entity_common_settings). */
    public final Lazy<ListHolder> listHolder = LazyKt.lazy(() -> new ListHolder(database().commonSettingsDao()));
    /** The custom colours (fake_entity_color). */
    public final Lazy<PageLoader> pageLoader = LazyKt.lazy(() -> new PageLoader(new PageDao(database())));
    /** The link previews of the chats' messages (fake_entity_link_preview). */
    public final Lazy<StoryDataSource> themeHolder = LazyKt.lazy(() -> new StoryDataSource(new LinkPreviewDao(database())));
    public final Lazy<SizeConfigEmitter> sizeConfigEmitter = LazyKt.lazy(() -> new SizeConfigEmitter(new XPostItemMapper(database())));
    /** Statuses and their captions; the main screen reads it as entityStore. */
    public final Lazy<ItemRepository> itemRepository = LazyKt.lazy(() -> new ItemRepository(getStatusDao(), new CaptionRepository(database())));
    /**
     * Alias of the same Lazy; getItemRepository also returns this instance.
     */
    public final Lazy<ItemRepository> entityStore = itemRepository;

    // Services read through getters only.
    /** The chats (stories with their messages and users). */
    private final Lazy<MessageRepository> chatRepository = LazyKt.lazy(() -> new MessageRepository(storyDao.getValue()));
    /** The fonts (fake_entity_font): getFontRepository and getSettingsRepository. */
    private final Lazy<Fetcher> fontRepository = LazyKt.lazy(() -> new Fetcher(fontDao.getValue()));
    private final Lazy<CommentDao> feedRepository = LazyKt.lazy(() -> new CommentDao(feedDao.getValue()));
    /** The story helpers (numbering, users, messages): getRepository and getContactRepository. */
    private final Lazy<CoroutineUtils> repository = LazyKt.lazy(() -> new CoroutineUtils(storyDao.getValue()));
    /** The posts (fake_entity_post): getDataSource and getMediaRepository. */
    private final Lazy<PageLoader2> dataSource = LazyKt.lazy(() -> new PageLoader2(new AppDatabase2(database())));
    /**
     * Built with the application and its scope; onCreate calls reconnect on it, so it exists from
     * start rather than on first use.
     */
    private final Lazy<BillingClient> billingClient = LazyKt.lazy(() -> new BillingClient(this, scope()));
    /**
     * Takes the same billing client and credit store that the getters hand out, building them
     * first if they are not built yet, so there is never a second client.
     */
    private final Lazy<InAppPurchaseLoader> billingLoader = LazyKt.lazy(() -> new InAppPurchaseLoader(this.billingClient.getValue(), this.creditStore.getValue(), scope()));
    /**
     * Credits: the creation checks of the list screens take the premium flag, as
     * CreditStore.canCreate does, and SharedStateHolder gets the credit store from
     * getMessageRepository.
     */
    private final Lazy<CreditStore> creditStore = LazyKt.lazy(() -> new CreditStore(this, scope()));
    /** The premium flag passed to the credit checks, from the store's purchases. */
    private final Lazy<PremiumStatusHolder> premiumStatus = LazyKt.lazy(() -> new PremiumStatusHolder(this.billingClient.getValue(), AbstractValueEncoder.preferences, scope()));
    /**
     * Ad handler. getPreferences is the same object: both count one engagement per event on the
     * application.
     */
    private final Lazy<ActionHandler> actionHandler = LazyKt.lazy(() -> new ActionHandler(scope()));
    /** Engagement tracker, read under three names. */
    private final Lazy<EngagementTracker> engagementTracker = LazyKt.lazy(EngagementTracker::new);

    /**
     * Application-wide scope: it lives as long as the process, and a failed child does not cancel
     * the others.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** The scope, for the field initializers above, which run before the constructor body. */
    private CoroutineScope scope() {
        // The Lazy lambdas above call this only on their first getValue, after construction ends,
        // so scope already holds the MainScope; reading the field directly in an earlier
        // initializer would see null, since initializers run in declaration order.
        return scope;
    }

    /**
     * The app's Room database, built on first use; its creation callback runs on the application
     * scope.
     */
    public final FakeRoomDatabase database() {
        // Every DAO and service above calls this once, when it is first built, and each call
        // passes a new DatabaseCallback2 on the same scope; getDatabase decides which database is
        // returned.
        return FakeRoomDatabase.getDatabase(this, new DatabaseCallback2(scope));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is published first, before the preferences, density, night mode and billing
        // steps below.
        instance = this;

        // The shared preferences are read everywhere through AbstractValueEncoder.preferences, and
        // nothing else assigns them. The file is the default preferences file, which the settings
        // screens (PreferenceStore) write to.
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        AbstractValueEncoder.preferences = preferences;
        // Pixels per dp for SizeUtils (the screen width in dp, dpToPixels); BaseActivity refreshes it
        // only on a configuration change, so it is set once here at start.
        SizeUtils.density = getResources().getDisplayMetrics().density;

        // The dark-mode drawer item stores theme_id (1 light, 2 dark, the AppCompatDelegate night
        // modes) and restarts MainActivity; the stored mode is applied on every later launch here.
        // A missing key counts as 1, as everywhere else theme_id is read.
        AppCompatDelegate.setDefaultNightMode(preferences.getInt("theme_id", 1));

        // The billing client connects to the store once; purchases and products load from there.
        billingClient.getValue().reconnect();
    }

    /** The status DAO (fake_entity_status), one per application. */
    public final StoreHolder getStatusDao() {
        return statusDao.getValue();
    }

    /** The lock-screen and notification DAO, one per application. */
    public final LockScreenDaoImpl getLockScreenDao() {
        return lockScreenDao.getValue();
    }

    public final ItemRepository getItemRepository() {
        // Same instance as the itemRepository and entityStore fields.
        return itemRepository.getValue();
    }

    public final Fetcher getFontRepository() {
        // getFontRepository and getSettingsRepository return the one Fetcher over fontDao.
        return fontRepository.getValue();
    }

    public final Fetcher getSettingsRepository() {
        return fontRepository.getValue();
    }

    public final MessageRepository getChatRepository() {
        // Built over the story DAO, the same DAO instance that getRepository's CoroutineUtils
        // wraps.
        return chatRepository.getValue();
    }

    public final PageLoader2 getDataSource() {
        // getDataSource and getMediaRepository return the same PageLoader2.
        return dataSource.getValue();
    }

    public final PageLoader2 getMediaRepository() {
        return dataSource.getValue();
    }

    public final CreditStore getMessageRepository() {
        // Same CreditStore as the four credit-check getters below.
        return creditStore.getValue();
    }

    public final CoroutineUtils getRepository() {
        // Both getRepository and getContactRepository return one CoroutineUtils.
        return repository.getValue();
    }

    public final CoroutineUtils getContactRepository() {
        return repository.getValue();
    }

    public final MessageRepository2 getProfileRepository() {
        // Same MessageRepository2 as getUserRepository and the userRepository field.
        return userRepository.getValue();
    }

    public final MessageRepository2 getUserRepository() {
        return userRepository.getValue();
    }

    public final CommentDao getFeedRepository() {
        return feedRepository.getValue();
    }

    /** The store's billing client (purchases of credit packs and premium). */
    public final BillingClient getBillingClient() {
        // Same client that onCreate reconnects and that billingLoader and premiumStatus are built
        // with.
        return billingClient.getValue();
    }

    public final CoroutineScope getScope() {
        // A plain field, not a Lazy: it exists from construction, and nothing in this class
        // cancels it.
        return scope;
    }

    // The four premium-flag getters: each list screen reads one of them and passes it to the
    // matching credit check below.

    public final PremiumStatusHolder getPremiumStatus() {
        // All four premium getters return one PremiumStatusHolder, built on the first call with
        // the billing client and the preferences that onCreate installs.
        return premiumStatus.getValue();
    }

    public final PremiumStatusHolder getPurchaseState() {
        return premiumStatus.getValue();
    }

    public final PremiumStatusHolder getConnectionState() {
        return premiumStatus.getValue();
    }

    public final PremiumStatusHolder getSession() {
        return premiumStatus.getValue();
    }

    // The four credit checks, all on the credit store.

    public final CreditStore getUsageLimits() {
        // One CreditStore serves these four names and getMessageRepository; it is built with the
        // application and the scope.
        return creditStore.getValue();
    }

    public final CreditStore getFeatureLimits() {
        return creditStore.getValue();
    }

    public final CreditStore getAccessPolicy() {
        return creditStore.getValue();
    }

    public final CreditStore getAccessGate() {
        return creditStore.getValue();
    }

    public final ActionHandler getActionHandler() {
        // Same ActionHandler as getPreferences, so counts made through either name land on one
        // object.
        return actionHandler.getValue();
    }

    /**
     * Read from Kotlin as the property preferences (its actionCount counter).
     */
    public final ActionHandler getPreferences() {
        return actionHandler.getValue();
    }

    public final EngagementTracker getEngagementTracker() {
        // getEngagementTracker, engagementTracker and adState all return the one tracker, made by
        // its no-argument constructor on first call.
        return engagementTracker.getValue();
    }

    public final EngagementTracker engagementTracker() {
        return engagementTracker.getValue();
    }

    public final EngagementTracker adState() {
        return engagementTracker.getValue();
    }

    /**
     * Read from Kotlin as the property billingLoader (its purchasesState flow).
     */
    public final InAppPurchaseLoader getBillingLoader() {
        // The first call also builds the billing client and credit store if they are not built
        // yet.
        return billingLoader.getValue();
    }
}

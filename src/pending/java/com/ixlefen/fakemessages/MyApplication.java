package com.ixlefen.fakemessages;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.AbstractValueEncoder;
import unnamed.ActionHandler;
import unnamed.ActionHost;
import unnamed.AttachmentStore;
import unnamed.CommentDao;
import unnamed.ContactsRepository;
import unnamed.CoroutineUtils;
import unnamed.CreditStore;
import unnamed.EngagementTracker;
import unnamed.EntityStore;
import unnamed.EventRepository;
import unnamed.ImageUtils;
import unnamed.InAppPurchaseLoader;
import unnamed.ItemRepository;
import unnamed.ListHolder;
import unnamed.MediaRepository;
import unnamed.MessageActionHandler;
import unnamed.MessageRepository;
import unnamed.MessageRepository2;
import unnamed.NetworkMonitor;
import unnamed.ObservableState;
import unnamed.PageLoader;
import unnamed.PageLoader2;
import unnamed.PremiumStatus;
import unnamed.RequestDispatcher;
import unnamed.SaveAndShareManager;
import unnamed.SizeConfigEmitter;
import unnamed.StorageRepository;
import unnamed.StoryRepository;
import unnamed.TagPreferences;
import unnamed.TagRepository;
import unnamed.ThemeHolder;
import unnamed.UserRepository;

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

    // Services read as Lazy fields.
    public final Lazy<EntityStore> entityStore = unwired("entityStore");
    public final Lazy<AttachmentStore> attachmentStore = unwired("attachmentStore");
    public final Lazy<TagRepository> tagRepository = unwired("tagRepository");
    public final Lazy<TagPreferences> tagPreferences = unwired("tagPreferences");
    public final Lazy<MessageActionHandler> messageActionHandler = unwired("messageActionHandler");
    public final Lazy<ObservableState> sessionState = unwired("sessionState");
    public final Lazy<UserRepository> userRepository = unwired("userRepository");
    public final Lazy<RequestDispatcher> requestDispatcher = unwired("requestDispatcher");
    public final Lazy<ListHolder> listHolder = unwired("listHolder");
    public final Lazy<PageLoader> pageLoader = unwired("pageLoader");
    public final Lazy<ThemeHolder> themeHolder = unwired("themeHolder");
    public final Lazy<SizeConfigEmitter> sizeConfigEmitter = unwired("sizeConfigEmitter");
    public final Lazy<ItemRepository> itemRepository = unwired("itemRepository");

    // Services read through getters only.
    private final Lazy<EventRepository> eventRepository = unwired("eventRepository");
    private final Lazy<NetworkMonitor> settingsRepository = unwired("settingsRepository");
    private final Lazy<MessageRepository> chatRepository = unwired("chatRepository");
    private final Lazy<MediaRepository> mediaRepository = unwired("mediaRepository");
    private final Lazy<ContactsRepository> contactRepository = unwired("contactRepository");
    private final Lazy<MessageRepository2> profileRepository = unwired("profileRepository");
    private final Lazy<CommentDao> feedRepository = unwired("feedRepository");
    private final Lazy<StoryRepository> storyRepository = unwired("storyRepository");
    private final Lazy<StorageRepository> storageRepository = unwired("storageRepository");
    private final Lazy<ImageUtils> imageUtils = unwired("imageUtils");
    private final Lazy<SaveAndShareManager> saveAndShareManager = unwired("saveAndShareManager");
    private final Lazy<CoroutineUtils> repository = unwired("repository");
    private final Lazy<PageLoader2> dataSource = unwired("dataSource");
    private final Lazy<ActionHost> actionHost = unwired("actionHost");
    private final Lazy<InAppPurchaseLoader> billingLoader = unwired("billingLoader");
    /**
     * Credits: the creation checks of the list screens take the premium flag, as
     * CreditStore.canCreate does, and SharedStateHolder gets the credit store from
     * getMessageRepository.
     */
    private final Lazy<CreditStore> creditStore = unwired("creditStore");
    /** The premium flag passed to the credit checks. */
    private final Lazy<PremiumStatus> premiumStatus = unwired("premiumStatus");
    /**
     * Ad handler. getPreferences is the same object: both count one engagement per event on the
     * application.
     */
    private final Lazy<ActionHandler> actionHandler = unwired("actionHandler");
    /** Engagement tracker, read under three names. */
    private final Lazy<EngagementTracker> engagementTracker = unwired("engagementTracker");

    /**
     * Application-wide scope: it lives as long as the process, and a failed child does not cancel
     * the others.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Stands in for a service whose construction is not in the tree yet. The field exists so
     * callers compile; the first read fails with the service's name instead of a bare
     * NullPointerException.
     */
    private static <T> Lazy<T> unwired(final String name) {
        return LazyKt.lazy(() -> {
            throw new IllegalStateException("MyApplication." + name + " is not wired yet");
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The shared preferences are read everywhere through AbstractValueEncoder.preferences, and
        // nothing else assigns them. The file is the default preferences file, which the settings
        // screens (PreferenceStore) write to.
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        AbstractValueEncoder.preferences = preferences;

        // The dark-mode drawer item stores theme_id (1 light, 2 dark, the AppCompatDelegate night
        // modes) and restarts MainActivity; the stored mode is applied on every later launch here.
        // A missing key counts as 1, as everywhere else theme_id is read.
        AppCompatDelegate.setDefaultNightMode(preferences.getInt("theme_id", 1));
    }

    public final EventRepository getEventRepository() {
        return eventRepository.getValue();
    }

    public final NetworkMonitor getSettingsRepository() {
        return settingsRepository.getValue();
    }

    public final MessageRepository getChatRepository() {
        return chatRepository.getValue();
    }

    public final MediaRepository getMediaRepository() {
        return mediaRepository.getValue();
    }

    public final CreditStore getMessageRepository() {
        return creditStore.getValue();
    }

    public final ContactsRepository getContactRepository() {
        return contactRepository.getValue();
    }

    public final MessageRepository2 getProfileRepository() {
        return profileRepository.getValue();
    }

    public final CommentDao getFeedRepository() {
        return feedRepository.getValue();
    }

    public final StoryRepository getStoryRepository() {
        return storyRepository.getValue();
    }

    public final StorageRepository getStorageRepository() {
        return storageRepository.getValue();
    }

    public final ImageUtils getImageUtils() {
        return imageUtils.getValue();
    }

    public final SaveAndShareManager getSaveAndShareManager() {
        return saveAndShareManager.getValue();
    }

    public final CoroutineUtils getRepository() {
        return repository.getValue();
    }

    public final PageLoader2 getDataSource() {
        return dataSource.getValue();
    }

    public final UserRepository getUserRepository() {
        return userRepository.getValue();
    }

    public final CoroutineScope getScope() {
        return scope;
    }

    // The four premium-flag getters: each list screen reads one of them and passes it to the
    // matching credit check below.

    public final PremiumStatus getPremiumStatus() {
        return premiumStatus.getValue();
    }

    public final PremiumStatus getPurchaseState() {
        return premiumStatus.getValue();
    }

    public final PremiumStatus getConnectionState() {
        return premiumStatus.getValue();
    }

    public final PremiumStatus getSession() {
        return premiumStatus.getValue();
    }

    // The four credit checks, all on the credit store.

    public final CreditStore getUsageLimits() {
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
        return actionHandler.getValue();
    }

    /**
     * Read from Kotlin as the property preferences (its pendingTasksCount counter).
     */
    public final ActionHandler getPreferences() {
        return actionHandler.getValue();
    }

    public final ActionHost getActionHost() {
        return actionHost.getValue();
    }

    public final EngagementTracker getEngagementTracker() {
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
        return billingLoader.getValue();
    }
}

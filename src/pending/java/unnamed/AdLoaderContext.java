/*
 * Gathers the shared dependencies for ad loading into one immutable holder and hands out Session
 * objects built from its executor and clock. The constructor checks several arguments for null,
 * copies the rest, and pulls the content resolver, resources and assets from the application
 * context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.util.concurrent.ExecutorService;

public final class AdLoaderContext {
    public final SparseSizeAllocator sessionFactory;
    public final AdConfig adConfig;
    public final TypedDelegate logger;
    public final Cache cache;
    public final boolean debugEnabled;
    public final ExecutorHolder executorHolder;
    public final ContentResolver contentResolver;
    public final Resources resources;
    public final AssetManager assets;
    public final ViewHolder clock;
    public final HttpClientWrapper networkClient;
    public final FlowBinder preferences;
    public final ConfigurationDelegate scheduler;
    public final GsonHolder tracker;
    public final CreditBinding eventSink;
    public final MediaLibrary mediaStore;

    public AdLoaderContext(Context context, SparseSizeAllocator localSettings, AdConfig adConfig, TypedDelegate logger, Cache cache, boolean debugEnabled, LazyViewModel executorHolder, ViewHolder clock, HttpClientWrapper networkClient, FlowBinder preferences, FooterViewBinding scheduler, GsonHolder tracker, LoaderComponent loaderComponent, CreditBinding eventSink, MediaLibrary mediaStore) {
        // getClass() throws NullPointerException for a null context, logger, cache,
        // executorHolder, scheduler, tracker or mediaStore. localSettings, adConfig, clock,
        // networkClient, preferences and eventSink are stored unchecked and may be null.
        context.getClass();
        logger.getClass();
        cache.getClass();
        executorHolder.getClass();
        scheduler.getClass();
        tracker.getClass();
        mediaStore.getClass();
        this.sessionFactory = localSettings;
        this.adConfig = adConfig;
        this.logger = logger;
        this.cache = cache;
        this.debugEnabled = debugEnabled;
        // The field is typed as ExecutorHolder, but the constructor only accepts a LazyViewModel,
        // which keeps the cast in createSession from failing.
        this.executorHolder = executorHolder;
        // These are taken from the application context, so the stored resolver, resources and
        // assets are the same whichever Context was passed in.
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        contentResolver.getClass();
        this.contentResolver = contentResolver;
        Resources resources = context.getApplicationContext().getResources();
        resources.getClass();
        this.resources = resources;
        AssetManager assets = context.getApplicationContext().getAssets();
        assets.getClass();
        this.assets = assets;
        this.clock = clock;
        this.networkClient = networkClient;
        this.preferences = preferences;
        this.scheduler = scheduler;
        this.tracker = tracker;
        // both instances are created and not kept
        new ColorGenerator();
        new ColorGenerator();
        this.eventSink = eventSink;
        this.mediaStore = mediaStore;
    }

    /**
     * Each call returns a new Session that shares this holder's executor and clock; the other
     * three arguments pass through unchanged.
     */
    public final Session createSession(PositionListener nativeMetrics, boolean synchronous, SessionOptions synchronousNativeRequestMetrics) {
        return new Session((ExecutorService) ((LazyViewModel) this.executorHolder).executor, this.clock, nativeMetrics, synchronous, synchronousNativeRequestMetrics);
    }
}

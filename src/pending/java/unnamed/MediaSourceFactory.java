/*
 * Chooses and assembles media loading stages. The constructor stores its collaborators and sets up
 * lazily built factories, each a FactoryInitializer given this instance and an index, so a factory
 * is created only on first use. resolveFactory picks one of those factories from a request's
 * source type and, for some types, from whether the request is cacheable or from its MIME type.
 * wrapWithProcessing, wrapWithRetry and createPipelineFor nest PositionListener stages around a
 * source, taking executors, tracker, media store and other services from the shared
 * AdLoaderContext; createPipelineFor passes its result through wrapWithRetry.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MediaSourceFactory {
    public final ContentResolver contentResolver;
    public final AdLoaderContext components;
    public final LazyFactory config;
    public final boolean allowFallback;
    /**
     * Paired with the processing stage in wrapWithRetry.
     */
    public final TaggedHolder cacheKeyFactory;
    public final RequestListener listener;
    /**
     * When true, wrapWithProcessing adds two scheduler-based ListenerChain layers around the
     * source.
     */
    public final boolean cacheEnabled;
    /**
     * Passed to both sessions that createPipelineFor creates.
     */
    public final ExecutorProvider executorProvider;
    /**
     * Consulted only for source types without a built-in case; it may be null, which the error
     * message prints as null.
     */
    public final Set customFactories;
    public final Lazy defaultFactory;
    public final Lazy thumbnailFactory;
    public final Lazy fileDescriptorFactory;
    public final Lazy rawFactory;
    public final Lazy assetFactory;
    public final Lazy imageFactory;
    public final Lazy videoFactory;
    public final Lazy otherFactory;
    public final Lazy cachedFactory;
    public final Lazy mediaStoreFactory;
    public final Lazy networkFactory;
    public final Lazy contentFactory;
    public final Lazy documentFactory;

    public MediaSourceFactory(ContentResolver contentResolver, AdLoaderContext components, LazyFactory config, boolean allowFallback, TaggedHolder cacheKeyFactory, RequestListener listener, boolean cacheEnabled, ExecutorProvider executorProvider, Set customFactories) {
        this.contentResolver = contentResolver;
        this.components = components;
        this.config = config;
        this.allowFallback = allowFallback;
        this.cacheKeyFactory = cacheKeyFactory;
        this.listener = listener;
        this.cacheEnabled = cacheEnabled;
        this.executorProvider = executorProvider;
        this.customFactories = customFactories;
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        LazyKt.lazy(new FactoryInitializer(this, 0));
        LazyKt.lazy(new FactoryInitializer(this, 17));
        LazyKt.lazy(new FactoryInitializer(this, 1));
        // Kotlin lazy delegates compute their value on the first getValue call and, in the default
        // mode, cache it with synchronization, so each factory is built at most once per instance.
        this.defaultFactory = LazyKt.lazy(new FactoryInitializer(this, 2));
        this.thumbnailFactory = LazyKt.lazy(new FactoryInitializer(this, 3));
        LazyKt.lazy(new FactoryInitializer(this, 4));
        this.fileDescriptorFactory = LazyKt.lazy(new FactoryInitializer(this, 5));
        LazyKt.lazy(new FactoryInitializer(this, 6));
        this.rawFactory = LazyKt.lazy(new FactoryInitializer(this, 7));
        this.assetFactory = LazyKt.lazy(new FactoryInitializer(this, 8));
        this.imageFactory = LazyKt.lazy(new FactoryInitializer(this, 9));
        this.videoFactory = LazyKt.lazy(new FactoryInitializer(this, 10));
        this.otherFactory = LazyKt.lazy(new FactoryInitializer(this, 11));
        this.cachedFactory = LazyKt.lazy(new FactoryInitializer(this, 12));
        this.mediaStoreFactory = LazyKt.lazy(new FactoryInitializer(this, 13));
        this.networkFactory = LazyKt.lazy(new FactoryInitializer(this, 14));
        this.contentFactory = LazyKt.lazy(new FactoryInitializer(this, 15));
        this.documentFactory = LazyKt.lazy(new FactoryInitializer(this, 16));
    }

    /**
     * Dispatches on request.sourceType: 0 returns the default factory; 2 and 3 prefer the cached
     * factory for cacheable requests and otherwise use the video or image factory; 4 does the same
     * but otherwise asks the content resolver for the MIME type; 5 to 8 map to the content,
     * network, document and media-store factories; any other value, including 1, falls to the
     * custom-factory branch.
     */
    public final PositionListener resolveFactory(SourceRequest request) {
        Tracer.isTracing();

        Uri uri = request.uri;
        int i = request.sourceType;
        if (i == 0) {
            return (PositionListener) defaultFactory.getValue();
        }
        switch (i) {
            case 2:
                if (request.isCacheable()) {
                    return (PositionListener) cachedFactory.getValue();
                }
                return (PositionListener) videoFactory.getValue();
            case 3:
                if (request.isCacheable()) return (PositionListener) cachedFactory.getValue();
                return (PositionListener) imageFactory.getValue();
            case 4:
                if (request.isCacheable()) return (PositionListener) cachedFactory.getValue();
                String type = contentResolver.getType(uri);
                Map map = MediaTypes.typeMap;
                // The prefix test is case-sensitive, so video/mp4 selects the video factory, while
                // a null type or image/png selects the other factory.
                if (type != null && StringsKt.startsWith(type, "video/", false)) {
                    return (PositionListener) videoFactory.getValue();
                }
                return (PositionListener) otherFactory.getValue();
            case 5:
                return (PositionListener) contentFactory.getValue();
            case 6:
                return (PositionListener) networkFactory.getValue();
            case 7:
                return (PositionListener) documentFactory.getValue();
            case 8:
                return (PositionListener) mediaStoreFactory.getValue();
            default:
                // With a non-empty set, the first element goes to MixedUtils.nextAsClassCast and
                // the throwable it returns is thrown; with a null or empty set an
                // IllegalArgumentException is thrown.
                Set set = customFactories;
                if (set != null) {
                    Iterator<?> it = set.iterator();
                    if (it.hasNext()) {
                        throw MixedUtils.nextAsClassCast(it);
                    }
                }
                String uriText = uri.toString();
                StringBuilder sb = new StringBuilder("Unsupported uri scheme! Uri is: <");
                // URIs longer than 30 characters are cut to their first 30 plus "...", so a
                // 45-character URI appears as 33 characters.
                sb.append((CharSequence) ((uriText.length() > 30) ? uriText.substring(0, 30).concat("...") : uriText));
                sb.append("> ");
                sb.append(set != null ? Integer.valueOf(set.size()) : null);
                sb.append(" custom factories");
                throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Nests the source innermost first: a ListenerChain with the network client and tracker, a
     * ProcessingStage adding the media store, a StagePair with the cache key factory, then a
     * RetryStage with the network client and tracker; requireNonNull throws if the tracker is
     * null.
     */
    public final PositionListener wrapWithRetry(PositionListener source) {
        AdLoaderContext adLoaderContext = this.components;
        NetworkClient networkClient = adLoaderContext.networkClient;
        GsonHolder tracker = adLoaderContext.tracker;
        ListenerChain chain = new ListenerChain(networkClient, tracker, source, 0);
        ProcessingStage processingStage = new ProcessingStage(tracker, chain, adLoaderContext.mediaStore);
        StagePair cacheStage = new StagePair(processingStage, cacheKeyFactory);
        return new RetryStage(networkClient, Objects.requireNonNull(tracker), cacheStage, 0);
    }

    /**
     * Builds from the fetcher outward: wrapWithProcessing, a StoreStage, a session created with
     * the executor provider, then an ExecutorStage on the work executor. A second session around
     * an EmptyStage is paired with that stage, and a PoolManager combines the pair with the
     * context's allocator, IO executor, ad config, logger, cache, debug flag and event sink before
     * wrapWithRetry.
     */
    public final PositionListener createPipelineFor(ImageFetcher fetcher, Step[] steps) {
        ProcessingStage wrapWithProcessing = wrapWithProcessing(fetcher);
        StoreStage storePipeline = new StoreStage(wrapWithProcessing, 0);

        AdLoaderContext adLoaderContext = this.components;
        ExecutorProvider executorProvider = this.executorProvider;
        Session cachedSession = adLoaderContext.createSession(storePipeline, true, executorProvider);

        ExecutorService executor = (ExecutorService) ((LazyViewModel) adLoaderContext.executorHolder).workExecutor;
        ExecutorStage parallelPipeline = new ExecutorStage(executor, cachedSession);

        // An empty steps array throws IndexOutOfBoundsException, its message formatted with index
        // 0 and size 0, so at least one step is required before the second session is created.
        Step[] params = Arrays.copyOf(steps, steps.length);
        EmptyStage params2 = new EmptyStage();
        int length = params.length;

        if (length <= 0) {
            if (length >= 0) {
                String message = SingleListFactory.format("%s (%s) must be less than size (%s)", "index", 0, length);
                throw new IndexOutOfBoundsException(message);
            }

            Checks.fail(MixedUtils.withPrefix(length, "negative size: "));
            return null;
        }

        Session session = adLoaderContext.createSession(params2, true, executorProvider);

        StagePair topology = new StagePair(0, session, parallelPipeline);

        Tracer.isTracing();

        SparseSizeAllocator memuAllocator = adLoaderContext.sessionFactory;
        ExecutorService executorProvider2 = (ExecutorService) ((LazyViewModel) adLoaderContext.executorHolder).ioExecutor;
        AdConfig sessionFactory = adLoaderContext.adConfig;
        TypedDelegate reporter = adLoaderContext.logger;
        RequestListener listener = adLoaderContext.cache;
        boolean canCreateAdSilently = adLoaderContext.debugEnabled;
        CreditBinding downloadManager = adLoaderContext.eventSink;

        PoolManager poolManager = new PoolManager(memuAllocator, executorProvider2, sessionFactory, reporter, listener, canCreateAdSilently, topology, downloadManager);

        return wrapWithRetry(poolManager);
    }

    /**
     * When cacheEnabled is set, the source first gets an inner and an outer ListenerChain on the
     * scheduler and tracker; in every case it is then wrapped in a ListenerChain on the
     * preferences and a ProcessingStage with the media store.
     */
    public final ProcessingStage wrapWithProcessing(PositionListener source) {
        AdLoaderContext adLoaderContext = this.components;
        ConfigurationDelegate nextLooper = adLoaderContext.scheduler;
        GsonHolder pauseable = adLoaderContext.tracker;
        PositionListener node = source;
        if (this.cacheEnabled) {
            Tracer.isTracing();
            ListenerChain innerChain = new ListenerChain(nextLooper, pauseable, source);
            node = new ListenerChain(nextLooper, pauseable, innerChain, 1);
        }
        ListenerChain outerChain = new ListenerChain(adLoaderContext.preferences, pauseable, node, 3);
        return new ProcessingStage(pauseable, outerChain, adLoaderContext.mediaStore);
    }
}

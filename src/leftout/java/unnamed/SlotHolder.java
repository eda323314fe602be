// Members of unnamed.SlotHolder left out of the build: library code merged into the class (WorkManager's
// SystemIdInfoDao and WorkRequest builder, androidx.lifecycle's ServiceLifecycleDispatcher, Navigation's
// NavControllerViewModel and NavDeepLinkRequest, Fresco's PipelineDraweeControllerBuilderSupplier,
// Retrofit's kotlinx-serialization request body converter, Guava's ToStringHelper and FutureCallback,
// the Chromium X509Util trust store, media3 TS track output and UI media route button, the Giphy grid
// loader). The callers of this version use only the view-binding roles.
package unnamed;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.OverwritingInputMerger;
import androidx.work.impl.WorkDatabase_Impl;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.Meta;
import com.giphy.sdk.core.models.User;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.RequestBody;

import org.chromium.net.X509Util;

import retrofit2.Converter;
import kotlin.LazyKt;
import androidx.lifecycle.Lifecycle;

/**
 * One holder class whose kind field selects the role; primary, secondary and tertiary mean
 * different things per kind, and each method assumes the kind whose constructor filled them in the
 * matching types.
 */
public final class SlotHolder implements ObjectSupplier, SectionReader, FutureCallback, Converter, ResultCallback, BackgroundExecutor {

    /**
     * Not read or written by any method of this class; only the volatile field below is managed
     * here.
     */
    public static SlotHolder cachedInstance;
    /**
     * Written only by getSharedInstance, which stores a kind 28 certificate-store instance in it.
     * The volatile modifier makes a fully built instance visible to threads that skip the lock.
     */
    public static volatile SlotHolder singleton;

    /**
     * Set once by each constructor. toString switches on it: kind 12 and kind 14 give custom text,
     * and every other kind gives Object's default. The int and String constructors also branch on
     * the value they are given.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Lifecycle dispatch role. primary tracks the host, secondary is a Handler on the main looper
     * used by postDispatch, and tertiary stays null until the first dispatch is queued.
     */
    public SlotHolder(LifecycleHost host) {
        this.kind = 20;
        this.primary = new LifecycleTracker(host);
        this.secondary = new Handler(Looper.getMainLooper());
    }

    /**
     * System id table role. The database in primary serves queries. secondary inserts rows for
     * insertSystemIdInfo, and tertiary is the reusable delete statement used by
     * deleteByWorkSpecId.
     */
    public SlotHolder(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 22;
        this.primary = workDatabase_Impl;
        this.secondary = new InsertionAdapter(workDatabase_Impl, 2);
        this.tertiary = new SharedSqlStatement(workDatabase_Impl, 0);
    }

    public SlotHolder(Class cls) {
        this.kind = 15;
        HashSet hashSet = new HashSet();
        this.tertiary = hashSet;
        // The spec below is built from this id's string form, so primary must be assigned before
        // the ViewState is created. buildWorkRequest later replaces this id with a fresh one after
        // each build.
        this.primary = UUID.randomUUID();
        this.secondary = new ViewState(((UUID) this.primary).toString(), cls.getName());
        // The tag set starts with the worker class name. It is the same set object later handed to
        // every built request.
        hashSet.add(cls.getName());
        ((ViewState) this.secondary).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    /**
     * Store-backed role. primary is the model store and secondary a fixed key string. tertiary is
     * a lazy value whose factory receives this holder, so that factory runs on first access, not
     * during construction.
     */
    public SlotHolder(ModelStore store) {
        this.kind = 25;
        AppCompat.arrayToList(Arrays.copyOf(new ModelInitializer[0], 0));
        NullResultProvider.instance.getClass();
        this.primary = store;
        this.secondary = "androidx.navigation.NavControllerViewModel";
        ProfileStateFactory functionReferenceImpl = new ProfileStateFactory(29, this);
        this.tertiary = LazyKt.lazy(functionReferenceImpl);
    }

    /**
     * Requires the image pipeline to be initialized already. The animated drawable factory is made
     * at most once, through TextStyleUtils and the pipeline's own field; if the animation classes
     * cannot be built, drawableFactory stays null and static images still work.
     */
    public SlotHolder(Context context) {
        this.kind = 17;
        ImagePipelineSetup lazy = ImagePipelineSetup.instance;
        // Fails here with a clear message if the pipeline singleton was never set up, because
        // every later step reads its config, caches and factories.
        Checks.checkNotNull(lazy, "ImagePipelineFactory was not initialized!");
        this.primary = context;
        this.secondary = lazy.getImagePipeline();
        // This holder gets its resources, shared holder, drawable factory, executor and cache only
        // at the end of the constructor. get() then passes it to every controller maker.
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(0);
        this.tertiary = headerViewHolder;
        Resources resources = context.getResources();
        HeaderViewHolder sharedHolder;
        // The shared holder is created lazily under the class lock so concurrent constructors
        // reuse one instance.
        synchronized (HeaderViewHolder.class) {
            sharedHolder = HeaderViewHolder.sharedInstance;
            if (sharedHolder == null) {
                sharedHolder = new HeaderViewHolder();
                HeaderViewHolder.sharedInstance = sharedHolder;
            }
        }
        PipelineConfig pipelineConfig = (PipelineConfig) lazy.config;
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl) lazy.animatedFactory;
        // An animated factory already stored on the pipeline is reused. The lookup below then runs
        // only while that field is still null.
        if (animatedFactoryV2Impl == null) {
            PlatformBitmapCreator bitmapCreator = lazy.getPlatformBitmapFactory();
            HeaderViewHolder executorSupplier = pipelineConfig.executorSupplier;
            PipelineExperiments experiments = pipelineConfig.experiments;
            CountingImageCache countingCache = lazy.getAnimatedImageCache();
            experiments.getClass();
            // loaded is set only after a successful build. If construction throws, the Throwable
            // is swallowed, factory stays null and loaded stays false, so the next constructor
            // tries the reflective build again.
            if (!TextStyleUtils.loaded) {
                try {
                    // The animated factory is created reflectively so the animation module stays optional
                    Constructor<AnimatedFactoryV2Impl> constructor = AnimatedFactoryV2Impl.class.getConstructor(PlatformBitmapCreator.class, ExecutorProvider.class, CountingImageCache.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, SerialTaskExecutor.class, Boolean.TYPE, AnimatedFactoryOption.class, Boolean.TYPE, AnimatedFactoryExtra.class);
                    Object[] objArr = new Object[12];
                    objArr[0] = bitmapCreator;
                    objArr[1] = executorSupplier;
                    objArr[2] = countingCache;
                    objArr[3] = Boolean.FALSE;
                    objArr[4] = Boolean.FALSE;
                    // Positional arguments for the reflective constructor; their order must match
                    // the parameter list above exactly.
                    objArr[5] = 30;
                    objArr[6] = 1000;
                    objArr[7] = null;
                    objArr[8] = Boolean.FALSE;
                    objArr[9] = null;
                    objArr[10] = Boolean.FALSE;
                    objArr[11] = null;
                    // newInstance wraps any constructor failure in an exception that the empty
                    // catch below absorbs. Because of that, a missing animation module never stops
                    // the constructor.
                    Object newInstance = constructor.newInstance(objArr);
                    newInstance.getClass();
                    TextStyleUtils.factory = (AnimatedFactoryV2Impl) newInstance;
                } catch (Throwable unused) {
                }
                if (TextStyleUtils.factory != null) {
                    TextStyleUtils.loaded = true;
                }
            }
            // The result may still be null when construction failed. The pipeline's field is then
            // also set to null, so the next constructor repeats the check above.
            animatedFactoryV2Impl = TextStyleUtils.factory;
            lazy.animatedFactory = animatedFactoryV2Impl;
        }
        GsonHolder drawableFactory;
        if (animatedFactoryV2Impl == null) {
            drawableFactory = null;
        } else {
            // The drawable factory is cached in the animated factory's l field and built only on
            // first use.
            drawableFactory = animatedFactoryV2Impl.l;
            if (drawableFactory == null) {
                // Two small Logger2 objects are created with the given arguments and passed
                // unchanged to the drawable factory.
                Logger2 logger2 = new Logger2(25);
                SerialTaskExecutor serialExecutor = animatedFactoryV2Impl.h;
                // Without a serial executor, one is wrapped around the executor service from the
                // factory's executor supplier.
                if (serialExecutor == null) {
                    ExecutorService executorService = (ExecutorService) ((HeaderViewHolder) animatedFactoryV2Impl.b).sharedRef;
                    serialExecutor = new DefaultSerialExecutor(executorService);
                }
                Logger2 logger22 = new Logger2(26);
                Object defaultValue = GsonHolder.defaultValue;
                ContextKey contextKey = animatedFactoryV2Impl.k;
                // The context key is created once and written back to the animated factory, so
                // later drawable factories built from it reuse the same key.
                if (contextKey == null) {
                    contextKey = new ContextKey(7);
                    animatedFactoryV2Impl.k = contextKey;
                }
                // The UI executor is a process-wide instance created on first use and stored in
                // its static field. The same check-and-create step runs again further down for
                // this holder's own executor.
                UiThreadExecutor uiExecutor = UiThreadExecutor.instance;
                if (uiExecutor == null) {
                    uiExecutor = new UiThreadExecutor();
                    UiThreadExecutor.instance = uiExecutor;
                }
                RealtimeSinceBootClock clock = RealtimeSinceBootClock.get();
                clock.getClass();
                // The chained assignment stores the new factory both in the animated factory's l
                // field and in the local variable. Any later constructor therefore takes the
                // cached branch above and skips this construction.
                drawableFactory = animatedFactoryV2Impl.l = new GsonHolder(contextKey, uiExecutor, serialExecutor, clock, animatedFactoryV2Impl.a, animatedFactoryV2Impl.c, logger2, logger22, new ImageTransformation(animatedFactoryV2Impl.e), new ImageTransformation(animatedFactoryV2Impl.d), new ImageTransformation(animatedFactoryV2Impl.f), new ImageTransformation(animatedFactoryV2Impl.g), animatedFactoryV2Impl.i, animatedFactoryV2Impl.j);
            }
        }
        ((PipelineConfig) lazy.config).experiments.getClass();
        // Usually finds the instance created a few lines above, but still creates one when the
        // animated branch was skipped because the factory was null.
        UiThreadExecutor uiThreadExecutor = UiThreadExecutor.instance;
        if (uiThreadExecutor == null) {
            uiThreadExecutor = new UiThreadExecutor();
            UiThreadExecutor.instance = uiThreadExecutor;
        }
        // secondary was set to this same pipeline near the top, so the memory cache given to the
        // holder belongs to the pipeline that get() later passes on.
        MemoryCacheHandle memoryCache = ((PipelineCore) this.secondary).bitmapMemoryCache;
        // All five fields are filled only after the factories are resolved. drawableFactory may be
        // null here, and the holder is then used for static images only.
        headerViewHolder.resources = resources;
        headerViewHolder.sharedRef = sharedHolder;
        headerViewHolder.animatedDrawableFactory = drawableFactory;
        headerViewHolder.uiThreadExecutor = uiThreadExecutor;
        headerViewHolder.memoryCache = memoryCache;
    }

    /**
     * For every wrapped item, keeps its frames in primary and a value freshly created from its
     * source in secondary, both in the same order as the input list.
     */
    public SlotHolder(List list) {
        this.kind = 10;
        this.tertiary = list;
        // Both lists are presized to the input length. Index i in primary, in secondary and in
        // tertiary all refer to the same wrapped item.
        this.primary = new ArrayList(list.size());
        this.secondary = new ArrayList(list.size());
        for (int i10 = 0; i10 < list.size(); i10++) {
            ((ArrayList) this.primary).add(new ContentItem((List) ((WrapperItem) list.get(i10)).path.frames));
            // create() is called once per item, so each position gets its own value instead of
            // sharing one across items.
            ValueSource valueSource = ((WrapperItem) list.get(i10)).valueSource;
            ((ArrayList) this.secondary).add(valueSource.create());
        }
    }

    /**
     * Request body converter role, used by convert. The getClass calls make a null media type or a
     * null delegate fail at construction instead of later during conversion. The serializer is not
     * checked this way.
     */
    public SlotHolder(okhttp3.MediaType mediaType, ValueSerializer valueSerializer, SupplierDelegate supplierDelegate) {
        this.kind = 19;
        mediaType.getClass();
        supplierDelegate.getClass();
        this.primary = mediaType;
        this.secondary = valueSerializer;
        this.tertiary = supplierDelegate;
    }

    /**
     * Location role that keeps the context and the manager, with a new LocationHolder in tertiary.
     */
    public SlotHolder(Context context, LocationManager locationManager) {
        this.kind = 23;
        this.tertiary = new LocationHolder();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * Background executor role. executeTask sends runnables to the executor wrapper in primary.
     * The TaskHandler in tertiary is given this holder, and secondary can post work to the main
     * thread.
     */
    public SlotHolder(ExecutorService executorService) {
        this.kind = 26;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new TaskHandler(1, this);
        this.primary = new OrderedExecutor(executorService);
    }

    /**
     * Kind 27 starts with two empty lists, kind 29 with a read-write lock, stats map and drop
     * counter, and kind 28 loads the system certificate store; any other kind leaves all three
     * slots null.
     */
    public SlotHolder(int i10) {
        this.kind = i10;
        try {
            // Both lists are the same shared immutable empty list, so callers must replace them
            // with new lists, not add to them.
            if (i10 == 27) {
                this.secondary = Collections.EMPTY_LIST;
                this.primary = Collections.EMPTY_LIST;
                return;
            }
            if (i10 != 28) {
                if (i10 != 29) {
                    return;
                }
                // The false argument asks for a non-fair lock. recordAttempt takes its read side
                // on every call and its write side only for unseen formats.
                this.primary = new ReentrantReadWriteLock(false);
                this.secondary = new HashMap();
                this.tertiary = new AtomicInteger();
                new ArrayList();
                return;
            }
            // If the AndroidCAStore keystore cannot be obtained, secondary and tertiary stay null
            // but the change receiver is still registered.
            this.primary = CertificateFactory.getInstance("X.509");
            try {
                // AndroidCAStore is the platform keystore of system and user CA certificates.
                // Loading it with a null parameter is how this keystore type is initialized.
                KeyStore instance = KeyStore.getInstance("AndroidCAStore");
                this.secondary = instance;
                try {
                    // A failed load is ignored, so the keystore may be present but empty.
                    instance.load(null);
                } catch (IOException unused) {
                }
                // If ANDROID_ROOT is not set, getenv returns null and string concatenation makes
                // the path begin with the text null, so the File points at a relative path.
                this.tertiary = new File(System.getenv("ANDROID_ROOT") + "/etc/security/cacerts");
            } catch (KeyStoreException unused2) {
            }
            // The receiver is registered in every outcome above, even when the keystore could not
            // be obtained, so later trust store changes still reach it.
            TrustStoreChangeReceiver receiver = new TrustStoreChangeReceiver(2);
            IntentFilter intentFilter = new IntentFilter();
            // From API 26 three keychain and trust-store actions are listened for; older releases
            // only send STORAGE_CHANGED.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 26) {
                intentFilter.addAction("android.security.action.KEYCHAIN_CHANGED");
                intentFilter.addAction("android.security.action.KEY_ACCESS_CHANGED");
                intentFilter.addAction("android.security.action.TRUST_STORE_CHANGED");
            } else {
                intentFilter.addAction("android.security.STORAGE_CHANGED");
            }
            // AppCompat.appContext must already be set, or registration fails and the error is
            // rethrown through sneakyThrow.
            Context appContext = AppCompat.appContext;
            if (sdkInt >= 26) {
                // On API 26 and above, registration goes through the registrar with flags 0. Below
                // that, the plain Context method is called with no permission and no handler, so
                // delivery happens on the main thread.
                ReceiverRegistrar.register(appContext, receiver, intentFilter, 0);
            } else {
                appContext.registerReceiver(receiver, intentFilter, null, null);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from CertificateFactory and the receiver setup escape unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 16 builds an MPEG-TS track format from the given sample MIME type; any other kind
     * starts a toString helper whose list head and tail are an empty kind 13 node.
     */
    public SlotHolder(String str, int i10) {
        this.kind = i10;
        if (i10 != 16) {
            // A new kind 13 node is the empty head. tertiary starts at that same node, so the
            // first appendNode links the first real node after it, and toString starts printing
            // from the head's successor.
            this.secondary = new SlotHolder(13);
            this.tertiary = this.secondary;
            // primary is the text printed before the opening brace. toString prints the list only
            // when kind is 14, so other kinds that reach this branch keep the list but print
            // Object's default text.
            this.primary = str;
            return;
        }
        // The container type is fixed to MPEG-TS while the sample type comes from str. Both go
        // through normalize before being placed on the builder.
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.containerMimeType = MimeTypeHelper.normalize("video/mp2t");
        formatBuilder.sampleMimeType = MimeTypeHelper.normalize(str);
        this.primary = new TrackFormat(formatBuilder);
    }

    /**
     * Media route button role. onSuccess swaps the placeholder for the loaded view inside parent
     * and tells the container's controls to show it. onFailure hides the placeholder.
     */
    public SlotHolder(AnimatedContainerView container, View placeholder, ViewGroup parent) {
        this.kind = 18;
        this.tertiary = container;
        this.primary = placeholder;
        this.secondary = parent;
    }

    /**
     * Must run before onPlaybackTick. It stores the timestamp shifter that the tick checks for
     * null and creates the track output that the tick writes samples to.
     */
    @Override
    public void attach(TimestampShifter drmSession, RenderCallback output, TrackOutputSpec spec) {
        this.secondary = drmSession;
        // The id is generated before checkInitialized, and the resulting trackId then names the
        // new track output.
        spec.generateNewId();
        spec.checkInitialized();
        TrackSampleOutput track = output.createFrame(spec.trackId, 5);
        this.tertiary = track;
        // The initial format from the constructor is sent to the track at once. Later format
        // updates happen only in onPlaybackTick, when the offset changes.
        track.setFormat((TrackFormat) this.primary);
    }

    /**
     * The value is stored as its string form, so toString prints true or false. The name comes
     * first here but second in appendInt.
     */
    public void appendBoolean(String name, boolean bool) {
        appendNode(String.valueOf(bool), name);
    }

    /**
     * The value comes first in this signature, unlike appendBoolean. Example: appendInt(42, "n")
     * adds a node that prints as n=42.
     */
    public void appendInt(int value, String name) {
        appendNode(String.valueOf(value), name);
    }

    /**
     * Nodes form a singly linked list through tertiary; this object's tertiary always points at
     * the tail, so appending is constant time and keeps insertion order.
     */
    public void appendNode(Object obj, String tag) {
        // New nodes are kind 13, so a node printed on its own falls back to Object's default text.
        SlotHolder slotHolder = new SlotHolder(13);
        SlotHolder slotHolder2 = (SlotHolder) this.tertiary;
        // The old tail is linked to the new node before the tail pointer moves. Swapping these two
        // lines would leave the new node unreachable from the head.
        slotHolder2.tertiary = slotHolder;
        this.tertiary = slotHolder;
        slotHolder.secondary = obj;
        slotHolder.primary = tag;
    }

    /**
     * Returns a request holding the current id, spec and tags, then gives this builder a fresh id
     * and a copied spec, so later edits or builds do not change the request already returned.
     */
    public WorkRequestBuilder buildWorkRequest() {
        UUID id = (UUID) this.primary;
        ViewState workSpec = (ViewState) this.secondary;
        HashSet tags = (HashSet) this.tertiary;
        WorkRequestBuilder request = new WorkRequestBuilder();
        request.id = id;
        request.workSpec = workSpec;
        // The tag set is handed to the request and also kept by this builder, so tags added later
        // through the builder also appear in requests already built.
        request.tags = tags;
        JobConstraints constraints = workSpec.constraints;
        boolean z2 = true;
        // Any content URI trigger or a battery, charging or idle requirement rules out expedited
        // work; network and storage-not-low requirements are allowed.
        if (constraints.uriTriggers.triggers.size() <= 0 && !constraints.requiresBatteryNotLow && !constraints.requiresCharging && !constraints.requiresDeviceIdle) {
            // z2 stays true when any of the four listed conditions holds. Example:
            // requiresCharging alone keeps it true, while only a network requirement lets this
            // line clear it.
            z2 = false;
        }
        // With expedited set and any of those constraints, the failure helper is called and null
        // is returned before the reset below. This builder's id and spec then stay unchanged.
        if (((ViewState) this.secondary).expedited && z2) {
            ArgumentErrors.fail("Expedited jobs only support network and storage constraints");
            return null;
        }
        // The builder is reset from here on. The returned request keeps the old id and the
        // original spec object, and this builder moves to a new id and a copied spec.
        this.primary = UUID.randomUUID();
        ViewState source = (ViewState) this.secondary;
        // Defaults are set first and then overwritten from the source, so any field not copied
        // below keeps its default.
        ViewState copy = new ViewState();
        copy.state = 1;
        copy.output = copy.input = WorkData.EMPTY;
        copy.constraints = JobConstraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = source.id;
        copy.workerClassName = source.workerClassName;
        copy.state = source.state;
        copy.inputMergerClassName = source.inputMergerClassName;
        copy.input = new WorkData(source.input);
        copy.output = new WorkData(source.output);
        copy.initialDelay = source.initialDelay;
        copy.intervalDuration = source.intervalDuration;
        copy.flexDuration = source.flexDuration;
        JobConstraints sourceConstraints = source.constraints;
        // The constraints get a new object, so setting flags on the builder's copy later does not
        // change the spec held by the request already returned.
        JobConstraints constraintsCopy = new JobConstraints(0);
        // The trigger delays start at -1 and are never overwritten below, so the copy always
        // carries -1 for both, whatever the source held.
        constraintsCopy.requiredNetworkType = 1;
        constraintsCopy.triggerContentUpdateDelay = -1L;
        constraintsCopy.triggerMaxContentDelay = -1L;
        constraintsCopy.uriTriggers = new UriTriggerSet();
        constraintsCopy.requiresCharging = sourceConstraints.requiresCharging;
        constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle;
        constraintsCopy.requiredNetworkType = sourceConstraints.requiredNetworkType;
        constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow;
        constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow;
        // The URI trigger set is shared with the source, not copied.
        constraintsCopy.uriTriggers = sourceConstraints.uriTriggers;
        copy.constraints = constraintsCopy;
        copy.runAttemptCount = source.runAttemptCount;
        copy.backoffPolicy = source.backoffPolicy;
        copy.backoffDelayDuration = source.backoffDelayDuration;
        copy.periodStartTime = source.periodStartTime;
        copy.minimumRetentionDuration = source.minimumRetentionDuration;
        copy.scheduleRequestedAt = source.scheduleRequestedAt;
        copy.expedited = source.expedited;
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy;
        this.secondary = copy;
        // The copy gets the new id only after all fields were copied from the source, which still
        // holds the old id.
        copy.id = ((UUID) this.primary).toString();
        return request;
    }

    /**
     * primary holds the literal pieces and secondary the placeholder codes, with one more literal
     * than codes; for codes [1, 2] the result is lit0 + str + format(lit-format, j10) + lit2. Code
     * 1 inserts str, 2 formats j10, 3 formats i10, 4 formats j11, each with the pattern at the
     * same index in tertiary and Locale.US so digits do not depend on the device locale. Any other
     * code adds only the literal.
     */
    public String formatMessage(String str, long j10, int i10, long j11) {
        StringBuilder sb2 = new StringBuilder();
        // The loop count comes from secondary alone. primary needs an entry at every index, and
        // tertiary only at the indexes whose code is 2, 3 or 4.
        for (int i11 = 0; i11 < ((ArrayList) this.secondary).size(); i11++) {
            sb2.append((String) ((ArrayList) this.primary).get(i11));
            if (((Integer) ((ArrayList) this.secondary).get(i11)).intValue() == 1) {
                sb2.append(str);
            } else if (((Integer) ((ArrayList) this.secondary).get(i11)).intValue() == 2) {
                // Example: code 2 with pattern %d and j10 = 1500 appends 1500. Locale.US keeps
                // ASCII digits even on devices set to other numbering systems.
                sb2.append(String.format(Locale.US, (String) ((ArrayList) this.tertiary).get(i11), Long.valueOf(j10)));
            } else if (((Integer) ((ArrayList) this.secondary).get(i11)).intValue() == 3) {
                sb2.append(String.format(Locale.US, (String) ((ArrayList) this.tertiary).get(i11), Integer.valueOf(i10)));
            } else if (((Integer) ((ArrayList) this.secondary).get(i11)).intValue() == 4) {
                sb2.append(String.format(Locale.US, (String) ((ArrayList) this.tertiary).get(i11), Long.valueOf(j11)));
            }
        }
        // Appends the trailing literal, so primary must have exactly secondary.size() + 1 entries
        // or this throws.
        sb2.append((String) ((ArrayList) this.primary).get(((ArrayList) this.secondary).size()));
        return sb2.toString();
    }

    /**
     * Hands the task to the executor wrapper built in the kind 26 constructor instead of the main
     * thread handler in secondary.
     */
    public void executeTask(Runnable runnable) {
        ((OrderedExecutor) this.primary).execute(runnable);
    }

    @Override
    public Object get() {
        // Each call makes a new controller maker. Every maker shares the same context, holder and
        // pipeline set up by the kind 17 constructor.
        return new DraweeControllerMaker((Context) this.primary, (HeaderViewHolder) this.tertiary, (PipelineCore) this.secondary);
    }

    /**
     * Returns null when no row matches; a null id is bound as SQL NULL, and the cursor and
     * statement are always released.
     */
    public SystemIdEntry getSystemIdInfo(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        SqliteProgram acquire = SqliteProgram.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        // A null id is bound as SQL NULL. The comparison work_spec_id = NULL is never true in SQL,
        // so a null id always yields no row and this method returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        workDatabase_Impl.b();
        Cursor cursor = DatabaseQueries.query(workDatabase_Impl, acquire);
        try {
            // Columns are found by name once, before any row is read. A missing column throws, and
            // the finally block still closes the cursor and releases the query.
            int workSpecIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int systemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            SystemIdEntry systemIdInfo = null;
            // Only the first row is read. If several rows share the id, the others are ignored.
            if (cursor.moveToFirst()) {
                systemIdInfo = new SystemIdEntry(cursor.getString(workSpecIdIndex), cursor.getInt(systemIdIndex));
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * The insert is committed only if it finishes without throwing; the transaction is ended in
     * every case.
     */
    public void insertSystemIdInfo(SystemIdEntry systemIdInfo) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.b();
        workDatabase_Impl.c();
        try {
            ((InsertionAdapter) this.secondary).insert(systemIdInfo);
            workDatabase_Impl.r();
        } finally {
            workDatabase_Impl.o();
        }
    }

    /**
     * A dispatch still pending is run at once before the new one is queued, so events are never
     * skipped or reordered; the new task goes to the front of the main queue so it runs before
     * work already posted.
     */
    public void postDispatch(Lifecycle.Event event) {
        DispatchTask pending = (DispatchTask) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        DispatchTask task = new DispatchTask((LifecycleTracker) this.primary, event);
        // tertiary always holds the most recently created task, and the next call reads it before
        // replacing it.
        this.tertiary = task;
        ((Handler) this.secondary).postAtFrontOfQueue(task);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 12 prints only the parts that are set. For example, with only a uri the output
            // is NavDeepLinkRequest{ uri=... }, with a space before the closing brace.
            case 12:
                Uri uri = (Uri) this.primary;
                String str = (String) this.secondary;
                String str2 = (String) this.tertiary;
                StringBuilder sb2 = new StringBuilder("NavDeepLinkRequest{");
                if (uri != null) {
                    sb2.append(" uri=");
                    sb2.append(uri);
                }
                if (str != null) {
                    sb2.append(" action=");
                    sb2.append(str);
                }
                if (str2 != null) {
                    sb2.append(" mimetype=");
                    sb2.append(str2);
                }
                sb2.append(" }");
                return sb2.toString();
            // Nodes of kind 13, kind 24 and every other kind use Object's default text of class
            // name and hash.
            case 13:
            case 24:
            default:
                return super.toString();
            // Kind 14 is the helper started by the String constructor. With name Foo, a node a=1
            // and a node with a null tag and value 2, it prints Foo{a=1, 2}.
            case 14:
                StringBuilder sb22 = new StringBuilder(32);
                sb22.append((String) this.primary);
                sb22.append('{');
                // Skips the empty head node and prints each node as tag=value, or only the value
                // when the tag is null.
                SlotHolder node = (SlotHolder) ((SlotHolder) this.secondary).tertiary;
                // The separator is empty for the first node and becomes a comma and space
                // afterwards, so there is never a leading comma.
                String separator = "";
                while (node != null) {
                    Object value = node.secondary;
                    sb22.append(separator);
                    String tag = (String) node.primary;
                    if (tag != null) {
                        sb22.append(tag);
                        sb22.append('=');
                    }
                    // A null value goes through append and prints as null. Only non-null arrays
                    // take the deepToString path.
                    if (value == null || !value.getClass().isArray()) {
                        sb22.append(value);
                    } else {
                        // Arrays are printed through deepToString on a one-element wrapper and the
                        // outer brackets are cut off, so nested arrays print their contents
                        // instead of an identity hash.
                        String packageString = Arrays.deepToString(new Object[]{value});
                        // Example: an int array holding 1 and 2 becomes [[1, 2]] inside the
                        // wrapper. Cutting the first and last characters leaves [1, 2].
                        sb22.append((CharSequence) packageString, 1, packageString.length() - 1);
                    }
                    node = (SlotHolder) node.tertiary;
                    separator = ", ";
                }
                sb22.append('}');
                return sb22.toString();
        }
    }

    /**
     * Fast path under the read lock when the format already has stats; only an unseen format takes
     * the write lock, and the map is looked up again there because another thread may have added
     * it in between.
     */
    public void recordAttempt(int attempt, String format) {
        AtomicInteger dropped = (AtomicInteger) this.tertiary;
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) this.primary;
        HashMap statsMap = (HashMap) this.secondary;
        lock.readLock().lock();
        // The labeled block lets a missing format leave the try. The finally releases the read
        // lock on that break as well, and control then continues at the write lock below.
        missing: {
            try {
                PropertyAccessFunction stats = (PropertyAccessFunction) statsMap.get(format);
                if (stats == null) {
                    break missing;
                }
                // A rejected add is counted as dropped instead of failing.
                if (!stats.add(attempt)) {
                    dropped.incrementAndGet();
                }
            } finally {
                lock.readLock().unlock();
            }
            // Reached only when stats already existed for the format, so the write lock is never
            // taken on this path.
            return;
        }
        // The read lock was already released by the finally. Taking the write lock while still
        // holding the read lock would block forever, because this lock type cannot upgrade.
        lock.writeLock().lock();
        try {
            PropertyAccessFunction stats2 = (PropertyAccessFunction) statsMap.get(format);
            if (stats2 == null) {
                // The map holds at most 256 formats; attempts for further new formats are only
                // counted as dropped.
                if (statsMap.size() >= 256) {
                    dropped.incrementAndGet();
                    return;
                }
                // Example: with 255 formats stored, a new format is added and its first attempt is
                // recorded. The next unseen format finds 256 entries and is only counted as
                // dropped.
                stats2 = new PropertyAccessFunction();
                statsMap.put(format, stats2);
            }
            if (!stats2.add(attempt)) {
                dropped.incrementAndGet();
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Passing 8 to setVisibility is View.GONE, so a failed load hides the placeholder view held in
     * primary and frees its layout space.
     */
    @Override
    public void onFailure(Throwable th) {
        ((View) this.primary).setVisibility(8);
    }

    /**
     * The 422 and 403 check jumps straight to the success path; there the empty or null data puts
     * up the no-results footer, using the API message when one is present.
     */
    @Override
    public void onGifsLoaded(Object obj, Throwable th) {
        ListMediaResponse listMediaResponse = (ListMediaResponse) obj;
        GifRequestType requestType = (GifRequestType) this.tertiary;
        GifGridView holder = (GifGridView) this.primary;
        // z2 records whether the error came from the API. It is used again at the end to take the
        // API's message for the empty footer.
        boolean z2 = th instanceof GiphyApiException;
        GridNetworkState loadingInitial = GridNetworkState.LOADING_INITIAL;
        GiphyApiException apiException = null;
        // 422 and 403 responses are shown like an empty result instead of an error
        handled: {
            if (z2) {
                List list = ListUtils.listOf(new Integer[]{422, 403});
                Meta meta = ((GiphyApiException) th).errorResponse.getMeta();
                // A missing meta gives null, which is never in the list, so such errors go on to
                // the normal data checks below.
                if (ListUtils2.contains(list, meta != null ? Integer.valueOf(meta.getStatus()) : null)) {
                    break handled;
                }
            }
            // With no data the recents tab shows its own empty message; other requests show a
            // failure state with a retry only when there is an error, and stay unchanged when
            // there is not.
            if ((listMediaResponse != null ? listMediaResponse.getData() : null) == null) {
                if (requestType == GifRequestType.recents) {
                    holder.getFooterItems().clear();
                    holder.getFooterItems().add(new GridItem(GridItemType.NoResults, holder.getContext().getString(R.string.gph_error_no_recent_found), holder.getSpanCount()));
                    holder.updateGridItems();
                    return;
                }
                if (th != null) {
                    MutableLiveData networkState = holder.getNetworkState();
                    GridNetworkState failedState;
                    // A failure during the first load gets FAILED_INITIAL, later pages get FAILED;
                    // both retry through refresh.
                    if (Intrinsics.areEqual(holder.getNetworkState().getValue(), loadingInitial)) {
                        failedState = new GridNetworkState(NetworkStatus.FAILED_INITIAL, th.getMessage());
                        failedState.retry = new MethodReference(0, holder, GifGridView.class, "refresh", "refresh()V", 0, 4);
                    } else {
                        failedState = new GridNetworkState(NetworkStatus.FAILED, th.getMessage());
                        failedState.retry = new MethodReference(0, holder, GifGridView.class, "refresh", "refresh()V", 0, 5);
                    }
                    networkState.setValue(failedState);
                    holder.onLoadFailed();
                    holder.updateGridItems();
                }
                return;
            }
        }
        MutableLiveData networkState = holder.getNetworkState();
        // Read before setValue replaces it, so the first page maps to LOADED_INITIAL and later
        // pages to LOADED.
        boolean wasInitial = Intrinsics.areEqual(holder.getNetworkState().getValue(), loadingInitial);
        GridNetworkState loadedInitial = GridNetworkState.LOADED_INITIAL;
        networkState.setValue(wasInitial ? loadedInitial : GridNetworkState.LOADED);
        LogTree logTree = DebugLog.tree;
        Objects.toString((GridNetworkState) this.secondary);
        if (listMediaResponse != null) {
            List<Media> data = listMediaResponse.getData();
            if (data != null) {
                data.size();
            }
        }
        int i = 0;
        Object[] args = new Object[0];
        logTree.getClass();
        LogTree.debug(args);
        // The footer is rebuilt on every success, so an earlier no-results or failure footer
        // disappears once data arrives.
        holder.getFooterItems().clear();
        if (listMediaResponse != null) {
            List data = listMediaResponse.getData();
            if (data != null) {
                GridOptions gridOptions = holder.getGifsAdapter().adapterOptions.gridOptions;
                // Unless dynamic text is enabled, dynamic items are dropped from text searches.
                if (gridOptions != null ? !gridOptions.enableDynamicText : true) {
                    GifContent content = holder.content;
                    if ((content != null ? content.mediaType : null) == MediaType.text && requestType == GifRequestType.search) {
                        ArrayList arrayList = new ArrayList();
                        Iterator iterator = data.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (!((Media) item).isDynamic()) {
                                arrayList.add(item);
                            }
                        }
                        data = arrayList;
                    }
                }
                // If the whole list counts as dynamic text, every item uses the DynamicText cell.
                // Otherwise each item is checked for dynamic, then video, then falls back to Gif.
                boolean s2 = GifGridView.isDynamicTextList(data);
                ArrayList contentItems = holder.getContentItems();
                ArrayList arrayList2 = new ArrayList(ListUtils3.sizeOrDefault(data, 10));
                for (Media media : (List<Media>) data) {
                    arrayList2.add(new GridItem(s2 ? GridItemType.DynamicText : media.isDynamic() ? GridItemType.DynamicTextWithMoreByYou : media.getType() == MediaType.video ? GridItemType.Video : GridItemType.Gif, media, 1));
                }
                // New items are appended to those already loaded, so successive pages add to the
                // grid instead of replacing it.
                contentItems.addAll(arrayList2);
                GifContent content2 = holder.content;
                // Without content the query is an empty string, whose first character is null, so
                // the profile header check below fails.
                String str = content2 != null ? content2.searchQuery : "";
                // The user of the last loaded item is the one compared against every item.
                GridItem lastItem = (GridItem) ListUtils2.lastOrNull(holder.getContentItems());
                Object lastData = lastItem != null ? lastItem.data : null;
                Media media2 = lastData instanceof Media ? (Media) lastData : null;
                User user = media2 != null ? media2.getUser() : null;
                ArrayList<GridItem> allItems = holder.getContentItems();
                ArrayList sameUserItems = new ArrayList();
                int size = allItems.size();
                while (i < size) {
                    Object item = allItems.get(i);
                    i++;
                    Object itemData = ((GridItem) item).data;
                    Media media3 = itemData instanceof Media ? (Media) itemData : null;
                    User itemUser;
                    String username;
                    if (media3 != null && (itemUser = media3.getUser()) != null) {
                        username = itemUser.getUsername();
                    } else {
                        username = null;
                    }
                    // When neither item has a user, both names are null and compare equal. Items
                    // without users therefore match a last item without a user.
                    if (Intrinsics.areEqual(username, user != null ? user.getUsername() : null)) {
                        sameUserItems.add(item);
                    }
                }
                GridOptions gridOptions2 = holder.getGifsAdapter().adapterOptions.gridOptions;
                if (gridOptions2 != null && gridOptions2.enablePartnerProfiles) {
                    // A search for "@user" whose results all come from that user shows the user's profile header
                    Character first = StringMatcher.firstOrNull(str);
                    // Example: the query @abc with 20 items all by abc, with the last item's user
                    // named abc, passes. With 26 items, or with one item by another user, it does
                    // not.
                    if (first != null && first.charValue() == '@' && str.length() > 1
                            && holder.getContentItems().size() <= 25 && !holder.getContentItems().isEmpty() && user != null
                            && str.equals("@" + user.getUsername()) && sameUserItems.size() == holder.getContentItems().size()) {
                        String displayName = user.getDisplayName();
                        if (displayName != null && !StringMatcher.isBlank(displayName)) {
                            String avatarUrl = user.getAvatarUrl();
                            if (avatarUrl != null && !StringMatcher.isBlank(avatarUrl)) {
                                // Header items matching the filter are removed before the profile
                                // item is added, so repeated loads do not stack several profile
                                // headers.
                                CollectionAddAll.removeAll(holder.getHeaderItems(), new ItemFilter(23));
                                holder.getHeaderItems().add(new GridItem(GridItemType.UserProfile, user, holder.getSpanCount()));
                            }
                        }
                    }
                }
            }
        }
        // The empty message is chosen from the selected media type, with GIFs as the fallback.
        if (Intrinsics.areEqual(holder.getNetworkState().getValue(), loadedInitial) && holder.getContentItems().isEmpty()) {
            GifContent content3 = holder.content;
            MediaType selectedMediaType = content3 != null ? content3.mediaType : null;
            // A null type gives -1. In the next line, 1 selects the stickers text, 2 the texts
            // text, 3 the clips text, and any other value the GIFs text.
            int i10 = selectedMediaType == null ? -1 : MediaTypeSwitch.$SwitchMap$com$giphy$sdk$core$models$enums$MediaType[selectedMediaType.ordinal()];
            String message = i10 != 1 ? i10 != 2 ? i10 != 3 ? holder.getContext().getString(R.string.gph_error_no_gifs_found) : holder.getContext().getString(R.string.gph_error_no_clips_found) : holder.getContext().getString(R.string.gph_error_no_texts_found) : holder.getContext().getString(R.string.gph_error_no_stickers_found);
            ArrayList<GridItem> footerItems = holder.getFooterItems();
            if (z2) {
                apiException = (GiphyApiException) th;
            }
            if (apiException != null) {
                Meta meta = apiException.errorResponse.getMeta();
                if (meta != null) {
                    String msg = meta.getMsg();
                    if (msg != null) {
                        message = msg;
                    }
                }
            }
            footerItems.add(new GridItem(GridItemType.NoResults, message, holder.getSpanCount()));
        }
        if (listMediaResponse != null) {
            Meta meta = listMediaResponse.getMeta();
            if (meta != null) {
                // The response id is published only when the response carries meta, so a response
                // without meta leaves the previous id in place.
                holder.getResponseId().setValue(meta.getResponseId());
            }
        }
        holder.updateGridItems();
    }

    @Override
    public void onPlaybackTick(ParsableBytes ih) {
        // Fails if attach was never called, because attach is what stores the shifter in
        // secondary.
        Preconditions.checkNotNull((TimestampShifter) this.secondary);
        String tag = MediaUtil.tag;
        TimestampShifter shifter = (TimestampShifter) this.secondary;
        long timeUs;
        synchronized (shifter) {
            long lastUnadjusted = shifter.lastUnadjustedTimestampUs;
            // Uses the last adjusted timestamp when there is one, otherwise the first sample
            // timestamp; the minimum long value marks an unset time, and no sample is written
            // while either value is unset.
            timeUs = lastUnadjusted != -9223372036854775807L ? lastUnadjusted + shifter.timestampOffsetUs : shifter.getFirstSampleTimestampUs();
        }
        TimestampShifter shifter2 = (TimestampShifter) this.secondary;
        long offsetUs;
        // Each value is read under the shifter's own monitor in its own block, so the time and the
        // offset come from two separate lock holds.
        synchronized (shifter2) {
            offsetUs = shifter2.timestampOffsetUs;
        }
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) this.primary;
            // The format is sent again only when the offset has changed, so the track sees each
            // new offset once.
            if (offsetUs != format.subsampleOffsetUs) {
                // Only the offset is changed, on a builder taken from the current format. primary
                // then holds the new format, so the next tick compares against the updated offset.
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                TrackFormat updated = new TrackFormat(builder);
                this.primary = updated;
                ((TrackSampleOutput) this.tertiary).setFormat(updated);
            }
            // The whole remaining payload becomes one sample at timeUs. The size passed to commit
            // equals the number of bytes appended just before.
            int sampleSize = ih.bytesLeft();
            ((TrackSampleOutput) this.tertiary).appendSampleData(sampleSize, ih);
            ((TrackSampleOutput) this.tertiary).commitSample(timeUs, 1, sampleSize, 0, null);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        View loadingView = (View) obj;
        ViewGroup parent = (ViewGroup) this.secondary;
        View placeholderView = (View) this.primary;
        // Without layout params the placeholder is left in place and the button is not shown.
        ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
        if (layoutParams == null) {
            LogHelper.report("The media route button placeholder missing layout params.");
            return;
        }
        // The loaded view takes the placeholder's id and layout params, so layout rules and
        // lookups by that id keep working after the swap.
        loadingView.setId(R.id.exo_media_route_button_placeholder);
        loadingView.setLayoutParams(layoutParams);
        // The loaded view takes the placeholder's place at the same child index, so the sibling
        // order stays the same.
        int position = parent.indexOfChild(placeholderView);
        parent.removeView(placeholderView);
        parent.addView(loadingView, position);
        // The view is made visible only after it is attached at the placeholder's index, and then
        // handed to the controls layout.
        loadingView.setVisibility(View.VISIBLE);
        ((AnimatedContainerView) this.tertiary).controlsLayout.setShowButton(loadingView, true);
    }

    /**
     * The shared statement is released after the transaction ends, whether or not the delete
     * succeeded.
     */
    public void deleteByWorkSpecId(String workSpecId) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.b();
        SharedSqlStatement sharedSQLiteStatement = (SharedSqlStatement) this.tertiary;
        // The shared statement is taken and bound before the transaction starts. A null id binds
        // SQL NULL, which matches no row, so the delete then affects nothing.
        SqliteStatementWrapper acquire = sharedSQLiteStatement.acquire();
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        workDatabase_Impl.c();
        try {
            acquire.executeUpdateDelete();
            workDatabase_Impl.r();
        } finally {
            workDatabase_Impl.o();
            sharedSQLiteStatement.release(acquire);
        }
    }

    @Override
    public Object convert(Object obj) {
        SupplierDelegate supplierDelegate = (SupplierDelegate) this.tertiary;
        okhttp3.MediaType contentType = (okhttp3.MediaType) this.primary;
        ValueSerializer inputStreamConverter = (ValueSerializer) this.secondary;
        supplierDelegate.getClass();
        // The delegate's format turns obj into a string with the given serializer. That string
        // becomes the request body with the fixed content type from primary.
        RequestBody body = RequestBody.create(contentType, ((BaseTask) supplierDelegate.format).encodeToString(inputStreamConverter, obj));
        body.getClass();
        return body;
    }

    /**
     * Double-checked locking: the volatile field lets the first check skip the lock, and the
     * second check under the lock stops two threads from both building the kind 28 store.
     */
    public static SlotHolder getSharedInstance() {
        if (singleton == null) {
            // Locks on X509Util's shared lock object instead of this class, so creation is
            // serialized with any other code that locks on that same object.
            synchronized (X509Util.sLock) {
                if (singleton == null) {
                    singleton = new SlotHolder(28);
                }
            }
        }
        return singleton;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, this cast does nothing at run time, so the original exception
        // object is thrown unchanged. The method never returns, and callers write throw in front
        // of it only to end the code path.
        throw (T) thrown;
    }
}

/*
 * Holds one object in `delegate`, and every interface method casts it to the type its role needs,
 * so the constructor chosen decides which methods work and the others throw ClassCastException.
 * The roles are a platform ContentInfo builder wrapper, Lottie network-cache file naming, reading
 * and writing, media track labels built from a Format's language and role flags, merging of chunk
 * indexes kept in insertion order, and a priority-guarded state flow. Other methods forward OkHttp
 * results into a suspended coroutine continuation and pass permission results to the fragment that
 * asked for them. Pool-backed init and executor hand-offs are also delegated.
 */
package unnamed;

// Members of unnamed.CacheCallbackHandler left out of the build (README): the roles that no
// caller of this version builds — ContentInfoCompat.Builder (AndroidX core), Lottie's network
// cache, media3's track-name provider and chunk-index merging, emoji2's initializer, the fragment
// manager's permission-result callback, OkHttp's suspending call callback, protobuf schema
// factories, WebView JavaScript futures and view-pager callbacks. The program builds it from an
// object only (FontViewModel's Retrofit callback, PreviewBinding's font listener, FacebookStoryFragment's
// text input, GifItemViewHolder's gif callback, AdFreeActivity's views).

import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.lifecycle.ViewModelKt;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;
import com.google.common.util.concurrent.ListenableFuture;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import retrofit2.Call;
import retrofit2.Response;

public abstract class CacheCallbackHandler implements ContentInfoBuilder, ResourceHolder, PageChangeListener, okhttp3.Callback, RetryableFetcher, ConfigurationDelegate, Initializable, DatabaseConfig, AsyncStore, PermissionListener, TextInputListener, FontLoadListener, Consumer2, retrofit2.Callback {
    /**
     * Its type is set by the constructor: for example a LinkedHashMap for putEntry and
     * combineEntries, a MutableStateFlow for getState and updateState, or Resources for the
     * track-label methods.
     */
    public Object delegate;

    /**
     * Used as the second factory when the descriptor factory cannot be obtained by reflection.
     */
    public static final FallbackMessageInfoFactory fallbackInstance = new FallbackMessageInfoFactory(1);
    public CacheCallbackHandler(Context context) {
        this.delegate = context.getApplicationContext();
    }
    /**
     * kind 10 gives the map used by putEntry and combineEntries, 6 an empty AtomicReference, and
     * 16 a state flow that starts at ErrorState. Every other value, including 7 to 15, builds the
     * factory array holder.
     */
    public CacheCallbackHandler(int kind) {
        switch (kind)  {
            case 10:
                this.delegate = new LinkedHashMap();
                break;
            case 6:
                this.delegate = new AtomicReference((Object)null);
                break;
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            default:
                // Composite factory of the generated factory and, when present, the descriptor factory
                SchemaRegistry registry = SchemaRegistry.instance;
                MessageInfoFactory descriptorInstance;
                try {
                    // Any exception, such as a missing class or missing getInstance method, falls
                    // through to fallbackInstance, so construction does not fail here.
                    descriptorInstance = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorInstance = fallbackInstance;
                }
                // The generated default factory is placed first and the descriptor or fallback
                // factory second.
                MessageInfoFactory[] factories = {FallbackMessageInfoFactory.DEFAULT, descriptorInstance};
                FactoryArrayHolder factoriesHolder = new FactoryArrayHolder();
                factoriesHolder.factories = factories;
                Charset UTF_8 = ByteUtils.UTF_8;
                this.delegate = factoriesHolder;
                break;
            case 16:
                this.delegate = LazyFactory.createStateFlow(ErrorState.INSTANCE);
                break;
        }
    }
    public CacheCallbackHandler(ColorGenerator generator) {
        this.delegate = new ControllerHolder(generator);
    }
    /**
     * build and the four setters cast `delegate` to ContentInfo.Builder, so only this constructor
     * and the ContentInfoCompat one support them.
     */
    public CacheCallbackHandler(ClipData clip, int source) {
        this.delegate = ContentInfoHelper.newBuilder(clip, source);
    }
    /**
     * The binding's primaryPool image is hidden as soon as the holder is built.
     */
    public CacheCallbackHandler(MessageItemBinding3 binding) {
        this.delegate = binding;
        ((ImageView) binding.primaryPool).setVisibility(View.GONE);
    }
    public CacheCallbackHandler(Resources resources) {
        // A null Resources throws here, at construction, instead of later inside getString.
        this.delegate = (Resources) Preconditions.checkNotNull(resources);
    }
    public CacheCallbackHandler(LinearLayout layout, MaterialButtonToggleGroup toggleGroup) {
        this.delegate = toggleGroup;
    }
    public CacheCallbackHandler(TextView tv) {
        this.delegate = new TextViewHolder(tv);
    }
    /**
     * ensureSupported runs before the platform ContentInfo is read, and requireNonNull throws if
     * the wrapped info has no platform object.
     */
    public CacheCallbackHandler(ContentInfoCompat previousInfo) {
        ContentInfoHelper.ensureSupported();
        ContentInfo info = previousInfo.platform.getContentInfo();
        Objects.requireNonNull(info);
        this.delegate = ContentInfoHelper.toBuilder((ContentInfo) info);
    }
    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new WhatsNewBinding(((ContentInfo.Builder)this.delegate).build()));
    }
    public static String cacheFileName(String url, LottieNetworkCacheProvider fileType, boolean isTemp) {
        String suffix = fileType.extension;
        if (isTemp) {
            suffix = ".temp".concat(suffix);
        }

        String name = url.replaceAll("\\W+", "");
        int maxLength = 242 - suffix.length();
        if (name.length() > maxLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is only truncated to maxLength, which still keeps the whole
                // file name within 242 characters.
                name = name.substring(0, maxLength);
                return TextUtil.concat("lottie_cache_", name, suffix);
            }
            // getBytes uses the platform default charset, so the digest depends on it for
            // non-ASCII word characters.
            byte[] hash = digest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(hash[i])));
            }
            name = builder.toString();
        }

        return TextUtil.concat("lottie_cache_", name, suffix);
    }
    @Override
    public void close() {

    }
    @Override
    public boolean isAvailable() {
        return false;
    }
    /**
     * The bitmap is recycled in finally, even when accept throws, so the sink must be done with it
     * by the time accept returns.
     */
    @Override
    public void onBitmapReady(Object value) {
        Bitmap bitmap = (Bitmap) value;
        try {
            ((BitmapSink)this.delegate).accept(bitmap);
        }
        finally {
            bitmap.recycle();
        }
    }
    @Override
    public void addListener(Executor executor, LogState state) {

    }
    @Override
    public void addObserver(Executor executor, ChangeObserver observer) {
        // The observer is not notified here; an ActionRunnable3 of kind 2 carrying this and the
        // observer is queued on the caller's executor.
        executor.execute(new ActionRunnable3(2, this, observer));
    }
    @Override
    public void initialize(TextUtils2 params) {
        // Core size 0, at most one thread, a 15-second keep-alive and allowCoreThreadTimeOut let
        // the worker thread end once it is idle. The executor itself is passed into the task.
        NamedThreadFactory2 threadFactory = new NamedThreadFactory2(0, "EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new DelayedStatusUpdate(14, this, params, executor));
    }
    /**
     * The IOException is wrapped as an error result so the suspended caller resumes by throwing
     * it.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        ((CancellableContinuationImpl)this.delegate).resumeWith(ResultUtils.toErrorResult(e));
    }
    @Override
    public void onPageChanged(int position) {

    }
    @Override
    public void onStateChanged(int state) {

    }
    @Override
    public void onPermissionsResult(Object result) {
        // Each Boolean value becomes 0 when true and -1 when false, the platform's granted and
        // denied codes. Permissions and results are paired by the iteration order of the same
        // map's keys and values.
        Map resultMap = (Map) result;
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager)this.delegate;
        String[] permissions = (String[])resultMap.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList<>(resultMap.values());
        int[] grantResults = new int[values.size()];
        for(int i = 0; i < values.size(); ++i) {
            grantResults[i] = ((Boolean)values.get(i)).booleanValue() ? 0 : -1;
        }

        // The oldest pending request is taken. With none, the result is only logged and dropped.
        PendingFragmentRequest request = (PendingFragmentRequest)fragmentManager.mLaunchedFragments.pollFirst();
        if(request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        }
        else {
            String who = request.who;
            int requestCode = request.requestCode;
            // The fragment is found by its who string. If it no longer exists, a warning is logged
            // and no callback runs.
            androidx.fragment.app.Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
            if(fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            }
            else {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
    @Override
    public void onPageChangeScrolled(int position, float offset) {

    }
    /**
     * CLOSE_RESPONSE is passed as the onCancellation handler of resume, so it is called with the
     * response when the continuation was already cancelled.
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        ((CancellableContinuationImpl)this.delegate).resume(response, ResponseCloser.CLOSE_RESPONSE);
    }
    /**
     * `delegate` must be a LoadErrorPolicyProvider whose target is a Context. A plain file
     * blocking the path is deleted before the directory is created, and the results of delete and
     * mkdirs are not checked.
     */
    public File getNetworkCacheDir() {
        Context context = (Context)((LoadErrorPolicyProvider)this.delegate).target;
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        if(cacheDir.isFile()) {
            cacheDir.delete();
        }

        if(!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }
    @Override
    public ListenableFuture fetch(String javascript) {
        FutureBuilder resultFuture = new FutureBuilder();
        resultFuture.migration = new NoOpMigration();
        FutureImpl ret = new FutureImpl(resultFuture);
        resultFuture.future = ret;
        resultFuture.tag = ParcelUtils.class;

        try {
            SandboxError sandbox = (SandboxError)this.delegate;
            resultFuture.run(sandbox.createException());

            resultFuture.tag = "evaluateJavascript Future";
        }
        catch(Exception e) {
            ret.settable.setException(e);
        }

        return ret;
    }
    @Override
    public Object get() {
        // Returns the application's cache directory as a File, by way of a ContextHolder delegate.
        return ((ContextHolder)this.delegate).context.getApplicationContext().getCacheDir();
    }
    /**
     * An empty or "und" language gives no display name. Otherwise, for example, "fr" shown under a
     * French display locale gives "français", whose first letter is then upper-cased to
     * "Français". format.label is used only when both the language name and the role label are
     * empty.
     */
    public String getTrackLabel(Format format) {
        String language = format.language;
        String label = format.label;
        String displayName;
        if(!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            String deviceInfo = Dispatcher.deviceInfo;
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            displayName = locale.getDisplayName(displayLocale);
            if(!TextUtils.isEmpty(displayName)) {
                try {
                    // Offsetting by one code point keeps a surrogate pair together when
                    // upper-casing the first character.
                    int offset = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offset).toUpperCase(displayLocale) + displayName.substring(offset);
                }
                catch(IndexOutOfBoundsException e) {
                    // keep the name as it is
                }
            }
            else {
                displayName = "";
            }
        }
        else {
            displayName = "";
        }

        String trackLabel = this.joinNonEmpty(displayName, this.getRoleLabel(format));
        return TextUtils.isEmpty(trackLabel) ? TextUtils.isEmpty(label) ? "" : label : trackLabel;
    }
    /**
     * Bits 2, 4 and 8 add alternate, supplementary and commentary, and either bit of 0x440 adds
     * closed captions. For example, roleFlags 0x0A gives the alternate and commentary strings
     * joined by exo_item_list.
     */
    public String getRoleLabel(Format format) {
        Resources resources = (Resources)this.delegate;
        int roleFlags = format.roleFlags;
        String roleLabel;
        if((roleFlags & 2) != 0) {
            roleLabel = resources.getString(R.string.exo_track_role_alternate);
        }
        else {
            roleLabel = "";
        }

        if((roleFlags & 4) != 0) {
            roleLabel = this.joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_supplementary));
        }

        if((roleFlags & 8) != 0) {
            roleLabel = this.joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_commentary));
        }

        if((roleFlags & 0x440) != 0) {
            return this.joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_closed_captions));
        }

        return roleLabel;
    }
    /**
     * Only the final, non-temp names are checked, in the order JSON, ZIP, GZIP, so a file still
     * under its writeToCache temp name is not found. Returns null when none exist.
     */
    public File findCachedFile(String url) {
        File jsonFile = new File(this.getNetworkCacheDir(), cacheFileName(url, LottieNetworkCacheProvider.JSON, false));
        if(jsonFile.exists()) {
            return jsonFile;
        }

        File zipFile = new File(this.getNetworkCacheDir(), cacheFileName(url, LottieNetworkCacheProvider.ZIP, false));
        if(zipFile.exists()) {
            return zipFile;
        }

        File gzipFile = new File(this.getNetworkCacheDir(), cacheFileName(url, LottieNetworkCacheProvider.GZIP, false));
        if(gzipFile.exists()) {
            return gzipFile;
        }

        return null;
    }
    /**
     * Empty items are skipped, and a null item throws on isEmpty. Three items nest as
     * format(format(a, b), c) through the exo_item_list string.
     */
    public String joinNonEmpty(String... items) {
        String joined = "";
        for(String item : items) {
            if(item.isEmpty()) {
                continue;
            }

            if(TextUtils.isEmpty(joined)) {
                joined = item;
            }
            else {
                joined = ((Resources)this.delegate).getString(R.string.exo_item_list, joined, item);
            }
        }

        return joined;
    }
    public TypedItem getState() {
        return (TypedItem)((MutableStateFlow)this.delegate).getValue();
    }
    /**
     * A compare-and-set loop: each pass reads the current value and retries only if another thread
     * changed the flow before the set.
     */
    public void updateState(TypedItem newState) {
        MutableStateFlow stateFlow = (MutableStateFlow) this.delegate;
        Object expected;
        TypedItem next;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            next = (TypedItem) value;
            // Initial and error states are always replaced; a progress state only by a higher priority
            if (next instanceof InitialState ? false : !Intrinsics.areEqual(next, ErrorState.INSTANCE)) {
                if (!(next instanceof ProgressState)) {
                    if (next instanceof FinalState) {
                        // A final state is kept. continue jumps to the compareAndSet with `next`
                        // still the current value, which rewrites that same value and normally
                        // ends the loop.
                        continue;
                    }
                    Preconditions2.throwFault();
                    return;
                }
                // For example, with a current progress priority of 2, a new priority of 2 or lower
                // keeps the current state and 3 replaces it.
                if (newState.priority <= next.priority) {
                    continue;
                }
            }
            next = newState;
        } while (!stateFlow.compareAndSet(expected, next));
    }
    /**
     * Indexes are keyed by their first time. An empty times array is ignored, and a later index
     * with the same first time does not replace the earlier one.
     */
    public void putEntry(ChunkIndex chunkIndex) {
        Map bySegmentNumber = (LinkedHashMap) this.delegate;
        long[] timesUs = chunkIndex.timesUs;
        if (timesUs.length > 0 && !bySegmentNumber.containsKey(timesUs[0])) {
            bySegmentNumber.put(chunkIndex.timesUs[0], chunkIndex);
        }
    }
    /**
     * Arrays are concatenated in map insertion order, not sorted by time. Indexes of 3 and 2
     * chunks give one of 5, and an empty map gives empty arrays.
     */
    public ChunkIndex combineEntries() {
        ArrayList sizes = new ArrayList();
        ArrayList offsets = new ArrayList();
        ArrayList durationsUs = new ArrayList();
        ArrayList timesUs = new ArrayList();
        for (ChunkIndex chunkIndex : (Collection<ChunkIndex>) ((LinkedHashMap)this.delegate).values()) {
            sizes.add(chunkIndex.sizes);
            offsets.add(chunkIndex.offsets);
            durationsUs.add(chunkIndex.durationsUs);
            timesUs.add(chunkIndex.timesUs);
        }

        return new ChunkIndex(Ints.concat(((int[][])sizes.toArray(new int[sizes.size()][]))), Longs.concat(((long[][])offsets.toArray(new long[offsets.size()][]))), Longs.concat(((long[][])durationsUs.toArray(new long[durationsUs.size()][]))), Longs.concat(((long[][])timesUs.toArray(new long[timesUs.size()][]))));
    }
    /**
     * Data is copied in 1 KiB reads until -1 into the temp-named file. Both streams are closed in
     * finally blocks, output first, even when a read or write throws.
     */
    public File writeToCache(String url, InputStream stream, LottieNetworkCacheProvider fileType) throws IOException {
        String fileName = cacheFileName(url, fileType, true);
        File file = new File(this.getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while(true) {
                    int read = stream.read(buffer);
                    if(read == -1) {
                        break;
                    }

                    output.write(buffer, 0, read);
                }

                output.flush();
            }
            finally {
                output.close();
            }
        }
        finally {
            stream.close();
        }

        return file;
    }
    @Override
    public void setClip(ClipData clipData) {
        // Each setter forwards to the helper on the wrapped platform builder, so values only take
        // effect when build is called afterwards.
        ContentInfoHelper.setClip(((ContentInfo.Builder)this.delegate), clipData);
    }
    @Override
    public void setContentUri(Uri uri) {
        ContentInfoHelper.setContentUri(((ContentInfo.Builder)this.delegate), uri);
    }
    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras(((ContentInfo.Builder)this.delegate), extras);
    }
    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags(((ContentInfo.Builder)this.delegate), flags);
    }

    // The GIF cell's retry role (RetryableFetcher; the class implemented it): only GifItemViewHolder,
    // a copy of the Giphy SDK's grid cell that stays out (README), builds it.
    @Override
    public void retry() {
        ((GifItemViewHolder)this.delegate).setLoadingAnimation(false);
    }

    /**
     * Does the same as retry: the delegate cell's loading animation is turned off.
     */
    @Override
    public void reload() {
        ((GifItemViewHolder)this.delegate).setLoadingAnimation(false);
    }
}

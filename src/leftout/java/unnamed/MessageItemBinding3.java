// Members of unnamed.MessageItemBinding3 left out of the build: an image library's memory-pool setup that the shrinker had merged into this binding (not in this build) and a constructor taking another version's type; nothing calls them.
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.masoudss.lib.WaveformSeekBar;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The slots root, primaryPool, imagePool, memoryPool, audioPool, videoPool, cachePool and textPool
 * hold different kinds of object depending on the constructor. The DateConverter constructor fills
 * them with built pools and shared instances. The constructor taking a MessageItemBinding3 fills
 * them with lazy values. The last constructor sets only root. getDefaultPool and
 * getPoolForChunkType read the slots as lazy values, so they expect the layout left by the
 * constructor taking a MessageItemBinding3.
 */
public final class MessageItemBinding3 implements LoadableAd {
    /**
     * Builds the pool configuration eagerly. PoolTracing.mark() runs before the first allocation
     * and after the last, bracketing all the work below.
     */
    public MessageItemBinding3(DateConverter config) {
        PoolTracing.mark();
        // DefaultPoolBuckets.buckets is handed to root's pool as is, with no copy made here.
        SparseIntArray defaultBuckets = DefaultPoolBuckets.buckets;
        // root gets a pool over the shared default table. The other SparseIntPool slots get tables
        // built below.
        root = new SparseIntPool(defaultBuckets);
        // primaryPool, cachePool and textPool each receive the result of
        // StatsTracker.getInstance().
        primaryPool = StatsTracker.getInstance();
        // maxThreads is the value stored for every size key in sizedBuckets and is also passed as
        // the pool's last argument.
        int maxThreads = ThreadLimits.maxThreads;
        // one bucket per power-of-two size from 128 KiB to 4 MiB
        SparseIntArray sizedBuckets = new SparseIntArray();
        // Doubling gives six keys: 131072, 262144, 524288, 1048576, 2097152 and 4194304. The next
        // doubling, 8388608, ends the loop well inside int range.
        for (int size = 131072; size <= 4194304; size *= 2) {
            // Each of the six keys maps to the same value, so with a maxThreads of 4 the table
            // holds six entries of 4.
            sizedBuckets.put(size, maxThreads);
        }
        // The minimum and maximum passed here equal the first and last keys of sizedBuckets.
        // Changing the loop bounds without changing these puts the table and the limits out of
        // step.
        imagePool = new SparseIntPool(sizedBuckets, 131072, 4194304, maxThreads);
        // In this constructor, memoryPool takes the shared TrimRegistry instance rather than a
        // pool over a table.
        memoryPool = TrimRegistry.getInstance();
        // Eleven keys from 1 KiB to 1 MiB. Sizes up to 131072 get the value 5, and the three
        // largest get 2.
        SparseIntArray chunkBuckets = new SparseIntArray();
        chunkBuckets.put(1024, 5);
        chunkBuckets.put(2048, 5);
        chunkBuckets.put(4096, 5);
        chunkBuckets.put(8192, 5);
        chunkBuckets.put(16384, 5);
        chunkBuckets.put(32768, 5);
        chunkBuckets.put(65536, 5);
        chunkBuckets.put(131072, 5);
        chunkBuckets.put(262144, 2);
        chunkBuckets.put(524288, 2);
        chunkBuckets.put(1048576, 2);
        // audioPool is built from the eleven-entry table with no explicit bounds, unlike
        // imagePool.
        audioPool = new SparseIntPool(chunkBuckets);
        cachePool = StatsTracker.getInstance();
        // A single 16384 key with the value 5.
        SparseIntArray smallBuckets = new SparseIntArray();
        smallBuckets.put(16384, 5);
        // videoPool gets the one-entry table and, like audioPool, no bounds.
        videoPool = new SparseIntPool(smallBuckets);
        textPool = StatsTracker.getInstance();
        PoolTracing.mark();
    }

    /**
     * Requires primaryPool to hold a LazyValue, as the constructor taking a MessageItemBinding3
     * stores there. A View in that slot fails the cast with ClassCastException. Each call goes
     * through LazyValue.getValue().
     */
    public BaseMarkerInterface getDefaultPool() {
        // LazyKt.lazy builds a synchronized Lazy, so the initializer with index 0 runs only on the
        // first call, and every later call returns that same object.
        return (BaseMarkerInterface) ((Lazy)
                this.primaryPool).getValue();
    }

    /**
     * Returns a pool wrapper for chunk type 0, 1 or 2. The result is memoized in cachePool, so
     * once it is set it is returned for every later call, whatever chunkType is passed.
     * memoryPool, imagePool, audioPool and videoPool must hold LazyValue instances, as the
     * constructor taking a MessageItemBinding3 leaves them. cachePool must be null or a
     * ViewHolder.
     */
    public ViewHolder getPoolForChunkType(final int chunkType) {
        // Read once into a local, so the null check and the return see the same value.
        final ViewHolder cachePool = (ViewHolder) this.cachePool;
        if (cachePool != null) {
            return cachePool;
        }
        // Each chunk type reaches a different initializer on first use: type 0 runs index 3, type
        // 1 runs index 1 and type 2 runs index 4. These are the indexes the constructor gave
        // memoryPool, imagePool and audioPool.
        SparseKeyedPool pool;
        // 0 reads memoryPool, 1 reads imagePool and 2 reads audioPool. Any other value goes to
        // throwIllegalArgument.
        if (chunkType != 0) {
            if (chunkType != 1) {
                if (chunkType != 2) {
                    MixedFunctionAdapter.throwIllegalArgument("Invalid MemoryChunkType");
                    return null;
                } else {
                    pool = (SparseKeyedPool) ((Lazy) this.audioPool).getValue();
                }
            } else {
                pool = (SparseKeyedPool) ((Lazy) this.imagePool).getValue();
            }
        } else {
            pool = (SparseKeyedPool) ((Lazy) this.memoryPool).getValue();
        }

        // pool is null only if the lazy value produced null, because the cast passes null through.
        if (pool != null) {
            // The chosen pool is paired with videoPool's value and stored in cachePool, so later
            // calls skip the lookup.
            final ViewHolder cachePool2 = new ViewHolder(pool, (StreamCopier) ((Lazy) this.videoPool).getValue());
            // The assignment's value is returned, so the first successful call and every later one
            // return the same wrapper.
            return this.cachePool = cachePool2;
        }

        // A null pool is reported and not cached, so the next call tries the lookup again while
        // cachePool is still null.
        CoroutineErrors.report(MixedUtils.joinIntWithString(chunkType, "failed to get pool for chunk type: "));
        // For example, chunk type 2 with a null audio pool reports a message built from 2 and the
        // text, and the caller gets null.
        return null;
    }

    /**
     * Wraps slots in LazyValue instances whose LazyPoolInitializer receives this instance and an
     * index: 0 primaryPool, 1 imagePool, 3 memoryPool, 4 audioPool, 5 videoPool, 7 textPool.
     * cachePool stays null, which getPoolForChunkType relies on to build its wrapper on first use.
     */
    public MessageItemBinding3(final MessageItemBinding3 config) {
        // root keeps the binding passed in. Every LazyPoolInitializer below receives this new
        // instance, not config, along with its index.
        this.root = config;
        this.primaryPool = LazyKt.lazy(new LazyPoolInitializer(this, 0));
        this.imagePool = LazyKt.lazy(new LazyPoolInitializer(this, 1));
        LazyKt.lazy(new LazyPoolInitializer(this, 2));
        // Creating a lazy value runs nothing. Each initializer waits until its slot's getValue is
        // first called.
        this.memoryPool = LazyKt.lazy(new LazyPoolInitializer(this, 3));
        this.audioPool = LazyKt.lazy(new LazyPoolInitializer(this, 4));
        this.videoPool = LazyKt.lazy(new LazyPoolInitializer(this, 5));
        LazyKt.lazy(new LazyPoolInitializer(this, 6));
        this.textPool = LazyKt.lazy(new LazyPoolInitializer(this, 7));
    }

    /**
     * Keeps only the source as root, and the seven other slots stay null.
     */
    public MessageItemBinding3(final dramerex.vh0 source) {
        this.root = source;
    }
}

/*
 * Collects many small interface callbacks into one class. An integer mode is fixed at construction
 * and chooses what get and toString return. Shared instances for modes 1 to 6 are built at class
 * load, and getInstance lazily creates one mode 0 instance under a lock. Some callbacks pass their
 * input through, do nothing, or throw. Others close resources, build preference summaries, parse
 * colors from a JSON reader, size a cache from the heap limit, or create database open helpers.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ReceiverType;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;
import kotlin.collections.EmptyList;

public final class ConfigHelper implements ResultListener, ChunkIterator, MessageSettings, ValueSupplier, LifecycleHook, OpenHelperFactory, SupplierDelegate, UriResolver, ConfigurationDelegate, SizeDelegate, ViewHolderFactory, FeatureProvider, PreferenceSummaryDelegate, PrefetchOperationCallbackBoundaryInterface, CloseHandler {
    public static ConfigHelper fallback;
    public static ConfigHelper instance;
    public static final ConfigHelper typeFive;
    public static final ConfigHelper typeFour;
    public static final ConfigHelper typeOne;
    public static final ConfigHelper typeSix;
    public static final ConfigHelper typeThree;
    public static final ConfigHelper typeTwo;
    /**
     * Only mode 13 changes get and only mode 26 changes toString. The InteractionListConverter
     * constructor always records 23.
     */
    public final int mode;

    static {
        typeOne = new ConfigHelper(1);
        typeTwo = new ConfigHelper(2);
        typeThree = new ConfigHelper(3);
        typeFour = new ConfigHelper(4);
        typeFive = new ConfigHelper(5);
        typeSix = new ConfigHelper(6);
    }

    public ConfigHelper(int i) {
        this.mode = i;
    }

    /**
     * The argument is not stored, so only the mode value 23 survives.
     */
    public ConfigHelper(InteractionListConverter mv) {
        this.mode = 23;
    }

    /**
     * Generates a random UUID string as the session id. The getClass calls null-check the id,
     * destination and lifecycle state, so a null destination or state throws NullPointerException;
     * bundle and callback are passed on unchecked.
     */
    public static Session newSession(TypedDelegate typedDelegate, Destination destination, Bundle bundle, Lifecycle.State screenshotOptions, ImageLoadCallback imageLoadCallback) {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        destination.getClass();
        screenshotOptions.getClass();
        return new Session(typedDelegate, destination, bundle, screenshotOptions, imageLoadCallback, uuid, null);
    }

    /**
     * Null input gives null, while an unknown name makes ReceiverType.valueOf throw
     * IllegalArgumentException.
     */
    public static ReceiverType parseReceiverType(String str) {
        if (str != null) {
            return ReceiverType.valueOf(str);
        }
        return null;
    }

    /**
     * The method is synchronized so that concurrent first calls create only one mode 0 instance.
     */
    public static synchronized ConfigHelper getInstance() {
        ConfigHelper helper = instance;
        if (helper == null) {
            helper = new ConfigHelper(0);
            instance = helper;
        }
        return helper;
    }

    private final void clearState() {
    }

    private final void flush() {
    }

    @Override
    public void release(Object obj) {
        Closeable closeable = (Closeable) obj;
        Logger logger = IoUtils.LOGGER;
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            IoUtils.LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
        }
    }

    @Override
    public long adjust(long j) {
        return j;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // Returns the not_set string when the stored text T is null or empty, and otherwise
        // returns T itself.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        if (TextUtils.isEmpty(editTextPreference.T)) {
            return editTextPreference.a.getString(R.string.not_set);
        }
        return editTextPreference.T;
    }

    @Override
    public int rotationOf(Object rotation) {
        return ((Frame) rotation).getRotation();
    }

    /**
     * next always returns false, so there is never a current chunk, and both time accessors throw
     * NoSuchElementException.
     */
    @Override
    public long getStartTime() {
        throw new NoSuchElementException();
    }

    @Override
    public void attach(DrawableSource drawableSource) {
        // Only checks the argument for null; a null throws NullPointerException.
        drawableSource.getClass();
    }

    @Override
    public long getEndTime() {
        throw new NoSuchElementException();
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 13: {
                // cache size grows with the heap limit
                int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
                // maxMemory is clamped to Integer.MAX_VALUE before the int cast, so a very large
                // heap cannot wrap negative.
                int cacheSize;
                // A heap below 16 MiB gives a 1 MiB cache and one below 32 MiB gives 2 MiB;
                // anything larger gives 4 MiB, so a 256 MiB heap yields 4194304.
                if (maxMemory < 16777216) {
                    cacheSize = 1048576;
                } else if (maxMemory < 33554432) {
                    cacheSize = 2097152;
                } else {
                    cacheSize = 4194304;
                }
                // The last argument is one eighth of the size, for example 524288 when the size is
                // 4194304.
                return new CacheParams(cacheSize, Integer.MAX_VALUE, cacheSize, cacheSize / 8);
            }
            default:
                // Every mode other than 13 supplies Boolean.FALSE.
                return Boolean.FALSE;
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"PREFETCH_WITH_CALLBACK_RESULT_V1"};
    }

    @Override
    public DatabaseOpenHelper2 createHolder(OpenHelperConfig config) {
        // Casts the config's context, name and callback to their concrete types and passes them,
        // with the no-backup flag, to a new DatabaseOpenHelper.
        return new DatabaseOpenHelper((Context) config.context, (String) config.name, (OpenHelperCallback) config.callback, config.useNoBackupDirectory);
    }

    @Override
    public Object resolve(Uri uri, ContentInputStream inputStream) throws IOException {
        // Reads only the first line of the stream and parses it as an xs:dateTime value; the uri
        // plays no part.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        return androidx.media3.common.util.Util.parseXsDateTime(bufferedReader.readLine());
    }

    @Override
    public List listFor(DrawableSource drawableSource) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Object parse(JsonValueReader reader, float f) {
        // beginArray is called only when peek returns 1, so the components can be read either
        // inside brackets or as bare values.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        // Alpha is read only when peek returns 7 after blue; otherwise it defaults to 1.0, which
        // is later scaled to 255.
        double alpha = reader.peek() == 7 ? reader.nextDouble() : 1.0d;
        if (isArray) {
            reader.endArray();
        }
        // components given in [0, 1] are scaled to [0, 255]
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            // Alpha is scaled only together with RGB, and only when it is also at most 1. For
            // example, [1, 0.5, 0, 0.5] becomes argb(127, 255, 127, 0) after truncation. An RGB of
            // 1, 1, 1 on the 0 to 255 scale is therefore read as white.
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public void begin() {
    }

    @Override
    public DrawableSource transform(DrawableSource drawableSource) {
        return drawableSource;
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void handle(StateEvent event) {
    }

    @Override
    public void onFailure(int i, String str, int i2) {
        // Type 1 builds a PrefetchRequestError and every other type builds a PrefetchFailure, each
        // with the given message and code 6.
        if (i != 1) {
            new PrefetchFailure(str, 6);
        } else {
            new PrefetchRequestError(str, 6);
        }
    }

    @Override
    public void onResult(int i) {
        // A result of 0 returns at once. A result of 1 builds a duplicate-request error, and any
        // other value reaches Checks.fail.
        if (i == 0) {
            return;
        }
        if (i != 1) {
            Checks.fail("Given type isn't defined.");
        } else {
            new PrefetchRequestError("Duplicate prefetch request", 6);
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public String toString() {
        int i = this.mode;
        // Only mode 26 gets a custom form: CreationExtras.Key@, the hex hash code, and
        // ExtrasValue's simple name in angle brackets, as in
        // CreationExtras.Key@1b6d3586<ExtrasValue>.
        if (i != 26) {
            return super.toString();
        }
        int hashCode = hashCode();
        CursorUtil.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        return HtmlBuilder.concat("CreationExtras.Key@", num, "<", Reflection.getOrCreateKotlinClass(ExtrasValue.class).getSimpleName(), ">");
    }
}
